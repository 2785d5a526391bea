/*
 * Fetches the approval routes for a traveller and passes them to a weakly held view on the Android
 * main thread. A view is attached with bindView and released with unBindView. queryAppRoutes sends
 * the traveller's corporation, department and traveller ids with a fixed numeric first argument.
 * It delivers the response's approver list to whatever view getView still reaches when the reply
 * arrives.
 */
package com.garrizo.apply.presenter;

import android.content.Context;

import com.garrizo.apply.view.IAppRoutesView;
import com.garrizo.base.IBasePresenter;
import com.garrizo.sdk.entity.ApprovePath;
import com.garrizo.sdk.entity.Triper;
import com.garrizo.sdk.platform.api.response.GetAppRouteResponse;
import com.garrizo.sdk.platform.service.BussinessTravelService;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AppRoutesPresenter implements IBasePresenter<IAppRoutesView> {

    /**
     * Held weakly so a pending request does not keep the view reachable; it is null before
     * bindView and after unBindView.
     */
    private WeakReference<IAppRoutesView> mRef;

    private Context mContext;

    public AppRoutesPresenter(Context context){
        mContext = context;
    }

    @Override
    public void bindView(IAppRoutesView view) {
        mRef = new WeakReference<>(view);
    }

    @Override
    public void unBindView(IAppRoutesView view) {
        if (mRef != null) {
            mRef.clear();
            mRef = null;
        }
    }

    public void queryAppRoutes(Triper triper){
        // observeOn moves the callbacks to the main thread, so the view can be updated directly
        // from them.
        BussinessTravelService.getService().getAppRoute(1118484,triper.getCorpId(),triper.getDepId(),triper.getTriperId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetAppRouteResponse>() {
            @Override
            public void call(GetAppRouteResponse getAppRouteResponse) {
                List<ApprovePath> paths = getAppRouteResponse.getApprovers();
                IAppRoutesView view = getView();
                // The view may have been unbound or collected while the request was in flight.
                if(view != null){
                    view.onQueryAppRoutesSuccess(paths);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }


    /**
     * Returns null both when no view is bound and when the weak reference has been cleared.
     */
    public IAppRoutesView getView() {
        if (mRef != null) {
            return mRef.get();
        }

        return null;
    }
}
