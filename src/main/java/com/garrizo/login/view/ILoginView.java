package com.garrizo.login.view;

import com.garrizo.base.IView;

/**
 * Callbacks from LoginPresenter; the format-failure methods receive a string resource ID, and
 * onLoginFailed receives -1 for non-platform errors.
 */
public interface ILoginView extends IView {

    /**
     * 验证账号格式失败
     */
    void verifyAccountFormatFailed(int resStrID);

    /**
     * 验证密码格式失败
     */
    void verifyPwdFormatFailed(int resStrID);

    /**
     * 登录成功
     */
    void onLoginSuccess();

    /**
     * 登录失败
     */
    void onLoginFailed(int errorCode, String errorDesc);
}
