/*
 * Response exposing only Message and the Success flag; DataType, ResultCode and Page have no
 * accessors here, and success ignores ResultCode.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.entity.order.PageEntity;
import com.garrizo.sdk.platform.base.BaseResponse;

public class DoTGQResponse extends BaseResponse {
    String DataType;
    String Message;
    String ResultCode;
    boolean Success;

    public String getMessage() {
        return Message;
    }

    public boolean isSuccess() {
        return Success;
    }

    PageEntity Page;

}
