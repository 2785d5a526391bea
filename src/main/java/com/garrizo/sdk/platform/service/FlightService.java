/*
 * Lazily created singleton for flight and travel-policy lookups. Each method takes a request
 * object, passes its getters in order into a new Retrofit service, and wraps the resulting
 * Observable so that it subscribes on the io scheduler and fails with PlatformApiError on an
 * unsuccessful response. Unlike the account and travel services, the device and authentication
 * values come from the request object rather than from ApiHelper. getPolicy goes through
 * PolicyServiceInterface; every other method uses FlightServiceInterface.
 */
package com.garrizo.sdk.platform.service;

import com.garrizo.sdk.platform.api.FlightServiceInterface;
import com.garrizo.sdk.platform.api.PolicyServiceInterface;
import com.garrizo.sdk.platform.api.requestParam.GetFlightListRequest;
import com.garrizo.sdk.platform.api.requestParam.GetFlightLowPriceParam;
import com.garrizo.sdk.platform.api.requestParam.GetIFlightListRequest;
import com.garrizo.sdk.platform.api.requestParam.GetIFlightRuleRequest;
import com.garrizo.sdk.platform.api.requestParam.GetPolicyRequest;
import com.garrizo.sdk.platform.api.requestParam.GetQNFlightListRequest;
import com.garrizo.sdk.platform.api.requestParam.GetRateSetRequest;
import com.garrizo.sdk.platform.api.response.GetFlightListResponse;
import com.garrizo.sdk.platform.api.response.GetFlightLowPriceResponse;
import com.garrizo.sdk.platform.api.response.GetIFlightListResponse;
import com.garrizo.sdk.platform.api.response.GetIFlightRuleResponse;
import com.garrizo.sdk.platform.api.response.GetPolicyResponse;
import com.garrizo.sdk.platform.api.response.GetQNFlightListResponse;
import com.garrizo.sdk.platform.api.response.GetRateSetResponse;
import com.garrizo.sdk.platform.base.ModuleService;
import com.garrizo.sdk.platform.retrofit.PlatformApiRetrofit;
import com.garrizo.sdk.platform.retrofit.observable.PlatformObservableWrapper;

import rx.Observable;

/**
 * 平台机票服务
 */

public class FlightService extends ModuleService {

    //----------------------------- 单例实现 -----------------------------//
    private static FlightService mService = null;
    private FlightService() { }

    /**
     * Double-checked creation under the class lock. The inner null test stops a second instance
     * from being made when two threads pass the outer test together.
     */
    public static FlightService getService() {

        if (mService == null) {

            synchronized (FlightService.class) {
                if (mService == null)
                    mService = new FlightService();
            }
        }

        return mService;
    }
    //----------------------------- 单例实现 -----------------------------//

    /**
     * 获取国内机票价格
     *
     * @param getFlightListRequest 机票列表请求参数
     * @return
     */
    public Observable<GetFlightListResponse> getFlightList(GetFlightListRequest getFlightListRequest) {

        // Arguments are positional, so their order must match the getFlightList parameter list on
        // the interface: route and city fields and dates first, then guid and src, then device id,
        // device type, token and sign.
        FlightServiceInterface flightService = new PlatformApiRetrofit<>(FlightServiceInterface.class).getRxCallService();
        Observable<GetFlightListResponse> observable = flightService.getFlightList(
                getFlightListRequest.getRt_type(),
                getFlightListRequest.getRt_no(),
                getFlightListRequest.getScode(),
                getFlightListRequest.getEcode(),
                getFlightListRequest.getSdate(),
                getFlightListRequest.getEdate(),
                getFlightListRequest.getGuid(),
                getFlightListRequest.getSrc(),
                getFlightListRequest.getDeviceId(),
                getFlightListRequest.getDeviceType(),
                getFlightListRequest.getToken(),
                getFlightListRequest.getSign());

        // The anonymous subclass fixes the response type for the wrapper's reflection. Passing
        // true makes the call subscribe on the io scheduler.
        return new PlatformObservableWrapper<GetFlightListResponse>(observable, true) {
        }.get();
    }

    /**
     * 获取机票低价
     *
     * @param getFlightLowPriceParam 机票低价请求参数
     * @return
     */
    public Observable<GetFlightLowPriceResponse> getFlightLowPrice(GetFlightLowPriceParam getFlightLowPriceParam) {

        // ApiHelper is not consulted here. Device and authentication values come from
        // getFlightLowPriceParam, so whatever token that object holds is sent as it is.
        FlightServiceInterface flightService = new PlatformApiRetrofit<>(FlightServiceInterface.class).getRxCallService();
        // Sends the same city-code, date, guid and src fields as getFlightList, but without
        // rt_type and rt_no.
        Observable<GetFlightLowPriceResponse> observable = flightService.getFlightLowPrice(
                getFlightLowPriceParam.getScode(),
                getFlightLowPriceParam.getEcode(),
                getFlightLowPriceParam.getSdate(),
                getFlightLowPriceParam.getEdate(),
                getFlightLowPriceParam.getGuid(),
                getFlightLowPriceParam.getSrc(),
                getFlightLowPriceParam.getDeviceId(),
                getFlightLowPriceParam.getDeviceType(),
                getFlightLowPriceParam.getToken(),
                getFlightLowPriceParam.getSign()
        );

        return new PlatformObservableWrapper<GetFlightLowPriceResponse>(observable, true) {
        }.get();
    }

