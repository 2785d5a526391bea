/*
 * Holds one FlightInfo plus paging data from a flight query; success is decided by ResultCode
 * alone, and the Success field is not read.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.entity.FlightInfo;
import com.garrizo.sdk.entity.order.PageEntity;
import com.garrizo.sdk.platform.base.BaseResponse;

/**
 * 去哪航班返回信息
 * <p/>
 * Data：返回航班列表信息
 */
public class GetQNFlightListResponse extends BaseResponse {
    private String ResultCode;//返回码
    String Message;
    String DataType;
    FlightInfo Data;//航班信息
    boolean Success;
    PageEntity Page;//分页信息

    @Override
    public boolean isSuccess() {
        // Literal-first equals makes a null ResultCode report failure instead of throwing; only
        // the exact string "100" passes.
        if ("100".equals(getResultCode())) {
            return true;
        } else {
            return false;
        }
    }

    public FlightInfo getData() {
        return Data;
    }

    /**
     * 返回码
     *
     * @return
     */
    public String getResultCode() {
        return ResultCode;
    }
}
