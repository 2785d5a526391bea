/*
 * Declares Retrofit form-POST calls for business documents: getting, saving, submitting and
 * delivering them, fetching routes and products, listing orders and auditing an order. Each method
 * sends DeviceId, DeviceType, Token and Sign as its first four form fields, then its own. Four
 * calls, getPro, getApp, getAppForOdr and saveApp, pass their whole request as one string field
 * named data, so its format is set by the caller, not here. Paths have no leading slash and
 * resolve against the base URL's path; each call returns an rx Observable that issues the request
 * when subscribed.
 */
package com.garrizo.sdk.platform.api;

import com.garrizo.sdk.platform.annotation.Host;
import com.garrizo.sdk.platform.api.response.CcAppResponse;
import com.garrizo.sdk.platform.api.response.DoAppResponse;
import com.garrizo.sdk.platform.api.response.GetAppResponse;
import com.garrizo.sdk.platform.api.response.GetAppRouteResponse;
import com.garrizo.sdk.platform.api.response.GetOverOrderListResponse;
import com.garrizo.sdk.platform.api.response.GetProResponse;
import com.garrizo.sdk.platform.api.response.SaveAppResponse;
import com.garrizo.sdk.platform.api.response.UpOrderAuthResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * description 业务接口
 */
@Host("booking.example/")
public interface BusinessServiceInterface {

    /**
     * Path of getAppForOdr, which returns the same GetAppResponse type as getApp.
     */
    String GET_APP_FOR_ODR = "MemAjax/GetAppForOdr";
    /**
     * Path of saveApp, which posts the data string and returns SaveAppResponse.
     */
    String SAVEAPP_PATH = "MemAjax/SaveApp";
    /**
     * Path of getApp; apart from the path, it takes the same five parameters as getAppForOdr.
     */
    String GET_APP = "MemAjax/GetApp";
    /**
     * Path of getPro, which has the same five parameters as getApp but yields GetProResponse.
     */
    String GET_PRO = "MemAjax/GetPro";

    /**
     * Path of doApp; the list of ids is one String parameter, so joining several ids into it is
     * the caller's job, and type and memo are sent as strings too.
     */
    String DO_APP = "MemAjax/DoApp";

    /**
     * 提交报表
     * @param ids  多个Id 逗号隔开
     * @param memo
     */
    @FormUrlEncoded
    @POST(DO_APP)
    Observable<DoAppResponse> doApp(@Field("DeviceId") String deviceId,
                                          @Field("DeviceType") String deviceType,
                                          @Field("Token") String token,
                                          @Field("Sign") String sign,
                                          @Field("ids") String ids,
                                          @Field("type") String type,
                                          @Field("memo") String memo);

    /**
     * Path of upOrderAuth; status is a String, so the caller passes the code as text, for example
     * "2", and the form body carries uoid, subid and then status in parameter order.
     */
    String UP_ORDER_AUTH = "MyOrder/UpOrderAuth";

    /**
     * 审核单据
     * @param uoid 单号
     * @param status(2=通过，3=驳回) 审核状态
     * @param subid 子单号
     */
    @FormUrlEncoded
    @POST(UP_ORDER_AUTH)
    Observable<UpOrderAuthResponse> upOrderAuth(@Field("DeviceId") String deviceId,
                                          @Field("DeviceType") String deviceType,
                                          @Field("Token") String token,
                                          @Field("Sign") String sign,
                                          @Field("uoid") String uoid,
                                          @Field("subid") String subid,
                                          @Field("status") String status);

    /**
     * getPro sends its whole query in the single data field; the response is turned into
     * GetProResponse by whichever converter the Retrofit instance uses.
     */
    @FormUrlEncoded
    @POST(GET_PRO)
    Observable<GetProResponse> getPro(@Field("DeviceId") String deviceId,
                                      @Field("DeviceType") String deviceType,
                                      @Field("Token") String token,
                                      @Field("Sign") String sign,
                                      @Field("data") String data);

    /**
     * getApp posts the same five fields as getPro and getAppForOdr; only the path and response
     * type tell these calls apart.
     */
    @FormUrlEncoded
    @POST(GET_APP)
    Observable<GetAppResponse> getApp(@Field("DeviceId") String deviceId,
                                      @Field("DeviceType") String deviceType,
                                      @Field("Token") String token,
                                      @Field("Sign") String sign,
                                      @Field("data") String data);

    /**
     * Path of getAppRoute, whose cid, did and uid go out as strings after the four shared fields.
     */
    String GET_APP_ROUTE = "MemAjax/GetAppRoute";
    /**
     * Here cid is a String, while getDepList in the account interface types cid as an int; both
     * reach the server as text in the form body.
     */
    @FormUrlEncoded
    @POST(GET_APP_ROUTE)
    Observable<GetAppRouteResponse> getAppRoute(@Field("DeviceId") String deviceId,
                                                @Field("DeviceType") String deviceType,
                                                @Field("Token") String token,
                                                @Field("Sign") String sign,
                                                @Field("cid") String cid,
                                                @Field("did") String did,
                                                @Field("uid") String uid);

    /**
     * 单据投递
     * AppCc
     * @param ids 需要投递单据的id，多个id用逗号分隔
     * @param type 单据类型，1=行政单，2=加签单
     * @param memo
     */

    String CC_APP = "MemAjax/CcApp";
    /**
     * ccApp has the same parameter list as doApp and differs only in its path and its response
     * type, CcAppResponse.
     */
    @FormUrlEncoded
    @POST(CC_APP)
    Observable<CcAppResponse> ccApp(@Field("DeviceId") String deviceId,
                                      @Field("DeviceType") String deviceType,
                                      @Field("Token") String token,
                                      @Field("Sign") String sign,
                                      @Field("ids") String ids,
                                      @Field("type") String type,
                                      @Field("memo") String memo);




    /**
     * 查询申请单 行政单，加签单
     * @param status  status(1=待审批，2=通过，3=驳回，已完成=4，全部=" ")
     * @param page
     * @param total
     */

    String GET_OVER_ORDER_LIST = "MyOrder/GetOverOrderList";
    /**
     * getOverOrderList sends status as text and page, total and size as ints, each written in
     * decimal in the form body; for example page 1 goes out as page=1, and size is posted
     * alongside page and total.
     */
    @FormUrlEncoded
    @POST(GET_OVER_ORDER_LIST)
    Observable<GetOverOrderListResponse> getOverOrderList(@Field("DeviceId") String deviceId,
                                                          @Field("DeviceType") String deviceType,
                                                          @Field("Token") String token,
                                                          @Field("Sign") String sign,
                                                          @Field("status") String status,
                                                          @Field("page") int page,
                                                          @Field("total") int total,
                                                          @Field("size") int size);



    /**
     * 获取行政单和加签单列表
     */
    @FormUrlEncoded
    @POST(GET_APP_FOR_ODR)
    Observable<GetAppResponse> getAppForOdr(@Field("DeviceId") String deviceId,
                                      @Field("DeviceType") String deviceType,
                                      @Field("Token") String token,
                                      @Field("Sign") String sign,
                                      @Field("data") String data);

    /**
     * 提交行政单和加签单列表
     */
    @FormUrlEncoded
    @POST(SAVEAPP_PATH)
    Observable<SaveAppResponse> saveApp(@Field("DeviceId") String deviceId,
                                              @Field("DeviceType") String deviceType,
                                              @Field("Token") String token,
                                              @Field("Sign") String sign,
                                              @Field("data") String data);
}
