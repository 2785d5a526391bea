/*
 * Base for request bodies whose constructor fills DeviceId, Token and Sign at creation. Because of
 * this, params must already hold the content to be signed when a subclass calls super. Sign is the
 * MD5 of params, token and key joined in that order. The device id is cached in the static did,
 * which all requests share.
 */
package com.garrizo.sdk.platform.base;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.constant.GarrizoConfig;
import com.garrizo.sdk.util.MD5Util;
import com.garrizo.sdk.util.PhoneUtil;

public abstract class BaseRequest {
	public String DeviceId = "";// 设备号
	public String DeviceType = "Android";// 设备类型：Android
	public String Token = "";// 调用接口时返回
	public String Sign = "";// 校验

	protected static String did;  //移动端的DeviceId,全局静态,方便调用接口

	/**
	 * 
	 * 验证参数是否合格
	 *
	 * @return 参数合格，返回true;小合格，返回false
	 */
	public abstract boolean verifyParameters();


	public  BaseRequest(String params){
		DeviceId = getDid();
		Token = User.getInstance().getToken();
		Sign =  MD5Util.MD5Hash(params+Token+User.getInstance().getKey());
	}

	protected String getDid(){
		if(did == null){
			did = PhoneUtil.getUniqueID(GarrizoConfig.getContext());
		}
		return did;
	}

}
