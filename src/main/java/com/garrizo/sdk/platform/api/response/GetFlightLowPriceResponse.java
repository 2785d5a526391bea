/*
 * Low-price response exposing the Data list and ResultCode. isSuccess is true only when ResultCode
 * is the string "200", whatever Success holds.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.entity.LowPriceInfo;
import com.garrizo.sdk.entity.order.PageEntity;
import com.garrizo.sdk.platform.base.BaseResponse;

import java.util.List;

public class GetFlightLowPriceResponse extends BaseResponse {
     String Message;
    List<LowPriceInfo> Data;

    String DataType;
    private String ResultCode;

    Object Ext1;
    Object Ext2;
    Object Ext3;
    PageEntity Page;
    boolean Success;

    public boolean isSuccess() {
        if ("200".equals(getResultCode())){
            return true;
        }
        return false;
    }

    public String getResultCode() {
        return ResultCode;
    }

    /**
     * Returns the stored list itself, or null when none was set.
     */
    public List<LowPriceInfo> getData() {
        return Data;
    }
}
