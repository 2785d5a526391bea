/*
 * Drives the forgot-password screen: it sends a verification code to a phone number, then changes
 * the password using that code, and reports each outcome to a weakly held view. Both requests go
 * through AccountService with the constant 1 as the first argument. Their results are delivered on
 * the Android main thread before the view is called. bindView stores the view and unBindView
 * clears it, so callbacks that arrive while unbound, or after the view was collected, are dropped
 * without effect.
 */
package com.garrizo.login.presenter;

import com.garrizo.base.IBasePresenter;
import com.garrizo.login.view.IForgetPwdView;
import com.garrizo.sdk.platform.api.response.ChgPassRespone;
import com.garrizo.sdk.platform.api.response.SendPswValidRespone;
import com.garrizo.sdk.platform.service.AccountService;

import java.lang.ref.WeakReference;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ForgetPwdPresenter implements IBasePresenter<IForgetPwdView> {

    /**
     * Null before the first bindView and after unBindView; the weak reference lets the view be
     * collected even while requests are still running.
     */
    private WeakReference<IForgetPwdView> mRef;

    @Override
    public void bindView(IForgetPwdView view) {
        // Replaces any earlier view without clearing the old reference.
        mRef = new WeakReference<IForgetPwdView>(view);
    }

    @Override
    public void unBindView(IForgetPwdView view) {
        if (mRef != null) {
            mRef.clear();
            mRef = null;
        }
    }

    /**
     * Returns null when unbound or when the view has been collected, which is why every callback
     * checks the result first.
     */
    public IForgetPwdView getView() {
        if (mRef != null) {
            return mRef.get();
        }
        return null;
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String phone) {
        // The returned subscription is not kept, so a late result still arrives after unbinding
        // and is dropped only by the null check on getView.
        AccountService.getService().sendPswValid(1, phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SendPswValidRespone>() {
                    @Override
                    public void call(SendPswValidRespone sendPswValidRespone) {
                        IForgetPwdView view = getView();
                        if (view != null) {
                            view.onSendPwdVerifySuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Any throwable gives the same callback; the view receives no error code or
                    // message.
                    @Override
                    public void call(Throwable throwable) {
                        IForgetPwdView view = getView();
                        if (view != null) {
                            view.onSendPwdVerifyFailed();
                        }
                    }
                });
    }

    /**
     * 修改密码
     */
    public void changePwd(String phone, String verifyCode, String newPwd) {
        // Same flow as sendVerifyCode: main-thread delivery, with a null-checked view on both
        // paths.
        AccountService.getService().changePsw(1, phone, verifyCode, newPwd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ChgPassRespone>() {
                    @Override
                    public void call(ChgPassRespone chgPassRespone) {
                        IForgetPwdView view = getView();
                        if (view != null) {
                            view.onChangePwdSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        IForgetPwdView view = getView();
                        if (view != null) {
                            view.onChangePwdFailed();
                        }
                    }
                });
    }
}
