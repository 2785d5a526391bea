/*
 * Serializable response whose isSuccess simply returns the public Success field.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.platform.base.BaseResponse;

import java.io.Serializable;

public class ChgPassRespone extends BaseResponse implements Serializable{
    public boolean isSuccess() {
        return Success;
    }

    public boolean Success;
}
