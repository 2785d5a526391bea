/*
 * Holds the same public query fields as GetAppParam, except that status defaults to M, and
 * serializes them with Gson.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.google.gson.Gson;

public class GetProParam {
    public String status = "M";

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
     *
     * @return json
     */
    public String toJson() {
        // Empty-string defaults mean Gson writes every String field even when it is unset.
        return new Gson().toJson(this, GetProParam.class);
    }
}
