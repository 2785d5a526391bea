/*
 * Exposes hotel list search, hotel detail with price, and hotel suggestions as RxJava Observables
 * built on Retrofit. getService hands out one lazily created shared instance. Each method makes a
 * fresh PlatformApiRetrofit for HotelServiceInterface and fills the common device id, device type,
 * token and signature from the ApiHelper singleton. It then appends fields taken from the request
 * object. List and detail results pass through PlatformObservableWrapper before they are returned;
 * the suggestion list does not.
 */
package com.garrizo.sdk.platform.service;

import com.garrizo.sdk.platform.api.HotelServiceInterface;
import com.garrizo.sdk.platform.api.requestParam.GetHotelDetailRequest;
import com.garrizo.sdk.platform.api.requestParam.GetHotelEhotSuggestRequest;
import com.garrizo.sdk.platform.api.requestParam.GetHotelListRequest;
import com.garrizo.sdk.platform.api.response.GetHotelDetailResponse;
import com.garrizo.sdk.platform.api.response.GetHotelEhotSuggestResponse;
import com.garrizo.sdk.platform.api.response.GetHotelListResponse;
import com.garrizo.sdk.platform.base.ApiHelper;
import com.garrizo.sdk.platform.base.ModuleService;
import com.garrizo.sdk.platform.retrofit.PlatformApiRetrofit;
import com.garrizo.sdk.platform.retrofit.observable.PlatformObservableWrapper;

import java.util.List;

import rx.Observable;

public class HotelService extends ModuleService {
    private static HotelService mService;
    private HotelService(){}

    public static HotelService getService() {
        // Double-checked lazy creation: the outer test skips the lock once the instance exists,
        // and the inner test, run under the lock, stops two threads that both saw null from
        // creating two instances.
        if(mService == null){
            synchronized (HotelService.class) {
                if (mService == null) {
                    mService = new HotelService();
                }
            }
        }
        return mService;
    }


    /***
     * 获取酒店列表
     * @param hotelListRequest
     * @return
     */
    public Observable<GetHotelListResponse> getHotelList(GetHotelListRequest hotelListRequest) {
        // Arguments bind by position, so their order must match the parameters of
        // HotelServiceInterface.getHotelList exactly. The signature is requested for the operation
        // name "GetHotelList". A null request throws NullPointerException here, before any
        // Observable exists.
        Observable<GetHotelListResponse> task = new PlatformApiRetrofit<HotelServiceInterface>(HotelServiceInterface.class)
                .getRxCallService().getHotelList(ApiHelper.getInstance().getDeviceId(), ApiHelper.getInstance().getDeviceType(), ApiHelper.getInstance().getToken(), ApiHelper.getInstance().getSign("GetHotelList")
                        , hotelListRequest.getCity(), hotelListRequest.getCityCode(), hotelListRequest.getCityName(), hotelListRequest.getStart()
                        , hotelListRequest.getEnd(), hotelListRequest.getIshot(), hotelListRequest.getType(), hotelListRequest.getpId()
                        , hotelListRequest.getHnm(), hotelListRequest.getLat(), hotelListRequest.getLng(), hotelListRequest.getRadius()
                        , hotelListRequest.getIsstar(), hotelListRequest.getStars(), hotelListRequest.getObt(), hotelListRequest.getOtp()
                        , hotelListRequest.getPage(), hotelListRequest.getPsize(), hotelListRequest.getGuid(), hotelListRequest.getLang());

        // The empty braces create an anonymous subclass, so GetHotelListResponse stays recorded as
        // the superclass's type argument and can be read at run time.
        return new PlatformObservableWrapper<GetHotelListResponse>(task, true) {}.get();
    }

    /***
     * 获取酒店详情、价格
     * @param hotelDetailRequest
     * @return
     */
    public Observable<GetHotelDetailResponse> getHotelDetail(GetHotelDetailRequest hotelDetailRequest) {
        // Reads public fields of the request rather than getters, and asks ApiHelper for a
        // signature under an operation name that differs from this method's name.
        Observable<GetHotelDetailResponse> task = new PlatformApiRetrofit<HotelServiceInterface>(HotelServiceInterface.class)
                .getRxCallService().getHotelDetail(ApiHelper.getInstance().getDeviceId(), ApiHelper.getInstance().getDeviceType()
                        , ApiHelper.getInstance().getToken(), ApiHelper.getInstance().getSign("GetHotelDetailAndPrice")
                        , hotelDetailRequest.hid, hotelDetailRequest.hcode, hotelDetailRequest.start, hotelDetailRequest.end
                        , hotelDetailRequest.guid, hotelDetailRequest.lang);

        return new PlatformObservableWrapper<GetHotelDetailResponse>(task, true){}.get();
    }

    /***
     * 获取酒店提示
     * @param hotelEhotSuggestRequest
     * @return
     */
    public Observable<List<GetHotelEhotSuggestResponse>> getHotelEhotSuggest(GetHotelEhotSuggestRequest hotelEhotSuggestRequest) {
        // Returns the Retrofit Observable as is, without PlatformObservableWrapper, so whatever
        // that wrapper adds to the other calls does not apply to this list.
        return new PlatformApiRetrofit<HotelServiceInterface>(HotelServiceInterface.class)
                .getRxCallService().getHotelEhotSuggest(ApiHelper.getInstance().getDeviceId(), ApiHelper.getInstance().getDeviceType()
                        , ApiHelper.getInstance().getToken(), ApiHelper.getInstance().getSign("ehotSuggest")
                        , hotelEhotSuggestRequest.cityId, hotelEhotSuggestRequest.cityCode, hotelEhotSuggestRequest.lang);
    }
}
