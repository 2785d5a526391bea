/*
 * Holds the fields of a flight list request signed for GetIFlightLiteList. The route strings go in
 * ct1 to ct6. There is psg, and separately adt, chd and bab, plus rt_type, flt_class, ist, rt and
 * rt_no. Most fields have setters. ct3 to ct6 and guid have getters only and start null, so they
 * stay null unless code in this package assigns them. DeviceId, DeviceType, Token and Sign are
 * fixed when the object is constructed.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.platform.base.ApiHelper;

public class GetIFlightListRequest {

    /**
     * rt_type : D
     * ct1 : 香港,HongKong,58,HKG|胡志明市,Ho Chi Minh City,301,SGN|2018-03-27
     * ct2 :
     * ct3 :
     * ct4 :
     * ct5 :
     * ct6 :
     * psg : 1,0,0
     * flt_class : Y
     * ist : 2
     * rt : 0
     * adt : 1
     * chd : 0
     * bab : 0
     */

    String rt_type = "D";
    /**
     * Each ct value is three parts joined by |: two comma-separated entries of four items each,
     * then a date. The default ct2 swaps ct1's two entries and carries a later date.
     */
    String ct1 = "香港,HongKong,58,HKG|胡志明市,Ho Chi Minh City,301,SGN|2018-03-27";
    String ct2 = "胡志明市,Ho Chi Minh City,301,SGN|香港,HongKong,58,HKG|2018-03-28";
    String ct3;
    String ct4;
    String ct5;
    String ct6;
    /**
     * psg holds three comma-separated numbers, while adt, chd and bab each hold one value. Setting
     * one side does not update the other, so nothing in this class keeps them in step.
     */
    String psg = "1,0,0";
    String flt_class = "Y";
    String ist;
    String rt;
    /**
     * rt_no is an int starting at 2, unlike ist and rt, which are Strings left null until setIst
     * or setRt is called.
     */
    int rt_no = 2;
    String adt = "1";
    String chd = "0";
    String bab = "0";
    String guid;

    private int DeviceId = 0;
    private String DeviceType = "Android";
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("GetIFlightLiteList");


    public void setRt_type(String rt_type) {
        this.rt_type = rt_type;
    }

    public void setCt1(String ct1) {
        this.ct1 = ct1;
    }

    public void setCt2(String ct2) {
        this.ct2 = ct2;
    }

    public void setPsg(String psg) {
        this.psg = psg;
    }

    public void setFlt_class(String flt_class) {
        this.flt_class = flt_class;
    }

    public void setIst(String ist) {
        this.ist = ist;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setRt_no(int rt_no) {
        this.rt_no = rt_no;
    }

    public void setAdt(String adt) {
        this.adt = adt;
    }

    public void setChd(String chd) {
        this.chd = chd;
    }

    public void setBab(String bab) {
        this.bab = bab;
    }

    public String getRt_type() {
        return rt_type;
    }

    public String getCt1() {
        return ct1;
    }

    public String getCt2() {
        return ct2;
    }

    public String getCt3() {
        return ct3;
    }

    public String getCt4() {
        return ct4;
    }

    public String getCt5() {
        return ct5;
    }

    public String getCt6() {
        return ct6;
    }

    public String getPsg() {
        return psg;
    }

    public String getFlt_class() {
        return flt_class;
    }

    public String getIst() {
        return ist;
    }

    public String getRt() {
        return rt;
    }

    public int getRt_no() {
        return rt_no;
    }

    public String getAdt() {
        return adt;
    }

    public String getChd() {
        return chd;
    }

    public String getBab() {
        return bab;
    }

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
}
