/*
 * Holds the fields of a request signed for GetOrderDetail: type, which defaults to flt, and code
 * and subcode, which stay null until set. DeviceId, DeviceType, Token and Sign are fixed at
 * construction.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.platform.base.ApiHelper;

public class GetOrderDetailRequest {
    /**
     * type : flt
     * code :
     * subcode : ''
     */

    String type = "flt";
    String code;
    String subcode;
    private int DeviceId = 0;
    private String DeviceType = "Android";
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("GetOrderDetail");


    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSubcode(String subcode) {
        this.subcode = subcode;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getSubcode() {
        return subcode;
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