    /**
     * 获取扣点定比
     *
     * @return
     */
    public Observable<GetRateSetResponse> getRateSet() {

        // The rate-set request is built here without any caller input. Its toJson form is sent as
        // the first argument, followed by its own device id, device type, token and sign.
        GetRateSetRequest rateSetRequest = new GetRateSetRequest();
        FlightServiceInterface flightService = new PlatformApiRetrofit<>(FlightServiceInterface.class).getRxCallService();
        Observable<GetRateSetResponse> observable = flightService.getRateSet(
                rateSetRequest.toJson(),
                rateSetRequest.getDeviceId(),
                rateSetRequest.getDeviceType(),
                rateSetRequest.getToken(),
                rateSetRequest.getSign()
        );

        return new PlatformObservableWrapper<GetRateSetResponse>(observable, true) {
        }.get();
    }

    /**
     * 获取机票差旅政策信息
     * @param getPolicyRequest 获取机票政策请求参数
     * @return
     */
    public Observable<GetPolicyResponse> getPolicy(GetPolicyRequest getPolicyRequest) {
        PolicyServiceInterface policyService = new PlatformApiRetrofit<>(PolicyServiceInterface.class).getRxCallService();
        // Goes through PolicyServiceInterface. ac and cb come before the date and city codes,
        // followed by guid, src and the request's authentication fields.
        Observable<GetPolicyResponse> observable = policyService.getPolicy(
                getPolicyRequest.getAc(),
                getPolicyRequest.getCb(),
                getPolicyRequest.getSdate(),
                getPolicyRequest.getScode(),
                getPolicyRequest.getEcode(),
                getPolicyRequest.getGuid(),
                getPolicyRequest.getSrc(),
                getPolicyRequest.getDeviceType(),
                getPolicyRequest.getToken(),
                getPolicyRequest.getSign()
        );
        return new PlatformObservableWrapper<GetPolicyResponse>(observable, true) {
        }.get();
    }

    /**
     * 国际机票搜索
     * @param iFlightListRequest
     * @return
     */
    public Observable<GetIFlightListResponse> getIFlightList(GetIFlightListRequest iFlightListRequest) {
        FlightServiceInterface flightService = new PlatformApiRetrofit<>(FlightServiceInterface.class).getRxCallService();
        // Sends ct1 to ct6, psg, flt_class, ist, rt, rt_no, adt, chd, bab and guid in that order,
        // then the device and authentication fields. The interface method is spelled
        // getIflightList.
        Observable<GetIFlightListResponse> observable = flightService.getIflightList(
                iFlightListRequest.getRt_type(),
                iFlightListRequest.getCt1(),
                iFlightListRequest.getCt2(),
                iFlightListRequest.getCt3(),
                iFlightListRequest.getCt4(),
                iFlightListRequest.getCt5(),
                iFlightListRequest.getCt6(),
                iFlightListRequest.getPsg(),
                iFlightListRequest.getFlt_class(),
                iFlightListRequest.getIst(),
                iFlightListRequest.getRt(),
                iFlightListRequest.getRt_no(),
                iFlightListRequest.getAdt(),
                iFlightListRequest.getChd(),
                iFlightListRequest.getBab(),
                iFlightListRequest.getGuid(),
                iFlightListRequest.getDeviceId(),
                iFlightListRequest.getDeviceType(),
                iFlightListRequest.getToken(),
                iFlightListRequest.getSign()
        );
        return new PlatformObservableWrapper<GetIFlightListResponse>(observable, true) {
        }.get();
    }


    public Observable<GetIFlightRuleResponse> getIFlightRule(GetIFlightRuleRequest iFlightRuleRequest) {
        FlightServiceInterface flightService = new PlatformApiRetrofit<>(FlightServiceInterface.class).getRxCallService();
        // Only qid and fid are specific to the rule query; the remaining arguments are the
        // request's device and authentication fields.
        Observable<GetIFlightRuleResponse> observable = flightService.getIFlightRule(
                iFlightRuleRequest.getQid(),
                iFlightRuleRequest.getFid(),
                iFlightRuleRequest.getDeviceId(),
                iFlightRuleRequest.getDeviceType(),
                iFlightRuleRequest.getToken(),
                iFlightRuleRequest.getSign()
        );
        return new PlatformObservableWrapper<GetIFlightRuleResponse>(observable, true) {
        }.get();
    }

    /**
     * QN机票搜索
     *
     * @return
     */
    public Observable<GetQNFlightListResponse> getQNFlightList(GetQNFlightListRequest getQNFlightListRequest) {
        FlightServiceInterface flightService = new PlatformApiRetrofit<>(FlightServiceInterface.class).getRxCallService();
        // Calls getQNFlightPrice on the interface, so the method names here and on the interface
        // differ. fno and spel are sent after the date.
        Observable<GetQNFlightListResponse> observable = flightService.getQNFlightPrice(
                getQNFlightListRequest.getRt_no(),
                getQNFlightListRequest.getScode(),
                getQNFlightListRequest.getEcode(),
                getQNFlightListRequest.getSdate(),
                getQNFlightListRequest.getFno(),
                getQNFlightListRequest.getSpel(),
                getQNFlightListRequest.getDeviceId(),
                getQNFlightListRequest.getDeviceType(),
                getQNFlightListRequest.getToken(),
                getQNFlightListRequest.getSign()
        );
        // As with every method in this class, the response is checked for success, but no callback
        // runs, so the subscriber receives it unchanged.
        return new PlatformObservableWrapper<GetQNFlightListResponse>(observable, true) {
        }.get();
    }
}
