/*
 * Looks up employees by a partial name and passes the matching entries, or a not-found signal on
 * error, to a weakly held view on the Android main thread. Each search is a separate request with
 * a fixed numeric first argument, and the view reference is the only state kept.
 */
package com.garrizo.apply.presenter;

import android.content.Context;

import com.garrizo.apply.view.ISelectTravelorView;
import com.garrizo.base.IBasePresenter;
import com.garrizo.sdk.platform.api.response.GetEmpListResponse;
import com.garrizo.sdk.platform.service.AccountService;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SelectTravelorPresenter implements IBasePresenter<ISelectTravelorView> {

    private WeakReference<ISelectTravelorView> mRef;

    private Context mContext;

    public SelectTravelorPresenter(Context context){
        mContext = context;
    }

    public void searchPeopleByBlurName(String name){
        // observeOn moves only the callbacks to the main thread; where the request runs is decided
        // by the service's observable.
        AccountService.getService().getEmpList(1118483,name).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetEmpListResponse>() {
            @Override
            public void call(GetEmpListResponse getEmpListResponse) {
                // Handed over as returned, so an empty match list reaches onPeopleFind rather than
                // onNonePeopleFind.
                List<GetEmpListResponse.EmpInfo> empInfoList = getEmpListResponse.getEmpInfoList();
                ISelectTravelorView view = getView();
                if(view != null){
                    view.onPeopleFind(empInfoList);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Only a failed request reaches this path, and it is dropped when no view is
                // bound.
                ISelectTravelorView view = getView();
                if(view != null){
                    view.onNonePeopleFind();
                }
            }
        });
    }

    @Override
    public void bindView(ISelectTravelorView view) {
        mRef = new WeakReference<>(view);
    }

    @Override
    public void unBindView(ISelectTravelorView view) {
        // The view argument is ignored; whichever view is bound is released.
        if (mRef != null) {
            mRef.clear();
            mRef = null;
        }
    }

    public ISelectTravelorView getView() {
        if (mRef != null) {
            return mRef.get();
        }

        return null;
    }
}
