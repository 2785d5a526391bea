/*
 * Flight list response where success means ResultCode equals "200"; the Success field is not
 * consulted.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.entity.FlightExt1;
import com.garrizo.sdk.entity.FlightInfo;
import com.garrizo.sdk.entity.order.PageEntity;
import com.garrizo.sdk.platform.base.BaseResponse;

import java.util.List;

public class GetFlightListResponse extends BaseResponse {
    /**
     * A list of lists, of which only the first inner list is exposed.
     */
    List<List<FlightInfo>> Data;
    List<FlightExt1> Ext1;
    Object Ext2;
    Object Ext3;
    PageEntity Page;
    boolean Success;

    String Message;

    /**
     * Data must be non-null and non-empty, or this throws.
     */
    public List<FlightInfo> getData() {
        return Data.get(0);
    }

    public List<FlightExt1> getExt1() {
        return Ext1;
    }

    String DataType;
    public boolean isSuccess() {
        if ("200".equals(getResultCode())){
            return true;
        }
        return false;
    }
    private String ResultCode;

    public String getResultCode() {
        return ResultCode;
    }


}
