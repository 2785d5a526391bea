/*
 * Declares Retrofit form-POST calls for flight data: lowest prices, flight lists, a priced flight
 * lookup, international rules and rate settings. Five of the six paths are absolute URLs, and
 * Retrofit sends such a request to that URL as written, ignoring the base URL. In every method the
 * four shared fields come last, and DeviceId is an int rather than a String; this changes only the
 * Java type, since the form body carries its decimal text. The absolute URLs use two hosts, htl
 * and flt. Each call returns an rx Observable.
 */
package com.garrizo.sdk.platform.api;

import com.garrizo.sdk.platform.annotation.Host;
import com.garrizo.sdk.platform.api.response.GetFlightListResponse;
import com.garrizo.sdk.platform.api.response.GetFlightLowPriceResponse;
import com.garrizo.sdk.platform.api.response.GetIFlightListResponse;
import com.garrizo.sdk.platform.api.response.GetIFlightRuleResponse;
import com.garrizo.sdk.platform.api.response.GetQNFlightListResponse;
import com.garrizo.sdk.platform.api.response.GetRateSetResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * description 机票 相关接口
 */
@Host("booking.example/")
public interface FlightServiceInterface {

    /**
     * Lowest-price endpoint on the htl host; because the URL is absolute, changing the Retrofit
     * base URL does not move this call.
     */
    String FLIGHT_LOW_PRICE_PATH = "http://htl.booking.example/Flight/GetFlightLowPrice";


    /**
     * In getFlightLowPrice, src and DeviceId are ints that Retrofit writes as decimal text, so src
     * 1 goes out as src=1; the other own fields are strings.
     */
    @FormUrlEncoded
    @POST(FLIGHT_LOW_PRICE_PATH)
    Observable<GetFlightLowPriceResponse> getFlightLowPrice(@Field("scode") String scode,
                                                            @Field("ecode") String ecode,
                                                            @Field("sdate") String sdate,
                                                            @Field("edate") String edate,
                                                            @Field("guid") String guid,
                                                            @Field("src") int src,
                                                            @Field("DeviceId") int DeviceId,
                                                            @Field("DeviceType") String DeviceType,
                                                            @Field("Token") String Token,
                                                            @Field("Sign") String Sign);

    /**
     * 机票显示
     */
    String QN_FLIGHT_LIST_PATH = "http://htl.booking.example/Flight/GetQNFlightPrice";
    /**
     * In getQNFlightPrice the Java parameter RtNo is sent under the form key rt_no as a String,
     * while getFlightList and getIflightList pass rt_no as an int.
     */
    @FormUrlEncoded
    @POST(QN_FLIGHT_LIST_PATH)
    Observable<GetQNFlightListResponse> getQNFlightPrice(@Field("rt_no") String RtNo,
                                                            @Field("scode") String scode,
                                                            @Field("ecode") String ecode,
                                                            @Field("sdate") String sdate,
                                                            @Field("fno") String fno,
                                                            @Field("spcl") String spcl,
                                                            @Field("DeviceId") int DeviceId,
                                                            @Field("DeviceType") String DeviceType,
                                                            @Field("Token") String Token,
                                                            @Field("Sign") String Sign);

    /**
     * Endpoint of getIflightList, on the flt host rather than the htl host that getFlightList
     * uses.
     */
    String INTER_FLIGHT_LIST_PATH = "http://flt.booking.example/IFlight/GetIFlightLiteList";
    /**
     * getIflightList posts twenty form fields in parameter order; ct1 to ct6 are six separate
     * keys, and rt_no is its only int field besides DeviceId.
     */
    @FormUrlEncoded
    @POST(INTER_FLIGHT_LIST_PATH)
    Observable<GetIFlightListResponse> getIflightList(@Field("rt_type") String rt_type,
                                                      @Field("ct1") String ct1,
                                                      @Field("ct2") String ct2,
                                                      @Field("ct3") String ct3,
                                                      @Field("ct4") String ct4,
                                                      @Field("ct5") String ct5,
                                                      @Field("ct6") String ct6,
                                                      @Field("psg") String psg,
                                                      @Field("flt_class") String flt_class,
                                                      @Field("ist") String ist,
                                                      @Field("rt") String rt,
                                                      @Field("rt_no") int rt_no,
                                                      @Field("adt") String adt,
                                                      @Field("chd") String chd,
                                                      @Field("bab") String bab,
                                                      @Field("guid") String guid,
                                                      @Field("DeviceId") int DeviceId,
                                                      @Field("DeviceType") String DeviceType,
                                                      @Field("Token") String Token,
                                                      @Field("Sign") String Sign);

    /**
     * Endpoint used by getIFlightRule, also absolute on the flt host like the international list
     * call.
     */
    String INTER_FLIGHT_RATE_SET_PATH = "http://flt.booking.example/IFlight/GetIFlightLiteRule";

    /**
     * getIFlightRule sends only qid and fid beyond the four shared fields.
     */
    @FormUrlEncoded
    @POST(INTER_FLIGHT_RATE_SET_PATH)
    Observable<GetIFlightRuleResponse> getIFlightRule(@Field("qid") String qid,
                                                        @Field("fid") String fid,
                                                        @Field("DeviceId") int DeviceId,
                                                        @Field("DeviceType") String DeviceType,
                                                        @Field("Token") String Token,
                                                        @Field("Sign") String Sign);


    /**
     * Endpoint of getFlightList, absolute on the htl host.
     */
    String FLIGHT_LIST_PATH = "http://htl.booking.example/Flight/GetLiteFlightList";

    /**
     * getFlightList takes the parameters of getFlightLowPrice with rt_type and an int rt_no in
     * front, so both share scode, ecode, sdate, edate, guid and src.
     */
    @FormUrlEncoded

    @POST(FLIGHT_LIST_PATH)
    Observable<GetFlightListResponse> getFlightList(@Field("rt_type") String rt_type,
                                                    @Field("rt_no") int rt_no,
                                                    @Field("scode") String scode,
                                                    @Field("ecode") String ecode,
                                                    @Field("sdate") String sdate,
                                                    @Field("edate") String edate,
                                                    @Field("guid") String guid,
                                                    @Field("src") int src,
                                                    @Field("DeviceId") int DeviceId,
                                                    @Field("DeviceType") String DeviceType,
                                                    @Field("Token") String Token,
                                                    @Field("Sign") String Sign
    );

    /**
     * The one relative path here: the leading slash makes Retrofit resolve it from the root of the
     * base URL's host and drop any path the base URL has, so a base ending in /a/ still sends it
     * to /MemAjax/GetRateSet on that host.
     */
    String FLIGHT_RATE_SET_PATH = "/MemAjax/GetRateSet";
    /**
     * getRateSet puts its whole query in one data string, the same pattern as getApp in the
     * business interface.
     */
    @FormUrlEncoded
    @POST(FLIGHT_RATE_SET_PATH)
    Observable<GetRateSetResponse> getRateSet(@Field("data") String data,
                                                     @Field("DeviceId") int DeviceId,
                                                     @Field("DeviceType") String DeviceType,
                                                     @Field("Token") String Token,
                                                     @Field("Sign") String Sign);
}
