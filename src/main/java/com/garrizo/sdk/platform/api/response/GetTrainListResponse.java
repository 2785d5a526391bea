/*
 * Holds a train list and paging data; success requires ResultCode to equal "200", and the Success
 * field is not consulted.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.entity.TrainInfo;
import com.garrizo.sdk.entity.order.PageEntity;
import com.garrizo.sdk.platform.base.BaseResponse;

import java.util.List;

/**
 * 获取车次信息List返回值
 * 
 */
public class GetTrainListResponse extends BaseResponse {
	String Message;
	Object Ext1;
	String DataType;
	Object Ext2;
	Object Ext3;
	private String ResultCode;// 返回码
	List<TrainInfo> Data;
	boolean Success;
	PageEntity Page;

	@Override
	public boolean isSuccess() {
		// A null or any other code yields false; the literal-first form avoids a
		// NullPointerException.
		if ("200".equals(getResultCode())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 返回码
	 * 
	 * @return
	 */
	public String getResultCode() {
		return ResultCode;
	}

	public List<TrainInfo> getData() {
		return Data;
	}

}
