package com.garrizo.sdk.platform.base;

public abstract class BaseResponse {

	/**
	 * 
	 * 判断接口是否成功
	 *
	 * @return 接口成功时，返回true; 接口失败时，返回false
	 */
	public abstract boolean isSuccess();	
}
