/*
 * Holds trip policies in Data and positions in Ext1; only Data has a getter, and isSuccess looks
 * at ResultCode alone.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.entity.PositionInfo;
import com.garrizo.sdk.entity.TripPolicy;
import com.garrizo.sdk.platform.base.BaseResponse;

import java.util.List;

/**
 * 查询行程标准返回信息
 * Data : 行程标准集合
 * Ext1：职务集合
 */
public class GetTripStdResponse extends BaseResponse{
    String Message;
    List<PositionInfo> Ext1;
    List<TripPolicy> Data;
    private String ResultCode;//返回成功标志 "200"
    boolean Success;
    @Override
    public boolean isSuccess() {
        // A null ResultCode or any code other than "200" gives false; the Success field is
        // ignored.
        if ("200".equals(getResultCode())){
            return true;
        }
        else{
            return false;
        }
    }

    public List<TripPolicy> getData() {
        return Data;
    }
    public String getResultCode() {
        return ResultCode;
    }
}
