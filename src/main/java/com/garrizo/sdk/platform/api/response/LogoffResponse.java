/*
 * Success is decided by the integer Data alone: 1 means success, and any other value, including an
 * unset 0, means failure.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.platform.base.BaseResponse;

public class LogoffResponse extends BaseResponse {
	public String Success;
	public int Data;
	@Override
	public boolean isSuccess() {
		if (Data == 1) {
			return true;
		} else {
			return false;
		}
	}

}
