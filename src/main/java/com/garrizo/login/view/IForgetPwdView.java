package com.garrizo.login.view;

import com.garrizo.base.IView;

/**
 * Callbacks that ForgetPwdPresenter invokes on the main thread, one for each request outcome.
 */
public interface IForgetPwdView extends IView {

    void onSendPwdVerifySuccess();

    void onSendPwdVerifyFailed();

    void onChangePwdSuccess();

    void onChangePwdFailed();
}
