/*
 * Thin pass-through to the FlightService singleton for the flight list, low fares and the rate
 * set. Each method returns the service's Observable without subscribing to it. Choosing threads,
 * subscribing and handling errors are all left to the caller.
 */
package com.garrizo.flight.model;

import com.garrizo.sdk.platform.api.requestParam.GetFlightListRequest;
import com.garrizo.sdk.platform.api.requestParam.GetFlightLowPriceParam;
import com.garrizo.sdk.platform.api.response.GetFlightListResponse;
import com.garrizo.sdk.platform.api.response.GetFlightLowPriceResponse;
import com.garrizo.sdk.platform.api.response.GetRateSetResponse;
import com.garrizo.sdk.platform.service.FlightService;

import rx.Observable;

public class FlightModel {

    public FlightModel() {
    }

    /**
     * 获取航班列表
     *
     * @return Observable<GetFlightListResponse>
     */
    public Observable<GetFlightListResponse> getFlightList(GetFlightListRequest request) {
        return FlightService.getService().getFlightList(request);
    }

    /**
     * 获取低价
     *
     * @return
     */
    public Observable<GetFlightLowPriceResponse> getFlightLowPrice(GetFlightLowPriceParam param) {
        return FlightService.getService().getFlightLowPrice(param);
    }

    public Observable<GetRateSetResponse> getRateSet() {
        return FlightService.getService().getRateSet();
    }
}
