/*
 * Holds sdate, edate and u_id, each defaulting to an empty string, and serializes them to JSON
 * with Gson.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.google.gson.Gson;

public class GetAppForOdrParam {
    public String sdate = "";

    public String edate = "";

    public String u_id = "";

    /**
     * 转换格式
     * @return json
     */
    public String toJson(){
        return new Gson().toJson(this,GetAppForOdrParam.class);
    }
}
