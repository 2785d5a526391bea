/*
 * Keeps login values in public static fields, which are shared by every caller and can be changed
 * from anywhere.
 */
package com.garrizo.sdk.platform.api.requestParam;

public class LoginAgentParam {

    public static String lang = "CN";
    public static String actiondo = "login";
    public static String cid = "";
    public static String vcode = "";
    public static String isRememberMe = "";

}
