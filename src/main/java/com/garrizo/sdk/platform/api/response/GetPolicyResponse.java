/*
 * Policy response whose success is a ResultCode of "100", not the "200" used by the flight and
 * order responses.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.entity.PolicyEntity;
import com.garrizo.sdk.platform.base.BaseResponse;

public class GetPolicyResponse extends BaseResponse {
    PolicyEntity Data;
    String Message;

    String DataType;
    private String ResultCode;

    Object Ext1;
    Object Ext2;
    Object Ext3;
    boolean Success;

    /**
     * Null or any other code gives false, because equals is called on the literal.
     */
    public boolean isSuccess() {
        if ("100".equals(getResultCode())){
            return true;
        }
        return false;
    }

    public PolicyEntity getData() {
        return Data;
    }

    public String getResultCode() {
        return ResultCode;
    }

}
