/*
 * Holds the fields of a train list request whose getters match the form fields of
 * TrainServiceInterface.getLiteTrainList. snm, enm, scode, ecode and sdate come from setters,
 * while guid, DeviceId, DeviceType, Token and Sign are fixed at construction. Sign is computed for
 * GetLiteTrainList, the same name that endpoint uses.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.platform.base.ApiHelper;

public class GetTrainListRequest {


    /**
     * snm : 广州
     * enm :
     * scode : GZQ
     * ecode :
     * sdate : 2018-01-20
     * guid :
     */

    String snm;
    String enm;
    String scode;
    String ecode;
    String sdate;
    private String guid = "";

    private int DeviceId = 0;
    private String DeviceType = "Android";
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("GetLiteTrainList");

    public void setSnm(String snm) {
        this.snm = snm;
    }

    public void setEnm(String enm) {
        this.enm = enm;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public String getSnm() {
        return snm;
    }

    public String getEnm() {
        return enm;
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
