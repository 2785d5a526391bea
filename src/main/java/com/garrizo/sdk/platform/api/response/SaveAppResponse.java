/*
 * Reports success straight from the Success flag, which stays false when never set.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.platform.base.BaseResponse;

public class SaveAppResponse extends BaseResponse {
    boolean Success;
    /**
     * 判断接口是否成功
     *
     */
    @Override
    public boolean isSuccess() {
        return Success;
    }
}
