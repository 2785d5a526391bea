/*
 * Requests a hotel list from HotelService with a caller-built GetHotelListRequest. It reports the
 * response, or a fixed failure message, to the IHotelListView registered by bindView. The view
 * sits behind a weak reference and is fetched again in each callback on the Android main thread. A
 * view that was never bound or has been collected gets no call.
 */
package com.garrizo.hotel.presenter;

import com.garrizo.hotel.view.IHotelListView;
import com.garrizo.sdk.platform.api.requestParam.GetHotelListRequest;
import com.garrizo.sdk.platform.api.response.GetHotelListResponse;
import com.garrizo.sdk.platform.service.HotelService;

import java.lang.ref.WeakReference;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HotelListPresenter {

    private WeakReference<IHotelListView> view;

    public void bindView(IHotelListView view) {
        this.view = new WeakReference<IHotelListView>(view);
    }

    public IHotelListView getView() {
        if (view != null) {
            return view.get();
        } else {
            return null;
        }
    }

    public void getHotelList(GetHotelListRequest request) {
        HotelService.getService().getHotelList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetHotelListResponse>() {
                    @Override
                    public void call(GetHotelListResponse response) {
                        IHotelListView iView = getView();
                        if (iView != null) {
                            iView.onGetHotelListSuccess(response);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error from the request, whatever its cause, is reduced to the same
                        // fixed text saying the hotel list could not be fetched.
                        IHotelListView iView = getView();
                        if (iView != null) {
                            iView.onGetHotelListFailed("获取酒店列表失败");
                        }
                    }
                });
    }

}
