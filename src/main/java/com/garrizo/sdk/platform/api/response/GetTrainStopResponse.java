/*
 * Holds the stop list for one train plus paging data; success here means ResultCode "100", and the
 * Success field is not consulted.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.entity.TrainStopInfo;
import com.garrizo.sdk.entity.order.PageEntity;
import com.garrizo.sdk.platform.base.BaseResponse;

import java.util.List;

/**
 * 获取一条列车经停站返回值
 * 
 */
public class GetTrainStopResponse extends BaseResponse {
	String Message;
	Object Ext1;
	String DataType;
	Object Ext2;
	Object Ext3;
	private String ResultCode;// 返回码
	List<TrainStopInfo> Data;
	boolean Success;
	PageEntity Page;

	@Override
	public boolean isSuccess() {
		// Literal-first equals: a null ResultCode reports failure rather than throwing.
		if ("100".equals(getResultCode())) {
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
	public List<TrainStopInfo> getData() {
		return Data;
	}
}
