/*
 * Wraps an order for the save-order call. Device fields, session token and signature are fixed
 * when the object is built, and only the order object is turned into JSON.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.entity.order.OrderInfo;
import com.garrizo.sdk.platform.base.ApiHelper;

public class SaveOrderRequest {
    private OrderInfo orderInfo = new OrderInfo();
    private int DeviceId = 0;
    private String DeviceType = "Android";
    /**
     * Captured once at construction, so a token changed later does not reach this instance.
     */
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("SaveOrder");
    private String code="0";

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

    public String getCode() { return code; }

    public String toJson() {
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        // Only orderInfo is serialized; the device, token, sign and code fields never appear in
        // this output.
        return gson.toJson(orderInfo, OrderInfo.class);
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
