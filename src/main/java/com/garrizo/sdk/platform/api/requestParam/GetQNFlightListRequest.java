/*
 * Holds the fields of a flight price request signed for GetQNFlightPrice. rt_no, scode, ecode,
 * sdate, edate, fno and spel have setters, while guid, DeviceId, DeviceType, Token and Sign have
 * getters only. rt_no and spel are stored as ints but read back as strings. Token and Sign are
 * captured once from User and ApiHelper at construction.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.platform.base.ApiHelper;

public class GetQNFlightListRequest {
    private int rt_no = 0;
    private String scode = "XMN";
    private String ecode = "SZX";
    private String sdate = "2018-02-10";
    /**
     * edate and fno default to empty strings, not null, so a caller who never sets them still
     * carries empty values.
     */
    private String edate = "";
    private int spel = 0;
    private String guid = "";
    private int DeviceId = 0;
    private String fno = "";
    private String DeviceType = "Android";
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("GetQNFlightPrice");

    public String getGuid() {
        return guid;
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
     * Converts with String.valueOf, so the default 0 reads back as "0"; getSpel works the same
     * way.
     */
    public String getRt_no() {
        return String.valueOf( rt_no);
    }

    public void setRt_no(int rt_no) {
        this.rt_no = rt_no;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getFno() {
        return fno;
    }

    public void setFno(String fno) {
        this.fno = fno;
    }

    public String getSpel() {
        return String.valueOf(spel);
    }

    public void setSpel(int spel) {
        this.spel = spel;
    }
}
