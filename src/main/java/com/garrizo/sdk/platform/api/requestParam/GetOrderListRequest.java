/*
 * Wraps a GetOrderListData payload with the DeviceId, DeviceType, Token and Sign fields fixed at
 * construction, and forwards page reads and writes to that payload.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.google.gson.Gson;
import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.entity.GetOrderListData;
import com.garrizo.sdk.platform.base.ApiHelper;

public class GetOrderListRequest {

    GetOrderListData data = new GetOrderListData();

    private int DeviceId = 0;
    private String DeviceType = "Android";
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("GetOrderList");

    /**
     * Writes through to the current data object, so after setData(null), this method and getPage
     * throw a NullPointerException.
     */
    public void setPage(int page) {
        data.setPage(page);
    }

    public int getPage() {
        return data.getPage();
    }

    public GetOrderListData getData() {
        return data;
    }

    public void setData(GetOrderListData data) {
        this.data = data;
    }

    public int getDeviceId() {
        return DeviceId;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public String getToken() {
        return Token;
    }

    public String getSign() {
        return Sign;
    }

    /**
     * Serializes only the data payload with Gson; DeviceId, DeviceType, Token and Sign are left
     * out of the JSON.
     */
    public String toJson(){
        String json = new Gson().toJson(data, GetOrderListData.class);
        return json;
    }
}
