/*
 * Lazily created singleton that builds the business-travel application calls. Each method creates
 * a new Retrofit service for BusinessServiceInterface and sends the common device id, device type,
 * token and action sign from ApiHelper. It wraps the result so that it subscribes on the io
 * scheduler and fails with PlatformApiError when the response is not successful. Some methods pass
 * plain strings. saveApp, getApp, getAppForOdr and getPro first serialize their arguments to JSON,
 * either with Gson on an AppEntity or with a parameter object's toJson. None of them attaches a
 * success callback, so responses reach the subscriber unchanged.
 */
package com.garrizo.sdk.platform.service;

import com.google.gson.Gson;
import com.garrizo.sdk.entity.AppEntity;
import com.garrizo.sdk.entity.Triper;
import com.garrizo.sdk.platform.api.BusinessServiceInterface;
import com.garrizo.sdk.platform.api.requestParam.GetAppForOdrParam;
import com.garrizo.sdk.platform.api.requestParam.GetAppParam;
import com.garrizo.sdk.platform.api.requestParam.GetProParam;
import com.garrizo.sdk.platform.api.response.CcAppResponse;
import com.garrizo.sdk.platform.api.response.DoAppResponse;
import com.garrizo.sdk.platform.api.response.GetAppResponse;
import com.garrizo.sdk.platform.api.response.GetAppRouteResponse;
import com.garrizo.sdk.platform.api.response.GetOverOrderListResponse;
import com.garrizo.sdk.platform.api.response.GetProResponse;
import com.garrizo.sdk.platform.api.response.SaveAppResponse;
import com.garrizo.sdk.platform.api.response.UpOrderAuthResponse;
import com.garrizo.sdk.platform.base.ApiHelper;
import com.garrizo.sdk.platform.base.ModuleService;
import com.garrizo.sdk.platform.retrofit.PlatformApiRetrofit;
import com.garrizo.sdk.platform.retrofit.observable.PlatformObservableWrapper;

import java.util.List;

import rx.Observable;

public class BussinessTravelService extends ModuleService {

    private final static String TAG = "BussinessTravelService";

    //----------------------------- 单例实现 -----------------------------//
    private static BussinessTravelService mAccountService = null;
    private BussinessTravelService() { }

    /**
     * Same double-checked creation as the other services. The field is named mAccountService here
     * but holds this class's instance.
     */
    public static BussinessTravelService getService() {

        if (mAccountService == null) {

            synchronized (BussinessTravelService.class) {
                if (mAccountService == null)
                    mAccountService = new BussinessTravelService();
            }
        }

        return mAccountService;
    }
    //----------------------------- 单例实现 -----------------------------//


    /**
     * 保存出差申请单
     * @param num
     * @param applyReason
     * @param beginDate
     * @param endDate
     * @param begin
     * @param to
     * @param trans
     * @param days
     * @param remark
     * @param tripers
     * @return
     */
    public Observable<SaveAppResponse> saveApp(int num, String applyReason, String beginDate, String endDate, String begin, String to, String trans, int days, String remark, List<Triper> tripers) {

        BusinessServiceInterface businessService = new PlatformApiRetrofit<>(BusinessServiceInterface.class).getRxCallService();

        // The form fields are copied into one AppEntity and sent as a single JSON string. The cost
        // type is always sent empty, and beginDate and endDate go out exactly as the caller
        // formatted them.
        AppEntity appEntity = new AppEntity();
        appEntity.setCostType("");
        appEntity.setDays(days);
        appEntity.setDeparture(begin);
        appEntity.setDestination(to);
        appEntity.setEDate(endDate);
        appEntity.setReason(applyReason);
        appEntity.setSDate(beginDate);
        appEntity.setMemo(remark);
        appEntity.setTransportation(trans);
        appEntity.setTripers(tripers);
        // Gson writes the traveller list as a JSON array inside appValue. With Gson's default
        // settings, fields left null, such as a null remark, are omitted from the JSON rather than
        // written as null.
        Gson gson = new Gson();
        String appValue = gson.toJson(appEntity);

        // ApiHelper is queried when this method runs, not at subscription, so an Observable built
        // before a token change still carries the old token.
        Observable<SaveAppResponse> observable = businessService.saveApp(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("SaveApp"),
                appValue);

        // The anonymous subclass lets the wrapper read SaveAppResponse as its type argument.
        // Passing true makes the request subscribe on the io scheduler rather than on the caller's
        // thread.
        return new PlatformObservableWrapper<SaveAppResponse> (observable, true) { }
                .get();
    }

    /**
     * 获取审批流程
     * @param num
     * @param triperId
     * @param corpId
     * @param proId
     * @return
     */
    public Observable<GetAppRouteResponse> getAppRoute(int num, int triperId, int corpId, int proId) {

        BusinessServiceInterface businessService = new PlatformApiRetrofit<>(BusinessServiceInterface.class).getRxCallService();
        // The three numeric ids are sent as decimal strings; for example, triperId 42 becomes "42"
        // and a negative value keeps its minus sign.
        Observable<GetAppRouteResponse> observable = businessService.getAppRoute(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("GetAppRoute"),
                String.valueOf(triperId),
                String.valueOf(corpId),
                String.valueOf(proId));

        return new PlatformObservableWrapper<GetAppRouteResponse> (observable, true) { }
                .get();
    }

