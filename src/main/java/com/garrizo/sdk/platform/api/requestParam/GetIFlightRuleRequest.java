/*
 * Holds qid and fid, which are set by the caller and null until then. DeviceId, DeviceType, Token
 * and Sign are fixed at construction, and Sign is computed for the name GetIFlightLiteRule.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.platform.base.ApiHelper;

public class GetIFlightRuleRequest {

    String qid;
    String fid;
    private int DeviceId = 0;
    private String DeviceType = "Android";
    /**
     * Token is read from User at construction, so an object made before a token change keeps the
     * old one.
     */
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("GetIFlightLiteRule");

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getQid() {
        return qid;
    }

    public String getFid() {
        return fid;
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
