/*
 * Sends the logout request through AccountService with a fixed constant and reports the result to
 * a weakly held view on the Android main thread. bindView sets the reference and unBindView clears
 * it; each callback reads getView and does nothing when it is null. The presenter itself clears no
 * local session state; it only relays the outcome.
 */
package com.garrizo.login.presenter;

import com.garrizo.base.IBasePresenter;
import com.garrizo.login.view.ILogoutView;
import com.garrizo.sdk.platform.base.BaseResponse;
import com.garrizo.sdk.platform.retrofit.throwable.PlatformApiError;
import com.garrizo.sdk.platform.service.AccountService;
import com.garrizo.sdk.util.LogUtil;

import java.lang.ref.WeakReference;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LogoutPresenter implements IBasePresenter<ILogoutView> {

    /**
     * Null until bindView and after unBindView.
     */
    private WeakReference<ILogoutView> mViewRef;

    @Override
    public void bindView(ILogoutView view) {
        mViewRef = new WeakReference<ILogoutView>(view);
    }

    @Override
    public void unBindView(ILogoutView view) {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    /**
     * 获取View
     */
    public ILogoutView getView() {
        if (mViewRef != null && mViewRef.get() != null) {
            return mViewRef.get();
        }
        return null;
    }

    /**
     * 执行登出操作
     */
    public void logout() {
        // The subscription is not stored, so a result that arrives after unbinding is dropped only
        // by the null check.
        AccountService.getService().logout(1118482)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse baseRespone) {
                        LogUtil.d("dwj", "logout success");
                        ILogoutView iLogoutView = getView();
                        if (iLogoutView != null) {
                            // Called only on success; the response body is not inspected.
                            iLogoutView.onLogoutSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.d("dwj", "logout failed");
                        // PlatformApiError failures are passed to the view with code and
                        // description; any other throwable with -1 and its message.
                        if (throwable instanceof PlatformApiError) {
                            LogUtil.d("dwj", "logout failed PlatformApiError");
                            ILogoutView view = getView();
                            if (view != null) {
                                //登出失败
                                PlatformApiError releasePlatformError = (PlatformApiError) throwable;
                                view.onLogoutFailed(releasePlatformError.getPlatformErrorCode(), releasePlatformError.getErrorDescription());
                            }
                        } else if (getView() != null) {
                            // getView is read twice, so a view collected between the two reads
                            // would be null on the second.
                            getView().onLogoutFailed(-1, throwable.getMessage());
                        }
                    }
                });
    }
}
