/*
 * Holds the fields of a request whose Sign is computed for DoTGQ. The caller sets type, code,
 * uoid, subid, allcc, pseq, memo and ext, and each stays null until its setter runs. DeviceId is
 * fixed at 0 and DeviceType at Android. Token and Sign are taken from User and ApiHelper when the
 * object is constructed, and there are no setters to change them.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.constant.TGQType;
import com.garrizo.sdk.platform.base.ApiHelper;

public class DoTGQRequest {





    private int DeviceId = 0;
    private String DeviceType = "Android";
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("DoTGQ");

    /**
     * type : flt
     * code : NOREFUND
     * uoid :
     * subid :
     * allcc :
     * pseq :
     * memo :
     * ext :
     */

    String type;
    /**
     * Typed as the TGQType enum rather than a String, so a caller picks one of its constants or
     * leaves it null.
     */
    TGQType code;
    String uoid;
    String subid;
    String allcc;
    String pseq;
    String memo;
    String ext;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TGQType getCode() {
        return code;
    }

    public void setCode(TGQType code) {
        this.code = code;
    }

    public String getUoid() {
        return uoid;
    }

    public void setUoid(String uoid) {
        this.uoid = uoid;
    }

    public String getSubid() {
        return subid;
    }

    public void setSubid(String subid) {
        this.subid = subid;
    }

    public String getAllcc() {
        return allcc;
    }

    public void setAllcc(String allcc) {
        this.allcc = allcc;
    }

    public String getPseq() {
        return pseq;
    }

    public void setPseq(String pseq) {
        this.pseq = pseq;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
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
