/*
 * Holds the list of rate settings from a query; isSuccess reads only ResultCode, so the Success
 * field and the Ext values play no part in it.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.entity.RateConfigure;
import com.garrizo.sdk.platform.base.BaseResponse;

import java.util.List;

/**
 * 查询费率设置返回信息
 * Data ：费率设置集合
 */
public class GetRateSetResponse extends BaseResponse {
    String Message;
    Object Ext1;
    String DataType;
    Object Ext2;
    Object Ext3;
    List<RateConfigure> Data;
    private String ResultCode;//返回成功标志 "200"
    boolean Success;

    @Override
    public boolean isSuccess() {
        // Literal-first comparison: a null ResultCode gives false rather than a
        // NullPointerException.
        if ("200".equals(getResultCode())) {
            return true;
        } else {
            return false;
        }
    }

    public List<RateConfigure> getData() {
        return Data;
    }

    public String getResultCode() {
        return ResultCode;
    }
}
