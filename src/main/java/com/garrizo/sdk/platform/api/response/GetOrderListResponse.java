/*
 * Order list response. Success means ResultCode equals "200", and the list and TP counter of Page
 * are exposed.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.entity.order.OrderResult;
import com.garrizo.sdk.entity.order.PageEntity;
import com.garrizo.sdk.platform.base.BaseResponse;

import java.util.List;

public class GetOrderListResponse extends BaseResponse {
    List<OrderResult> Data;

    /**
     * Reads TP from Page; a null Page throws NullPointerException.
     */
    public int getPage() {
        return Page.TP;
    }

    public List<OrderResult> getData() {
        return Data;
    }

    String DataType;
    private String ResultCode;

    public String getResultCode() {
        return ResultCode;
    }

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
