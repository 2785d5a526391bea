/*
 * Callbacks through which HotelListPresenter reports a list fetch's outcome.
 */
package com.garrizo.hotel.view;

import com.garrizo.sdk.platform.api.response.GetHotelListResponse;

public interface IHotelListView {

    void onGetHotelListSuccess(GetHotelListResponse response);

    void onGetHotelListFailed(String failText);

}
