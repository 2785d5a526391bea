/*
 * International flight list response. Success means ResultCode equals "200"; the Success field is
 * ignored.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.entity.inter_flight.SchemeInfo;
import com.garrizo.sdk.entity.order.PageEntity;
import com.garrizo.sdk.platform.base.BaseResponse;

import java.util.List;

public class GetIFlightListResponse extends BaseResponse {
    List<SchemeInfo> Data;
    String DataType;

    boolean Success;

    public boolean isSuccess() {
        if ("200".equals(getResultCode())){
            return true;
        }
        return false;
    }

    /**
     * Returns the stored scheme list, which is null if none was set.
     */
    public List<SchemeInfo> getData() {
        return Data;
    }

    String Message;

    Object Ext1;
    Object Ext2;
    Object Ext3;
    PageEntity Page;

    private String ResultCode;

    public String getResultCode() {
        return ResultCode;
    }
}
