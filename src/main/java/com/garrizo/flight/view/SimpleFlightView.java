/*
 * Reduced flight callback contract: only the flight list and its failure signal.
 */
package com.garrizo.flight.view;

import com.garrizo.sdk.entity.FlightInfo;

import java.util.List;

public interface SimpleFlightView extends IBaseView {
    /**
     * 航班查询返回数据
     */
    void onFlightList(List<FlightInfo> flightList);

    void onFlightListException();

}
