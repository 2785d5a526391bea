/*
 * Declares Retrofit form-POST calls for hotels: detail and price, suggestions and a filtered,
 * paged list. Each sends DeviceId, DeviceType, Token and Sign first and a lang field last. Paths
 * start with a slash, so they resolve from the host root of the base URL. getHotelEhotSuggest is
 * the one call whose result is typed as a List of responses rather than a single object.
 */
package com.garrizo.sdk.platform.api;

import com.garrizo.sdk.platform.annotation.Host;
import com.garrizo.sdk.platform.api.response.GetHotelDetailResponse;
import com.garrizo.sdk.platform.api.response.GetHotelEhotSuggestResponse;
import com.garrizo.sdk.platform.api.response.GetHotelListResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * description 酒店相关接口
 */
@Host("htl.booking.example/")
public interface HotelServiceInterface {

    /**
     * Path of getHotelDetail.
     */
    String GET_HOTEL_DETAIL_AND_PRICE = "/Hotel/GetHotelDetailAndPrice";
    String TEST_GET_HOTEL_DETAIL_DATE = "/Hotel/GetHotelDetailTData";
    String TEST_GET_HOTEL_LIST = "/Hotel/GetHotelListTData";
    String EHOT_SUGGEST = "/Basic/ehotSuggest";
    String GET_HOTEL_LIST = "/Hotel/GetHotelList";


    /**
     * getHotelDetail sends hid and hcode, and start and end as plain strings, so their format is
     * whatever the caller builds.
     */
    @FormUrlEncoded
    @POST(GET_HOTEL_DETAIL_AND_PRICE)
    Observable<GetHotelDetailResponse> getHotelDetail(
            @Field("DeviceId") String deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign,
            @Field("hid") String hid,
            @Field("hcode") String hcode,
            @Field("start") String start,
            @Field("end") String end,
            @Field("guid") String guid,
            @Field("lang") String lang);


    /**
     * getHotelEhotSuggest sends cityId and cityCode as separate keys, while getHotelList sends
     * city and cityCode.
     */
    @FormUrlEncoded
    @POST(EHOT_SUGGEST)
    Observable<List<GetHotelEhotSuggestResponse>> getHotelEhotSuggest(
            @Field("DeviceId") String deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign,
            @Field("cityId") String cityId,
            @Field("cityCode") String cityCode,
            @Field("lang") String lang);



    /**
     * getHotelList posts 24 fields; lat, lng and radius are floats written as decimal text, so
     * 31.5f goes out as 31.5, and page and psize are ints.
     */
    @FormUrlEncoded
    @POST(GET_HOTEL_LIST)
    Observable<GetHotelListResponse> getHotelList(
            @Field("DeviceId") String deviceId,
            @Field("DeviceType") String deviceType,
            @Field("Token") String token,
            @Field("Sign") String sign,
            @Field("city") String city,
            @Field("cityCode") String cityCode,
            @Field("cityName") String cityName,
            @Field("start") String start,
            @Field("end") String end,
            @Field("ishot") String ishot,
            @Field("type") String type,
            @Field("pId") String pId,
            @Field("hnm") String hnm,
            @Field("lat") float lat,
            @Field("lng") float lng,
            @Field("radius") float radius,
            @Field("isstar") String isstar,
            @Field("stars") String stars,
            @Field("obt") String obt,
            @Field("otp") String otp,
            @Field("page") int page,
            @Field("psize") int psize,
            @Field("guid") String guid,
            @Field("lang") String lang);
}
