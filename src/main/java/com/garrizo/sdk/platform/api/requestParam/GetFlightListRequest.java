/*
 * Holds the fields of a flight list request signed for GetLiteFlightList. The search type, rt_no,
 * scode, ecode, sdate and edate each start at a fixed default, and a caller can override them
 * through setters. The remaining fields, guid, src, DeviceId, DeviceType, Token and Sign, have
 * getters only, so they keep the values set when the object is constructed.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.platform.base.ApiHelper;

public class GetFlightListRequest {
    /**
     * Starts as one_way, so a request built without setRt_type carries that constant's key.
     */
    private SearchType rt_type = SearchType.one_way;
    private int rt_no = 0;
    private String scode = "XMN";
    private String ecode = "SZX";
    private String sdate = "2019-02-10";
    private String edate = "2019-03-01";
    private String guid = "";
    private int src = 1;

    private int DeviceId = 0;
    private String DeviceType = "Android";
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("GetLiteFlightList");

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

    /**
     * Returns the enum's key string, not the constant itself; after setRt_type(null), this call
     * throws a NullPointerException.
     */
    public String getRt_type() {
        return rt_type.getKey();
    }

    public void setRt_type(SearchType rt_type) {
        this.rt_type = rt_type;
    }

    public int getRt_no() {
        return rt_no;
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
}
