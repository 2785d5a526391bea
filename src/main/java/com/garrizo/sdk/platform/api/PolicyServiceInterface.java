/*
 * Declares one Retrofit form-POST call, getPolicy, whose slash-prefixed path resolves from the
 * host root of the base URL and which returns an rx Observable of GetPolicyResponse.
 */
package com.garrizo.sdk.platform.api;

import com.garrizo.sdk.platform.annotation.Host;
import com.garrizo.sdk.platform.api.response.GetPolicyResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Same host value as HotelServiceInterface; getHostString returns it for this interface.
 */
@Host("htl.booking.example/")
public interface PolicyServiceInterface {

    String FLIGHT_GET_POLICY = "/Flight/GetPolicy";


    /**
     * getPolicy sends ac, cb, sdate, scode, ecode, guid and an int src, then DeviceType, Token and
     * Sign, with no DeviceId field.
     */
    @FormUrlEncoded
    @POST(FLIGHT_GET_POLICY)
    Observable<GetPolicyResponse> getPolicy(@Field("ac") String ac,
                                                  @Field("cb") String cb,
                                                  @Field("sdate") String sdate,
                                                  @Field("scode") String scode,
                                                  @Field("ecode") String ecode,
                                                  @Field("guid") String guid,
                                                  @Field("src") int src,
                                                  @Field("DeviceType") String DeviceType,
                                                  @Field("Token") String Token,
                                                  @Field("Sign") String Sign);

}
