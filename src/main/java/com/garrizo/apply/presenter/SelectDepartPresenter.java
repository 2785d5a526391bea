/*
 * Searches departments by a partial name and reports the matches, or a not-found signal on error,
 * to a weakly held view on the main thread. Each call to searchDepartByBlurName sends an
 * independent request with a fixed numeric first argument. Nothing is cached, so replies to
 * overlapping searches reach the view in the order they arrive.
 */
package com.garrizo.apply.presenter;

import android.content.Context;

import com.garrizo.apply.view.ISelectDepartView;
import com.garrizo.base.IBasePresenter;
import com.garrizo.sdk.platform.api.response.GetDepListResponse;
import com.garrizo.sdk.platform.service.AccountService;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SelectDepartPresenter implements IBasePresenter<ISelectDepartView> {

    private WeakReference<ISelectDepartView> mRef;

    private Context mContext;

    public SelectDepartPresenter(Context context){
        mContext = context;
    }

    public void searchDepartByBlurName(String departName){
        // observeOn moves only the callbacks to the main thread; where the request itself runs is
        // decided by the service's observable.
        AccountService.getService().getDepList(1118483,departName).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetDepListResponse>() {
            @Override
            public void call(GetDepListResponse getDepListResponse) {
                // The list goes to onDepartFind as returned, even when it is empty; only a failed
                // request leads to onNoneDepartFind.
                List<GetDepListResponse.DepartInfo> departInfoList = getDepListResponse.getDepartInfoList();
                ISelectDepartView view = getView();
                if(view != null){
                    view.onDepartFind(departInfoList);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // If the view is already gone, the failure is dropped.
                ISelectDepartView view = getView();
                if(view != null){
                    view.onNoneDepartFind();
                }
            }
        });
    }

    @Override
    public void bindView(ISelectDepartView view) {
        mRef = new WeakReference<>(view);
    }

    @Override
    public void unBindView(ISelectDepartView view) {
        // The view argument is not consulted; repeated calls do nothing once mRef is null.
        if (mRef != null) {
            mRef.clear();
            mRef = null;
        }
    }

    public ISelectDepartView getView() {
        if (mRef != null) {
            return mRef.get();
        }

        return null;
    }
}
