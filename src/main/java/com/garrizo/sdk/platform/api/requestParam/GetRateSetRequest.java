/*
 * Carries only DeviceId, DeviceType, Token and Sign, with Sign computed for GetRateSet, and can
 * serialize itself to JSON.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.google.gson.Gson;
import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.platform.base.ApiHelper;

public class GetRateSetRequest {
    private int DeviceId = 0;
    private String DeviceType = "Android";
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("GetRateSet");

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
     * Gson includes private fields, so the JSON holds all four values, including Token and Sign.
     */
    public String toJson() {
        String json = new Gson().toJson(this, GetRateSetRequest.class);
        return json;
    }
}
