/*
 * Fetches one hotel's details from HotelService and hands the response, or a fixed failure
 * message, to a bound IHotelDetailView. The view is held only through a weak reference, so
 * bindView must come before getHotelDetail for any callback to reach it. A view that was unbound
 * or has been collected is silently skipped. Both callbacks run on the Android main thread.
 */
package com.garrizo.hotel.presenter;

import com.garrizo.hotel.view.IHotelDetailView;
import com.garrizo.sdk.platform.api.requestParam.GetHotelDetailRequest;
import com.garrizo.sdk.platform.api.response.GetHotelDetailResponse;
import com.garrizo.sdk.platform.service.HotelService;

import java.lang.ref.WeakReference;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HotelDetailPresenter {

    /**
     * Null until bindView and again after unBindView; getView treats both cases the same as a
     * collected view and returns null.
     */
    private WeakReference<IHotelDetailView> mRef;

    public void bindView(IHotelDetailView iv) {
        mRef = new WeakReference<>(iv);
    }

    public void unBindView() {
        if (mRef != null) {
            mRef.clear();
            mRef = null;
        }
    }

    public IHotelDetailView getView() {
        return mRef != null ? mRef.get() : null;
    }

    /**
     * Copies the four arguments into a fresh request unchanged, so any formatting of the start and
     * end values is up to the caller.
     */
    public void getHotelDetail(String id, String hcode, String start, String end) {
        GetHotelDetailRequest request = new GetHotelDetailRequest();
        request.hid = id;
        request.hcode = hcode;
        request.start = start;
        request.end = end;
        HotelService.getService().getHotelDetail(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetHotelDetailResponse>() {
                    @Override
                    public void call(GetHotelDetailResponse response) {
                        // The view is looked up when the result arrives rather than when the
                        // request is sent, so a screen that went away during the request gets no
                        // call.
                        IHotelDetailView iv = getView();
                        if (iv != null) {
                            iv.onGetHotelDetailSuccess(response);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        IHotelDetailView iv = getView();
                        if (iv != null) {
                            iv.onGetHotelDetailFailed("获取酒店详情失败");
                        }
                    }
                });
    }

}
