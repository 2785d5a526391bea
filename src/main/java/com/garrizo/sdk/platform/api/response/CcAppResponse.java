/*
 * Response whose isSuccess returns its public Success field unchanged.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.platform.base.BaseResponse;

public class CcAppResponse extends BaseResponse {
    public boolean isSuccess() {
        return Success;
    }

    public boolean Success;
}
