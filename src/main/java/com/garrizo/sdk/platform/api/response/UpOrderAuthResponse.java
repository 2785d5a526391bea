/*
 * Reply type whose isSuccess returns true in every case, whatever was received.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.platform.base.BaseResponse;

public class UpOrderAuthResponse extends BaseResponse {
    @Override
    public boolean isSuccess() {
        //接口没有返回值
        return true;
    }
}
