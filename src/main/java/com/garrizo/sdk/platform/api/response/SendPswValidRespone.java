/*
 * Serializable reply whose isSuccess returns the public Success flag, which is false unless it was
 * set.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.platform.base.BaseResponse;

import java.io.Serializable;

public class SendPswValidRespone extends BaseResponse implements Serializable {
    public boolean Success;

    @Override
    public boolean isSuccess() {
        return Success;
    }
}
