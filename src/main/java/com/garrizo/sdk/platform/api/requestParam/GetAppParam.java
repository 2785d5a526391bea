/*
 * Holds public query fields, with status defaulting to A, and turns them into JSON with Gson.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.google.gson.Gson;

public class GetAppParam {
    public String status = "A";

    public int ct;

    public int cp;//当前页面

    public int tp;//总页数

    public String pro_er = "";

    public String pro_s_dt = "";

    public String pro_e_dt = "";

    public String app_id = "";

    public String app_mc = "";

    public String app_code = "";

    public String trip_er = "";

    public String trip_s_dt = "";

    public String trip_e_dt = "";

    /**
     * 转换格式
     * @return json
     */
    public String toJson(){
        // Every String field starts as an empty string, not null, so Gson writes each one even
        // when it is unset, and the int fields go out as 0.
        return new Gson().toJson(this,GetAppParam.class);
    }
}
