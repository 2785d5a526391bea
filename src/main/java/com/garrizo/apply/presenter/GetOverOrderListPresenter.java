/*
 * Loads two separately kept order lists, one requested with the type code "WA" and one with "Y",
 * each by walking every page of the same getOverOrderList endpoint. Each public no-argument query
 * clears its own list and starts at page 1. Each reply appends its Data and either requests the
 * next page or, once the page total is reached, hands the whole list to the weakly held view. The
 * two paths share no list, so their results are never mixed.
 */
package com.garrizo.apply.presenter;

import android.content.Context;

import com.garrizo.apply.view.IGetOverOrderView;
import com.garrizo.base.IBasePresenter;
import com.garrizo.sdk.platform.api.response.GetOverOrderListResponse;
import com.garrizo.sdk.platform.service.BussinessTravelService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GetOverOrderListPresenter implements IBasePresenter<IGetOverOrderView> {

    private Context mContext;

    private WeakReference<IGetOverOrderView> mRef;

    /**
     * Filled only by the WA path and passed to onGetWaOverOrderListSuccess.
     */
    private List<GetOverOrderListResponse.OrderDetail> mWaDatas = new ArrayList<>();

    /**
     * Filled only by the Y path and passed to onGetYOverOrderListSuccess.
     */
    private List<GetOverOrderListResponse.OrderDetail> mYDatas = new ArrayList<>();


    public GetOverOrderListPresenter (Context context){
        mContext = context;
    }


    @Override
    public void bindView(IGetOverOrderView view) {
        mRef = new WeakReference<>(view);
    }

    @Override
    public void unBindView(IGetOverOrderView view) {
        // clear runs only while the referent is still reachable, but mRef is reset to null
        // regardless, so getView returns null after unbinding in every case.
        if (mRef != null && mRef.get() != null) {
            mRef.clear();
        }
        mRef = null;
    }

    public void queryWAOverOrderList(){

        mWaDatas.clear();

        queryWAOverOrderList(1);
    }

    /**
     * Public, so a caller can start from any page, but only a call with curPage 1 clears mWaDatas;
     * starting higher appends to what is already there.
     */
    public void queryWAOverOrderList(int curPage){

        BussinessTravelService.getService().getOverOrderList(1118487,"WA",curPage,0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetOverOrderListResponse>() {
            @Override
            public void call(GetOverOrderListResponse getOverOrderListResponse) {

                // TP is read as the total page count. With TP of 2, page 1 triggers a request for
                // page 2, and page 2 notifies the view.
                int nAllPage = getOverOrderListResponse.Page.TP;

                // An overlapping query may have appended its pages since this one cleared the list.
                if(curPage == 1){
                    mWaDatas.clear();
                }

                mWaDatas.addAll(getOverOrderListResponse.Data);

                if(curPage < nAllPage){
                    queryWAOverOrderList(curPage + 1);
                }else{
                    IGetOverOrderView view = getView();
                    if(view != null){
                        view.onGetWaOverOrderListSuccess(mWaDatas);
                    }
                }

            }
        }, new Action1<Throwable>() {
            // A failed page still reports through the success callback, passing whatever pages
            // were appended before the failure, possibly none.
            @Override
            public void call(Throwable throwable) {
                IGetOverOrderView view = getView();
                if(view != null){
                    view.onGetWaOverOrderListSuccess(mWaDatas);
                }
            }
        });

    }


    public void queryYOverOrderList(){

        mYDatas.clear();

        queryYOverOrderList(1);
    }

    /**
     * Mirrors the WA path with the type code Y and its own list and callback.
     */
    public void queryYOverOrderList(int curPage){

        BussinessTravelService.getService().getOverOrderList(1118487,"Y",curPage,0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetOverOrderListResponse>() {
            @Override
            public void call(GetOverOrderListResponse getOverOrderListResponse) {

                int nAllPage = getOverOrderListResponse.Page.TP;

                // An overlapping query may have appended its pages since this one cleared the list.
                if(curPage == 1){
                    mYDatas.clear();
                }

                mYDatas.addAll(getOverOrderListResponse.Data);

                if(curPage < nAllPage){
                    // Chained from the callback, so the next page is requested only after the
                    // current one has been appended.
                    queryYOverOrderList(curPage + 1);
                }else{
                    IGetOverOrderView view = getView();
                    if(view != null){
                        view.onGetYOverOrderListSuccess(mYDatas);
                    }
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // As on the WA path, a failure delivers the partly filled list through the success
                // callback.
                IGetOverOrderView view = getView();
                if(view != null){
                    view.onGetYOverOrderListSuccess(mYDatas);
                }
            }
        });

    }

    public IGetOverOrderView getView() {
        if (mRef != null) {
            return mRef.get();
        }

        return null;
    }
}
