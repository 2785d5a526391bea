/*
 * Holds train and date, which are null until set, plus guid, DeviceId, DeviceType, Token and Sign,
 * which are fixed at construction. The getters line up with the fields of
 * TrainServiceInterface.getTrainStops, and Sign is computed for that same name, GetTrainStops.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.platform.base.ApiHelper;

public class GetTrainStopRequest {


    /**
     * train : G396
     * date : 2018-01-18
     */

    String train;
    String date;
    /**
     * guid is an empty string, not null, so it still appears in the form when passed through.
     */
    private String guid = "";
    private int DeviceId = 0;
    private String DeviceType = "Android";
    private String Token = User.getInstance().getToken();
    private String Sign = ApiHelper.getInstance().getSign("GetTrainStops");

    public void setTrain(String train) {
        this.train = train;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTrain() {
        return train;
    }

    public String getDate() {
        return date;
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
