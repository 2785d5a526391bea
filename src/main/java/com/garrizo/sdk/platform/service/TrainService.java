/*
 * Provides two train queries as RxJava Observables: a lightweight train list for a date and the
 * stop list of one train. Each call builds a PlatformApiRetrofit for TrainServiceInterface, then
 * passes request fields followed by the credential fields held on that same request. The result is
 * returned through a PlatformObservableWrapper subclass. getService lazily creates one shared
 * instance.
 */
package com.garrizo.sdk.platform.service;

import com.garrizo.sdk.platform.api.TrainServiceInterface;
import com.garrizo.sdk.platform.api.requestParam.GetTrainListRequest;
import com.garrizo.sdk.platform.api.requestParam.GetTrainStopRequest;
import com.garrizo.sdk.platform.api.response.GetTrainListResponse;
import com.garrizo.sdk.platform.api.response.GetTrainStopResponse;
import com.garrizo.sdk.platform.retrofit.PlatformApiRetrofit;
import com.garrizo.sdk.platform.retrofit.observable.PlatformObservableWrapper;

import rx.Observable;

public class TrainService {
    private static TrainService mService;

    private TrainService() {}

    public static TrainService getService(){
        if(mService == null){
            synchronized (FlightService.class) {
                if (mService == null) {
                    mService = new TrainService();
                }
            }
        }
        return mService;
    }

    /**
     * 获取列车轻量级列表
     *
     * @return
     */
    public Observable<GetTrainListResponse> getLiteTrainList(GetTrainListRequest request) {
        // The ten arguments bind by position to TrainServiceInterface.getLiteTrainList, so adding
        // a request field means changing both lists in the same order.
        Observable<GetTrainListResponse> task = new PlatformApiRetrofit<TrainServiceInterface>(TrainServiceInterface.class)
                .getRxCallService().getLiteTrainList(request.getSnm(), request.getEnm(), request.getScode(),
                        request.getEcode(), request.getSdate(), request.getGuid(), request.getDeviceId(),
                        request.getDeviceType(), request.getToken(), request.getSign());

        return new PlatformObservableWrapper<GetTrainListResponse>(task, true) {
        }.get();
    }

    /**
     * 获取列车停靠站信息
     *
     * @return
     */
    public Observable<GetTrainStopResponse> getTrainStops(GetTrainStopRequest request) {
        // The train and date come first, then guid and the four credential fields, matching the
        // interface's parameter order.
        Observable<GetTrainStopResponse> task = new PlatformApiRetrofit<TrainServiceInterface>(TrainServiceInterface.class)
                .getRxCallService().getTrainStops(request.getTrain(), request.getDate(), request.getGuid(),
                        request.getDeviceId(), request.getDeviceType(), request.getToken(), request.getSign());

        return new PlatformObservableWrapper<GetTrainStopResponse>(task, true) {
        }.get();
    }
}
