/*
 * Order detail response whose success is a ResultCode of exactly "200"; the Success field is not
 * used.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.entity.order.OrderDetailEntity;
import com.garrizo.sdk.entity.order.PageEntity;
import com.garrizo.sdk.platform.base.BaseResponse;

public class GetOrderDetailResponse extends BaseResponse {
    OrderDetailEntity Data;

    /**
     * Returns the stored detail entity, or null if none was set.
     */
    public OrderDetailEntity getData() {
        return Data;
    }

    public String getResultCode() {
        return ResultCode;
    }

    String DataType;
    private String ResultCode;

    String Message;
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

}
