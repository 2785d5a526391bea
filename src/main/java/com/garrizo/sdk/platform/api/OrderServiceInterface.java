/*
 * Declares Retrofit form-POST calls for orders: saveOrder, orderConfirm, getTripStd, getOrderList,
 * getOrderDetail and doTGQ. Paths begin with a slash and so resolve from the base URL's host root.
 * Each method ends with an int DeviceId, DeviceType, Token and Sign, except saveOrder, which adds
 * code after Sign. Each returns an rx Observable that issues the request when subscribed.
 */
package com.garrizo.sdk.platform.api;

import com.garrizo.sdk.platform.annotation.Host;
import com.garrizo.sdk.platform.api.response.ConfirmOrderResponse;
import com.garrizo.sdk.platform.api.response.DoTGQResponse;
import com.garrizo.sdk.platform.api.response.GetOrderDetailResponse;
import com.garrizo.sdk.platform.api.response.GetOrderListResponse;
import com.garrizo.sdk.platform.api.response.GetTripStdResponse;
import com.garrizo.sdk.platform.api.response.SaveOrderResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * description 订单 相关接口
 */
@Host("booking.example/")
public interface OrderServiceInterface {

    String SAVE_ORDER = "/Order/SaveOrder";

    /**
     * saveOrder sends the whole order as one data string, and code is the last form field, after
     * Sign.
     */
    @FormUrlEncoded
    @POST(SAVE_ORDER)
    Observable<SaveOrderResponse> saveOrder(
            @Field("data") String data,
            @Field("DeviceId") int deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign,
            @Field("code") String code);

    String PTL_ORDER_PAY = "/Order/PTLOderPay";

    /**
     * orderConfirm is the call behind PTL_ORDER_PAY; amt is a float, so 12.5f is sent as amt=12.5,
     * while type and uoid are strings.
     */
    @FormUrlEncoded
    @POST(PTL_ORDER_PAY)
    Observable<ConfirmOrderResponse> orderConfirm(
            @Field("type") String type,
            @Field("uoid") String uoid,
            @Field("amt") float amt,
            @Field("DeviceId") int deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign);



    String GET_TRIP_STD = "/MemAjax/GetTripStd";

    /**
     * getTripStd and getOrderList take the same five parameters, a data string and then the shared
     * fields, and differ only in path and response type.
     */
    @FormUrlEncoded
    @POST(GET_TRIP_STD)
    Observable<GetTripStdResponse> getTripStd(
            @Field("data") String data,
            @Field("DeviceId") int deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign);

    String GET_ORDER_LIST = "/MyOrder/GetOrderList";

    @FormUrlEncoded
    @POST(GET_ORDER_LIST)
    Observable<GetOrderListResponse> getOrderList(
            @Field("data") String data,
            @Field("DeviceId") int deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign
    );


    String GET_ORDER_DETAIL = "/MyOrder/GetOrderDetail";
    /**
     * getOrderDetail picks an order by its type, code and subcode strings.
     */
    @FormUrlEncoded
    @POST(GET_ORDER_DETAIL)
    Observable<GetOrderDetailResponse> getOrderDetail(
            @Field("type") String type,
            @Field("code") String code,
            @Field("subcode") String subcode,
            @Field("DeviceId") int deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign
    );


    String DO_TGQ = "/MyOrder/DoTGQ";
    /**
     * doTGQ posts eight string fields of its own before the shared four; uoid and subid are the
     * same keys that upOrderAuth in the business interface sends.
     */
    @FormUrlEncoded
    @POST(DO_TGQ)
    Observable<DoTGQResponse> doTGQ(
            @Field("type") String type,
            @Field("code") String code,
            @Field("uoid") String uoid,
            @Field("subid") String subid,
            @Field("allcc") String allcc,
            @Field("pseq") String pseq,
            @Field("memo") String memo,
            @Field("ext") String ext,
            @Field("DeviceId") int deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign
    );
}
