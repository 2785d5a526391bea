/*
 * Callback contract for flight searches: it receives the flight list, low-price entries keyed by
 * string, a rate-set success signal and a list failure signal.
 */
package com.garrizo.flight.view;

import com.garrizo.sdk.entity.FlightInfo;
import com.garrizo.sdk.entity.LowPriceInfo;

import java.util.List;
import java.util.Map;

public interface FlightView extends IBaseView {

    /**
     * 航班查询返回数据
     */
    void onFlightList(List<FlightInfo> flightList);
    /**
     * 费率设置成功
     */
    void onRateSetSuccess();

    void onFlightListException();

    /**
     * 机票查询返回低价数据
     */
    void onFlightLowPrice(Map<String, LowPriceInfo> lowPriceInfoMap);


}
