/*
 * Runs the login flow: it checks that the account and password are non-empty, sends the login
 * request, and tells the weakly held view the outcome. After a successful login it starts, without
 * waiting, three background loads of company settings: a rate set passed to CorpRateManager, a
 * trip standard that sets the user's approval flag and then requests a hotel list, and a second
 * trip standard passed to PolicyMatchHelper. None of these loads notifies the view, and their
 * errors are dropped or only logged. bindView and unBindView manage the view reference, and every
 * callback null-checks getView.
 */
package com.garrizo.login.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.garrizo.R;
import com.garrizo.base.IBasePresenter;
import com.garrizo.flight.PolicyMatchHelper;
import com.garrizo.flight.util.CorpRateManager;
import com.garrizo.login.view.ILoginView;
import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.entity.TripPolicy;
import com.garrizo.sdk.platform.api.requestParam.GetHotelListRequest;
import com.garrizo.sdk.platform.api.requestParam.GetTripStdRequest;
import com.garrizo.sdk.platform.api.response.GetHotelListResponse;
import com.garrizo.sdk.platform.api.response.GetRateSetResponse;
import com.garrizo.sdk.platform.api.response.GetTripStdResponse;
import com.garrizo.sdk.platform.api.response.LoginAgentResponse;
import com.garrizo.sdk.platform.retrofit.throwable.PlatformApiError;
import com.garrizo.sdk.platform.service.AccountService;
import com.garrizo.sdk.platform.service.FlightService;
import com.garrizo.sdk.platform.service.HotelService;
import com.garrizo.sdk.platform.service.OrderService;
import com.garrizo.sdk.util.LogUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginPresenter implements IBasePresenter<ILoginView> {

    /**
     * Weak so that a running request does not keep the view alive; null outside bindView and
     * unBindView.
     */
    private WeakReference<ILoginView> mViewRef;

    @Override
    public void bindView(ILoginView view) {
        mViewRef = new WeakReference<ILoginView>(view);
    }

    @Override
    public void unBindView(ILoginView view) {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    /**
     * 获取View
     */
    public ILoginView getView() {
        // Yields null when unbound or when the view has been collected.
        if (mViewRef != null && mViewRef.get() != null) {
            return mViewRef.get();
        }
        return null;
    }

    /**
     * 执行登录操作
     */
    public void login(String account, String pwd) {
        //检查接口信息格式是否正确
        if (!verifyAccountFormat(account)) {
            // Stops before any request is made; the check methods have already reported the reason
            // to the view.
            return;
        }
        if (!verifyPwdFormat(pwd)) {
            return;
        }
        // Account is checked before password, so with account "" and password "" only
        // verifyAccountFormatFailed is reported.
        AccountService.getService().login(1118481, account, pwd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoginAgentResponse>() {
                    @Override
                    public void call(LoginAgentResponse loginAgentResponse) {
                        LogUtil.d("dwj", "login success");
                        ILoginView view = getView();
                        if (view != null) {
                            // The view hears of success before the follow-up loads start, so it
                            // cannot assume trip standards or rates are ready.
                            view.onLoginSuccess();
                        }

                        //登录成功后，获取公司相关的差旅标准和费率信息
                        getTripStd();
                        getRateSet();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.d("dwj", "login failed");
                        // PlatformApiError failures reach the view with their code and
                        // description; any other throwable (network, timeout, parse) with -1 and
                        // its message.
                        if (throwable instanceof PlatformApiError) {
                            ILoginView view = getView();
                            if (view != null) {
                                //登录失败
                                PlatformApiError releasePlatformError = (PlatformApiError) throwable;
                                view.onLoginFailed(releasePlatformError.getPlatformErrorCode(), releasePlatformError.getErrorDescription());
                            }
                        } else if (getView() != null) {
                            getView().onLoginFailed(-1, throwable.getMessage());
                        }


                    }
                });
    }

    /**
     * Has no observeOn, so CorpRateManager.init runs on the new background thread, and it receives
     * only the first entry of the response data.
     */
    private void getRateSet() {
        FlightService.getService().getRateSet()
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Action1<GetRateSetResponse>() {
                    @Override
                    public void call(GetRateSetResponse getRateSetResponse) {
                        CorpRateManager.init(getRateSetResponse.getData().get(0));
                    }
                }, new Action1<Throwable>() {
                    // A failure is ignored and leaves CorpRateManager without this initialisation.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    private void getTripStd() {
        // The request with data "0" drives the approval flag; the one with data "1" further down
        // feeds PolicyMatchHelper.
        GetTripStdRequest getTripStdRequest = new GetTripStdRequest();
        getTripStdRequest.setData("0");
        OrderService.getService().getTripStd(getTripStdRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetTripStdResponse>() {
                    @Override
                    public void call(GetTripStdResponse getTripStdResponse) {
                        List<TripPolicy> policies = getTripStdResponse.getData();
                        if (policies != null) {
                            for (TripPolicy policy : policies) {
                                // Only entries with code "trip_appr" matter: value "direct_book"
                                // sets the flag to false and any other value sets it to true. If
                                // no such entry exists the flag is untouched, and if there are
                                // several, the last one wins.
                                if (policy.getPolicyCode().equals("trip_appr")) {
                                    if (policy.getPolicyValue().equals("direct_book")) {
                                        User.getInstance().setCompOrderPolicy_needappr(false);
                                    } else {
                                        User.getInstance().setCompOrderPolicy_needappr(true);
                                    }
                                }
                            }
                        }


                        // Requested only after the first trip standard succeeds; its result and
                        // error are only logged.
                        HotelService.getService().getHotelList(new GetHotelListRequest())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<GetHotelListResponse>() {
                                    @Override
                                    public void call(GetHotelListResponse getHotelListResponse) {
                                        Log.d("tag", getHotelListResponse.toString());
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        Log.d("tag", throwable.toString());
                                    }
                                });
                    }
                }, new Action1<Throwable>() {
                    // On failure the approval flag keeps its previous value and the hotel list is
                    // not requested.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });


        // Subscribed straight after the first request without waiting for it, so both run at the
        // same time on separate new threads.
        GetTripStdRequest getTripStdRequest2 = new GetTripStdRequest();
        getTripStdRequest2.setData("1");
        OrderService.getService().getTripStd(getTripStdRequest2)
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Action1<GetTripStdResponse>() {
                    @Override
                    public void call(GetTripStdResponse getTripStdResponse) {
                        // No observeOn here, so updatePolicy runs on the background thread.
                        PolicyMatchHelper.getInstance().updatePolicy(getTripStdResponse.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * 验证账号合法性
     */
    private boolean verifyAccountFormat(String account) {
        // TextUtils.isEmpty is true for null or "", so a whitespace-only account passes.
        if (TextUtils.isEmpty(account)) {
            ILoginView view = getView();
            if (view != null) {
                view.verifyAccountFormatFailed(R.string.account_cannot_null);
            }
            return false;
        }
        return true;
    }

    /**
     * 验证密码合法性
     */
    private boolean verifyPwdFormat(String pwd) {
        // Same rule as the account: null or "" fails, and anything else, including spaces, passes.
        if (TextUtils.isEmpty(pwd)) {
            ILoginView view = getView();
            if (view != null) {
                view.verifyPwdFormatFailed(R.string.pwd_cannot_null);
            }
            return false;
        }
        return true;
    }
}
