/*
 * Holds the fields of an order payment request: type, uoid and amt are set by the caller, while
 * DeviceId, DeviceType, Token and Sign are fixed when the object is built.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.platform.base.ApiHelper;

public class ConfirmOrderRequest {




    /**
     * type : flt
     * uoid : order id
     * amt : 2200.0
     */

    String type;
    String uoid;
    float amt;
    private int DeviceId = 0;
    private String DeviceType = "Android";
    /**
     * Token is read once, at construction, so an object built before the token changes keeps the
     * old value; Sign is computed for the name PTLOderPay.
     */
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("PTLOderPay");
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUoid() {
        return uoid;
    }

    public void setUoid(String uoid) {
        this.uoid = uoid;
    }

    public float getAmt() {
        return amt;
    }

    public void setAmt(float amt) {
        this.amt = amt;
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
}
