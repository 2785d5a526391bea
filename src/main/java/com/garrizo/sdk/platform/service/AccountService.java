/*
 * Lazily created singleton that builds the account platform calls. Each method creates a new
 * Retrofit service for AccountServiceInterface and sends the device id, device type, token and an
 * action-specific sign from ApiHelper together with its own arguments. It returns the call wrapped
 * by PlatformObservableWrapper, which subscribes it on the io scheduler, so nothing is sent until
 * the caller subscribes. Login and logout also update the shared User on success: login fills it
 * in and marks it logged in, and logout clears it. getDepList later reads the corp id that login
 * stored.
 */
package com.garrizo.sdk.platform.service;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.platform.api.AccountServiceInterface;
import com.garrizo.sdk.platform.api.requestParam.LoginAgentParam;
import com.garrizo.sdk.platform.api.response.ChgPassRespone;
import com.garrizo.sdk.platform.api.response.GetDepListResponse;
import com.garrizo.sdk.platform.api.response.GetEmpListResponse;
import com.garrizo.sdk.platform.api.response.LoginAgentResponse;
import com.garrizo.sdk.platform.api.response.LogoffResponse;
import com.garrizo.sdk.platform.api.response.SendPswValidRespone;
import com.garrizo.sdk.platform.base.ApiHelper;
import com.garrizo.sdk.platform.base.ModuleService;
import com.garrizo.sdk.platform.retrofit.PlatformApiRetrofit;
import com.garrizo.sdk.platform.retrofit.observable.PlatformObservableWrapper;

import rx.Observable;

public class AccountService extends ModuleService {

    private final static String TAG = "AccountService";

    //----------------------------- 单例实现 -----------------------------//
    private static AccountService mAccountService = null;
    private AccountService() { }

    /**
     * Double-checked creation. The outer null test skips the lock once the instance exists, and
     * the inner test keeps two threads that both saw null from creating two instances.
     */
    public static AccountService getService() {

        if (mAccountService == null) {

            synchronized (AccountService.class) {
                if (mAccountService == null)
                    mAccountService = new AccountService();
            }
        }

        return mAccountService;
    }
    //----------------------------- 单例实现 -----------------------------//

    /**
     * 登录接口+登录成功保存用户信息
     * @param empType
     * @param userName
     * @param password
     * @return
     */
    public Observable<LoginAgentResponse> login(int empType, String userName, String password) {

        // The sign is built for the action name LoginAgent, and the fixed LoginAgentParam fields
        // fill the remaining form values around userName and password.
        AccountServiceInterface accountService = new PlatformApiRetrofit<>(AccountServiceInterface.class).getRxCallService();
        // ApiHelper values are read when login is called, not when the returned Observable is
        // subscribed, so a token change in between is not picked up.
        Observable<LoginAgentResponse> observable = accountService.login(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("LoginAgent"),
                LoginAgentParam.actiondo,
                LoginAgentParam.lang,
                userName,
                password,
                LoginAgentParam.vcode,
                LoginAgentParam.isRememberMe,
                LoginAgentParam.vcode
                );
        // The empty braces create an anonymous subclass so the wrapper can read LoginAgentResponse
        // as its type argument. Passing true makes the request subscribe on the io scheduler.
        return new PlatformObservableWrapper<LoginAgentResponse> (observable, true){}
                .doOnResponseBackFunc0(LoginAgentResponse -> {

                    // Runs only after isSuccess has passed, so a rejected login leaves the cached
                    // User untouched. Every profile field is copied from the response before the
                    // login flag is set to true.
                    User user = User.getInstance();
                    user.setUserName(LoginAgentResponse.getTrueName());
                    user.setToken(LoginAgentResponse.getToken());
                    user.setKey(LoginAgentResponse.getKey());
                    user.setEmail(LoginAgentResponse.getEmail());
                    user.setPhone(LoginAgentResponse.getPhone());
                    user.setCorpId(LoginAgentResponse.getCorpId());
                    user.setDepartId(LoginAgentResponse.getDepId());
                    user.setUid(LoginAgentResponse.getUserId());
                    user.setLevelId(LoginAgentResponse.getLevelId());
                    user.setLevelCode(LoginAgentResponse.getLevelCode());
                    user.setLevelName(LoginAgentResponse.getLevelName());
                    user.setLogin(true);

                } )
                .get();
    }

    /**
     * 注销
     * @param num
     * @return
     */
    public Observable<LogoffResponse> logout(int num) {

        AccountServiceInterface accountService = new PlatformApiRetrofit<>(AccountServiceInterface.class).getRxCallService();
        Observable<LogoffResponse> observable = accountService.logout(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("LogOff")
                );

        return new PlatformObservableWrapper<LogoffResponse> (observable, true) { }
                .doOnResponseBackFunc0( LogoffResponse -> {

                    // The User is cleared only when the server reports success. A failed response
                    // raises PlatformApiError, and the cached user, including its token, stays as
                    // it was.
                    User.getInstance().clear();
                } )
                .get();
    }

    /**
     * 获取员工信息
     * @param num
     * @param currentPage
     * @return
     */
    public Observable<GetEmpListResponse> getEmpList(int num, String currentPage) {

        // Besides the common fields, only currentPage is sent. No callback is attached, so the
        // response passes through unchanged after the success check.
        AccountServiceInterface accountService = new PlatformApiRetrofit<>(AccountServiceInterface.class).getRxCallService();
        Observable<GetEmpListResponse> observable = accountService.getEmpList(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("GetEmpLst"),
                currentPage);

        return new PlatformObservableWrapper<GetEmpListResponse> (observable, true) { }
                .get();
    }

    /**
     * 获取部门信息
     * @param num
     * @param depName
     * @return
     */
    public Observable<GetDepListResponse> getDepList(int num, String depName) {

        AccountServiceInterface accountService = new PlatformApiRetrofit<>(AccountServiceInterface.class).getRxCallService();
        // The corp id comes from the cached User, so this call relies on an earlier successful
        // login having stored it; before that, it sends whatever User currently holds.
        Observable<GetDepListResponse> observable = accountService.getDepList(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("GetDepByName"),
                User.getInstance().getCorpId(),
                depName
                );

        return new PlatformObservableWrapper<GetDepListResponse> (observable, true) { }
                .get();
    }

    /**
     * 发送密码验证
     * @param num
     * @param email
     * @return
     */
    public Observable<SendPswValidRespone> sendPswValid(int num, String email) {

        // Sends the email with the SendPSWValid sign. Like the other plain queries, the result is
        // only checked for success.
        AccountServiceInterface accountService = new PlatformApiRetrofit<>(AccountServiceInterface.class).getRxCallService();
        Observable<SendPswValidRespone> observable = accountService.sendPswValid(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("SendPSWValid"),
                email);

        return new PlatformObservableWrapper<SendPswValidRespone> (observable, true) { }
                .get();
    }

    /**
     * 修改密码
     * @param num
     * @param pOne
     * @param pTwo
     * @param key
     * @return
     */
    public Observable<ChgPassRespone> changePsw(int num, String pOne, String pTwo, String key) {

        // Unlike the other account calls, getSign receives the caller's key as well as the ChgPass
        // action name. pOne and pTwo are sent exactly as given.
        AccountServiceInterface accountService = new PlatformApiRetrofit<>(AccountServiceInterface.class).getRxCallService();
        Observable<ChgPassRespone> observable = accountService.chgPass(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("ChgPass", key),
                pOne,
                pTwo);

        return new PlatformObservableWrapper<ChgPassRespone> (observable, true) { }
                .get();
    }
}
