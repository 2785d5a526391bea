/*
 * Holds the fields of a request signed for GetFlightLowPrice. scode, ecode, sdate and edate start
 * at fixed defaults and have setters. guid, src, DeviceId, DeviceType, Token and Sign have getters
 * only. Token and Sign are read from User and ApiHelper once, when the field initializers run at
 * construction.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.platform.base.ApiHelper;

public class GetFlightLowPriceParam {


    private String scode = "XMN";//出发地
    private String ecode = "SZX";//目的地
    /**
     * The default dates are plain strings with no check, so a caller who skips setSdate or
     * setEdate sends these fixed values.
     */
    private String sdate = "2018-02-10";//开始日期
    private String edate = "2018-03-01";//结束日期

    private String guid = "";
    private int src = 1;
    private int DeviceId = 0;
    private String DeviceType = "Android";
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("GetFlightLowPrice");

    public void setScode(String scode) {
        this.scode = scode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getScode() {
        return scode;
    }

    public String getEcode() {
        return ecode;
    }

    public String getSdate() {
        return sdate;
    }

    public String getEdate() {
        return edate;
    }

    public String getGuid() {
        return guid;
    }

    public int getSrc() {
        return src;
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
