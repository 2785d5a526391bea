/*
 * Holds the fields of a request signed for GetPolicy. ac, cb, sdate, scode and ecode each have a
 * fixed default and a setter, while guid and src have getters only. Unlike the requests here that
 * fix DeviceId at int 0, this one takes a String from ApiHelper's getDeviceId. Like Token and
 * Sign, it is read once, when the object is constructed.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.platform.base.ApiHelper;

public class GetPolicyRequest {

    /**
     * ac : CZ
     * cb : W
     * sdate : 2018-01-08
     * scode : SHE
     * ecode : SZX
     * guid :
     * src : 1
     */

    String ac = "CZ";
    String cb = "W";
    String sdate = "2018-01-20";
    String scode = "SHE";
    String ecode = "SZX";
    String guid = "";
    int src = 1;
    /**
     * Its getter returns a String, so code that reads DeviceId as an int from other requests has
     * to handle this one separately.
     */
    private String DeviceId = ApiHelper.getInstance().getDeviceId();
    private String DeviceType = "Android";
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("GetPolicy");

    public void setAc(String ac) {
        this.ac = ac;
    }

    public void setCb(String cb) {
        this.cb = cb;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public String getAc() {
        return ac;
    }

    public String getCb() {
        return cb;
    }

    public String getSdate() {
        return sdate;
    }

    public String getScode() {
        return scode;
    }

    public String getEcode() {
        return ecode;
    }

    public String getGuid() {
        return guid;
    }

    public int getSrc() {
        return src;
    }



    public String getDeviceType() {
        return DeviceType;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getToken() {
        return Token;
    }

    public String getSign() {
        return Sign;
    }
}
