/*
 * Declares Retrofit form-POST calls for account work: login, logout, password change, sending a
 * verification code, and employee and department lookups. Every method sends DeviceId, DeviceType,
 * Token and Sign first, then its own fields, each as a key-value pair in a url-encoded body. The
 * path constants have no leading slash, so Retrofit resolves them against the path of the base URL
 * rather than the host root. Each call returns an rx Observable, which needs an RxJava call
 * adapter on the Retrofit instance and issues the request when subscribed.
 */
package com.garrizo.sdk.platform.api;

import com.garrizo.sdk.platform.annotation.Host;
import com.garrizo.sdk.platform.api.response.ChgPassRespone;
import com.garrizo.sdk.platform.api.response.GetDepListResponse;
import com.garrizo.sdk.platform.api.response.GetEmpListResponse;
import com.garrizo.sdk.platform.api.response.LoginAgentResponse;
import com.garrizo.sdk.platform.api.response.LogoffResponse;
import com.garrizo.sdk.platform.api.response.SendPswValidRespone;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * description 账户 相关代理
 */
@Host("booking.example/")
public interface AccountServiceInterface {

    /**
     * Path of login, which posts eleven fields; its Java parameter phone is sent under the form
     * key cid.
     */
    String LOGIN_PAHT = "Account/LoginAgent";
    /**
     * Path of logout, which sends just the four shared fields.
     */
    String LOGOUT_PATH = "Account/LogOff";
    /**
     * Path of getEmpList, whose only own field is nm.
     */
    String GET_EMP_LIST_PATH = "MemAjax/GetEmpLst";
    /**
     * Path of chgPass, which sends phone and npsw after the shared fields.
     */
    String CHANGE_PASSWORD = "Account/ChgPass";
    /**
     * Path of sendPswValid, which sends only phone beyond the four shared fields.
     */
    String SEND_PSW_VALID = "Account/SendPSWValid";

    /**
     * Path of getDepList; its cid is an int, which form encoding writes as decimal text, so cid 7
     * goes out as cid=7, while dnm stays a string.
     */
    String GET_DEP_BY_NAME = "MemAjax/GetDepByName";




    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST(CHANGE_PASSWORD)
    Observable<ChgPassRespone> chgPass(
            @Field("DeviceId") String deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign,
            @Field("phone") String phone,
            @Field("npsw") String npsw);


    /**
     * 登录 LoginAgent
     */
    @FormUrlEncoded
    @POST(LOGIN_PAHT)
    Observable<LoginAgentResponse> login(
            @Field("DeviceId") String deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign,
            @Field("actiondo") String actiondo,
            @Field("land") String land,
            @Field("loginname") String loginname,
            @Field("pwd") String pwd,
            @Field("vcode") String vcode,
            @Field("isRememberMe") String isRememberMe,
            @Field("cid") String phone);




    /**
     * 登出 Account/LogOff
     **/
    @FormUrlEncoded
    @POST(LOGOUT_PATH)
    Observable<LogoffResponse> logout(
            @Field("DeviceId") String deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign);


    /**
     * 获取员工列表
     */
    @FormUrlEncoded
    @POST(GET_EMP_LIST_PATH)
    Observable<GetEmpListResponse> getEmpList(
            @Field("DeviceId") String deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign,
            @Field("nm") String nm);



    /**
     * 获取部门列表
     */
    @FormUrlEncoded
    @POST(GET_DEP_BY_NAME)
    Observable<GetDepListResponse> getDepList(
            @Field("DeviceId") String deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign,
            @Field("cid") int cid,
            @Field("dnm") String dnm);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST(SEND_PSW_VALID)
    Observable<SendPswValidRespone> sendPswValid(
            @Field("DeviceId") String deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign,
            @Field("phone") String phone);


}
