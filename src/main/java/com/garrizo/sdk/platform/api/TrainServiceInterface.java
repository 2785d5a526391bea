/*
 * Declares Retrofit endpoints for two train queries: the trains between two stations on a date,
 * and the stops of one train on a date. Each method posts its arguments as form-encoded fields
 * under their @Field keys and returns an rx Observable of the parsed response. The keys match the
 * getters of GetTrainListRequest and GetTrainStopRequest, and both calls end with the same guid,
 * DeviceId, DeviceType, Token and Sign fields.
 */
package com.garrizo.sdk.platform.api;

import com.garrizo.sdk.platform.annotation.Host;
import com.garrizo.sdk.platform.api.response.GetTrainListResponse;
import com.garrizo.sdk.platform.api.response.GetTrainStopResponse;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

@Host("htl.booking.example/")
public interface TrainServiceInterface {

    //查询火车票信息
    String GET_TRAIN_LIST = "https://htl.booking.example/Train/GetLiteTrainList";
    @FormUrlEncoded
    @POST(GET_TRAIN_LIST)
    Observable<GetTrainListResponse> getLiteTrainList(
            @retrofit2.http.Field("snm") String start_name,
            @retrofit2.http.Field("enm") String end_name,
            @retrofit2.http.Field("scode") String start_code,
            @retrofit2.http.Field("ecode") String end_code,
            @retrofit2.http.Field("sdate") String leave_date,
            @retrofit2.http.Field("guid") String guid,
            @retrofit2.http.Field("DeviceId") int deviceId,
            @retrofit2.http.Field("DeviceType") String deviceType,
            @retrofit2.http.Field("Token") String token,
            @retrofit2.http.Field("Sign") String sign
    );

    //查询经停站信息
    String GET_TRAIN_STOPS = "https://htl.booking.example/Train/GetTrainStops";
    @FormUrlEncoded
    @POST(GET_TRAIN_STOPS)
    Observable<GetTrainStopResponse> getTrainStops(
            @retrofit2.http.Field("train") String train,
            @retrofit2.http.Field("date") String date,
            @retrofit2.http.Field("guid") String guid,
            @retrofit2.http.Field("DeviceId") int deviceId,
            @retrofit2.http.Field("DeviceType") String deviceType,
            @retrofit2.http.Field("Token") String token,
            @retrofit2.http.Field("Sign") String sign
    );
}
