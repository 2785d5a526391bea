/*
 * Wraps the order and trip endpoints of OrderServiceInterface as RxJava Observables: trip
 * identifier lookup, itinerary save, order confirmation, order list and detail, and refund or
 * rebooking requests. Unlike the hotel calls, the device id, device type, token and signature come
 * from each request object, so the caller must fill them before calling. Every method builds a new
 * PlatformApiRetrofit, calls one interface method with positional arguments, and returns the
 * result through a PlatformObservableWrapper subclass created with true. getService returns one
 * lazily created shared instance.
 */
package com.garrizo.sdk.platform.service;

import com.garrizo.sdk.platform.api.OrderServiceInterface;
import com.garrizo.sdk.platform.api.requestParam.ConfirmOrderRequest;
import com.garrizo.sdk.platform.api.requestParam.DoTGQRequest;
import com.garrizo.sdk.platform.api.requestParam.GetOrderDetailRequest;
import com.garrizo.sdk.platform.api.requestParam.GetOrderListRequest;
import com.garrizo.sdk.platform.api.requestParam.GetTripStdRequest;
import com.garrizo.sdk.platform.api.requestParam.SaveOrderRequest;
import com.garrizo.sdk.platform.api.response.ConfirmOrderResponse;
import com.garrizo.sdk.platform.api.response.DoTGQResponse;
import com.garrizo.sdk.platform.api.response.GetOrderDetailResponse;
import com.garrizo.sdk.platform.api.response.GetOrderListResponse;
import com.garrizo.sdk.platform.api.response.GetTripStdResponse;
import com.garrizo.sdk.platform.api.response.SaveOrderResponse;
import com.garrizo.sdk.platform.retrofit.PlatformApiRetrofit;
import com.garrizo.sdk.platform.retrofit.observable.PlatformObservableWrapper;

import java.net.URLDecoder;

import rx.Observable;

public class OrderService {
    private static OrderService mService;

    private OrderService() {}

    public static OrderService getService() {
        // Same double-checked pattern as the other services: the inner null test runs under the
        // lock, so threads racing on the first call end up sharing one instance.
        if(mService == null){
            synchronized (FlightService.class) {
                if (mService == null) {
                    mService = new OrderService();
                }
            }
        }
        return mService;
    }

    /***
     * 获取行程标识
     * @param tripRequest
     * @return
     */
    public Observable<GetTripStdResponse> getTripStd(GetTripStdRequest tripRequest){
        // Sends the request's getData value followed by its credential fields; nothing here comes
        // from ApiHelper.
        Observable<GetTripStdResponse> task = new PlatformApiRetrofit<OrderServiceInterface>(OrderServiceInterface.class)
                .getRxCallService().getTripStd(tripRequest.getData(), tripRequest.getDeviceId(), tripRequest.getDeviceType()
                        , tripRequest.getToken(), tripRequest.getSign());

        return new PlatformObservableWrapper<GetTripStdResponse>(task, true){}.get();
    }


    /***
     * 生成行程单
     * @param saveOrderRequest
     * @return
     */
    public Observable<SaveOrderResponse> saveOrder(SaveOrderRequest saveOrderRequest){
        // The order goes as one JSON string from toJson, followed by the credentials and then
        // getCode. The argument order must match OrderServiceInterface.saveOrder.
        Observable<SaveOrderResponse> task = new PlatformApiRetrofit<OrderServiceInterface>(OrderServiceInterface.class)
                .getRxCallService().saveOrder(saveOrderRequest.toJson(), saveOrderRequest.getDeviceId(), saveOrderRequest.getDeviceType()
                        , saveOrderRequest.getToken(), saveOrderRequest.getSign(), saveOrderRequest.getCode());

        return new PlatformObservableWrapper<SaveOrderResponse>(task, true){}.get();
    }

    /***
     * 获取预定的订单号
     * @param confirmOrderRequest
     * @return
     */
    public Observable<ConfirmOrderResponse> orderConfirm(ConfirmOrderRequest confirmOrderRequest){
        // Type, uoid and amount are passed exactly as the request object holds them; no formatting
        // or checking happens here.
        Observable<ConfirmOrderResponse> task = new PlatformApiRetrofit<OrderServiceInterface>(OrderServiceInterface.class)
                .getRxCallService().orderConfirm(confirmOrderRequest.getType(), confirmOrderRequest.getUoid()
                        , confirmOrderRequest.getAmt(), confirmOrderRequest.getDeviceId(), confirmOrderRequest.getDeviceType()
                        , confirmOrderRequest.getToken(), confirmOrderRequest.getSign());

        return new PlatformObservableWrapper<ConfirmOrderResponse>(task, true){}.get();
    }

    /***
     * 获取订单列表
     * @param orderListRequest
     * @return
     */
    public Observable<GetOrderListResponse> getOrderList(GetOrderListRequest orderListRequest){
        // The JSON passes through the one-argument URLDecoder.decode, which uses the platform
        // default charset. Each %XX sequence is decoded and each '+' becomes a space, so "a%20b+c"
        // becomes "a b c". A literal '+' inside a field value is therefore sent as a space. A
        // stray '%' throws IllegalArgumentException here, synchronously, before any request is
        // built.
        Observable<GetOrderListResponse> task = new PlatformApiRetrofit<OrderServiceInterface>(OrderServiceInterface.class)
                .getRxCallService().getOrderList(URLDecoder.decode(orderListRequest.toJson())
                        , orderListRequest.getDeviceId(), orderListRequest.getDeviceType(), orderListRequest.getToken(), orderListRequest.getSign());

        return new PlatformObservableWrapper<GetOrderListResponse>(task, true){}.get();
    }

    /***
     * 获取订单详情
     * @param orderDetailRequest
     * @return
     */
    public Observable<GetOrderDetailResponse> getOrderDetail(GetOrderDetailRequest orderDetailRequest){
        // The order is identified by type, code and subcode, followed by the four credential
        // fields.
        Observable<GetOrderDetailResponse> task = new PlatformApiRetrofit<OrderServiceInterface>(OrderServiceInterface.class)
                .getRxCallService().getOrderDetail(orderDetailRequest.getType(), orderDetailRequest.getCode()
                        , orderDetailRequest.getSubcode(), orderDetailRequest.getDeviceId(), orderDetailRequest.getDeviceType()
                        , orderDetailRequest.getToken(), orderDetailRequest.getSign());

        return new PlatformObservableWrapper<GetOrderDetailResponse>(task, true){}.get();
    }

    /***
     * 申请退款、改签
     * @param doTGQRequest
     * @return
     */
    public Observable<DoTGQResponse> doTGQ(DoTGQRequest doTGQRequest){
        // getCode() returns an object whose getValue() is what gets sent, so a null code throws
        // NullPointerException before the Observable is created.
        Observable<DoTGQResponse> task = new PlatformApiRetrofit<OrderServiceInterface>(OrderServiceInterface.class)
                .getRxCallService().doTGQ(doTGQRequest.getType(), doTGQRequest.getCode().getValue(), doTGQRequest.getUoid(), doTGQRequest.getSubid()
                        , doTGQRequest.getAllcc(), doTGQRequest.getPseq(), doTGQRequest.getMemo(), doTGQRequest.getExt()
                        , doTGQRequest.getDeviceId(), doTGQRequest.getDeviceType(), doTGQRequest.getToken(), doTGQRequest.getSign());

        return new PlatformObservableWrapper<DoTGQResponse>(task, true){}.get();
    }
}
