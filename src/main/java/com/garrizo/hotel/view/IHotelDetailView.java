/*
 * Callbacks through which HotelDetailPresenter reports a detail fetch's outcome.
 */
package com.garrizo.hotel.view;

import com.garrizo.sdk.platform.api.response.GetHotelDetailResponse;

public interface IHotelDetailView {

    void onGetHotelDetailSuccess(GetHotelDetailResponse response);

    void onGetHotelDetailFailed(String failText);

}