    /**
     * 查询申请单信息
     * @param num
     * @param id
     * @param reason
     * @param state
     * @return
     */
    public Observable<GetAppResponse> getApp(int num, String id, String reason, int state) {

        BusinessServiceInterface businessService = new PlatformApiRetrofit<>(BusinessServiceInterface.class).getRxCallService();
        // id fills pro_s_dt and state fills cp before the object is serialized with toJson and
        // sent as the only request-specific value.
        GetAppParam getAppParam = new GetAppParam();
        getAppParam.pro_s_dt = id;
        getAppParam.cp = state;

        Observable<GetAppResponse> observable = businessService.getApp(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("GetApp"),
                getAppParam.toJson());

        return new PlatformObservableWrapper<GetAppResponse> (observable, true) { }
                .get();
    }

    /**
     * 获取我的待出差申请单
     * @param num
     * @param beginDate
     * @param corpId
     * @return
     */
    public Observable<GetAppResponse> getAppForOdr(int num, String beginDate, String corpId) {

        BusinessServiceInterface businessService = new PlatformApiRetrofit<>(BusinessServiceInterface.class).getRxCallService();
        // beginDate fills sdate and the corpId argument fills u_id. The parameter object's toJson
        // output is the only request-specific value sent.
        GetAppForOdrParam getAppForOdrParam = new GetAppForOdrParam();
        getAppForOdrParam.sdate = beginDate;
        getAppForOdrParam.u_id = corpId;

        Observable<GetAppResponse> observable = businessService.getAppForOdr(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("GetAppForOdr"),
                getAppForOdrParam.toJson());

        return new PlatformObservableWrapper<GetAppResponse> (observable, true) { }
                .get();
    }

    /**
     * 审批出差申请单
     * @param num
     * @param proId
     * @param decision
     * @param remark
     * @return
     */
    public Observable<DoAppResponse> doApp(int num, String proId, String decision, String remark) {

        BusinessServiceInterface businessService = new PlatformApiRetrofit<>(BusinessServiceInterface.class).getRxCallService();
        // proId, decision and remark are sent as separate plain values after the DoApp sign,
        // without any JSON packing.
        Observable<DoAppResponse> observable = businessService.doApp(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("DoApp"),
                proId,
                decision,
                remark);

        return new PlatformObservableWrapper<DoAppResponse> (observable, true) { }
                .get();
    }

    /**
     * 提交申请单至出差
     * @param num
     * @param proId
     * @param id
     * @param state
     * @return
     */
    public Observable<CcAppResponse> ccApp(int num, String proId, String id, String state) {

        BusinessServiceInterface businessService = new PlatformApiRetrofit<>(BusinessServiceInterface.class).getRxCallService();
        // proId, id and state are sent as plain strings in that order, after the common fields and
        // the CcApp sign.
        Observable<CcAppResponse> observable = businessService.ccApp(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("CcApp"),
                proId,
                id,
                state);

        return new PlatformObservableWrapper<CcAppResponse> (observable, true) { }
                .get();
    }

    /**
     * 获取出差申请单的流程信息
     * @param num
     * @param ids
     * @param state
     * @return
     */
    public Observable<GetProResponse> getPro(int num, String ids, int state) {

        BusinessServiceInterface businessService = new PlatformApiRetrofit<>(BusinessServiceInterface.class).getRxCallService();
        // Builds the same pro_s_dt and cp JSON shape as getApp, here from ids and state, but signs
        // it as GetPro.
        GetProParam getProParam = new GetProParam();
        getProParam.pro_s_dt = ids;
        getProParam.cp = state;

        Observable<GetProResponse> observable = businessService.getPro(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("GetPro"),
                getProParam.toJson());

        return new PlatformObservableWrapper<GetProResponse> (observable, true) { }
                .get();
    }

    /**
     * 获取我的待超标申请单
     * @param num
     * @param userId
     * @param recordNumber
     * @param pageNumber
     * @return
     */
    public Observable<GetOverOrderListResponse> getOverOrderList(int num, String userId, int recordNumber, int pageNumber) {

        BusinessServiceInterface businessService = new PlatformApiRetrofit<>(BusinessServiceInterface.class).getRxCallService();
        // userId, recordNumber and pageNumber are passed through unchanged, followed by a fixed 20
        // in the last argument position.
        Observable<GetOverOrderListResponse> observable = businessService.getOverOrderList(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("GetOverOrderList"),
                userId,
                recordNumber,
                pageNumber,
                20);

        return new PlatformObservableWrapper<GetOverOrderListResponse> (observable, true) { }
                .get();
    }

    /**
     * 审核申请单超标信息
     * @param num
     * @param proId
     * @param decision
     * @param userId
     * @return
     */
    public Observable<UpOrderAuthResponse> upOrderAuth(int num, String proId, String decision, String userId) {

        BusinessServiceInterface businessService = new PlatformApiRetrofit<>(BusinessServiceInterface.class).getRxCallService();
        // proId, decision and userId are sent as plain values after the UpOrderAuth sign. The
        // result is only checked for success.
        Observable<UpOrderAuthResponse> observable = businessService.upOrderAuth(
                ApiHelper.getInstance().getDeviceId(),
                ApiHelper.getInstance().getDeviceType(),
                ApiHelper.getInstance().getToken(),
                ApiHelper.getInstance().getSign("UpOrderAuth"),
                proId,
                decision,
                userId);

        return new PlatformObservableWrapper<UpOrderAuthResponse> (observable, true) { }
                .get();
    }
}
