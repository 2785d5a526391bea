/*
 * Callback contract for cabin queries: two methods deliver cabin lists, and one passes a token
 * while a delay window is awaited.
 */
package com.garrizo.flight.view;

import com.garrizo.sdk.entity.CabinInfo;

import java.util.List;

public interface FlightInfoView extends IBaseView {
    /**
     * 航班舱位查询返回数据
     */
    void onHandleCabinEnd(List<CabinInfo> cabinInfos);

    /**
     * 延迟窗口期等待
     */
    void onHandleDelay(String token);

    /**
     * 航班舱位查询返回数据
     */
    void onHandleQNCabin(List<CabinInfo> cabinInfos);
}
