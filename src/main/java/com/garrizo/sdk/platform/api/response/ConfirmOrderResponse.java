/*
 * Carries a confirm-order reply; success is decided by ResultCode, not by the Success field.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.entity.order.PageEntity;
import com.garrizo.sdk.platform.base.BaseResponse;

public class ConfirmOrderResponse extends BaseResponse{
    Object Data;

    String DataType;

    private String ResultCode;

    String Message;
    Object Ext1;
    Object Ext2;
    Object Ext3;
    PageEntity Page;
    boolean Success;

    /**
     * Only a ResultCode of exactly "200" counts; null gives false because equals is called on the
     * literal.
     */
    public boolean isSuccess() {
        if ("200".equals(getResultCode())){
            return true;
        }
        return false;
    }

    public String getResultCode() {
        return ResultCode;
    }
}
