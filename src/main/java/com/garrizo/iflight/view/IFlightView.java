/*
 * Receives international flight search results: the scheme list on success, or a cause string on
 * failure.
 */
package com.garrizo.iflight.view;

import com.garrizo.flight.view.IBaseView;
import com.garrizo.sdk.entity.inter_flight.SchemeInfo;

import java.util.List;

public interface IFlightView extends IBaseView {
    void onFlightListSuccess(List<SchemeInfo> data);

    void onFlightListFailure(String cause);
}
