/*
 * Holds a data string that defaults to 1, next to DeviceId, DeviceType, Token and Sign, which are
 * fixed at construction; Sign is computed for GetTripStd.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.platform.base.ApiHelper;

public class GetTripStdRequest {

    private int DeviceId = 0;
    private String DeviceType = "Android";
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("GetTripStd");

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


    private String data = "1";

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Returns the stored string unchanged; nothing is serialized here.
     */
    public String getData() {
        String json = data;
        return json;
    }
}
