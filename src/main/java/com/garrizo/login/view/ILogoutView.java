package com.garrizo.login.view;

import com.garrizo.base.IView;

/**
 * Callbacks from LogoutPresenter; onLogoutFailed receives -1 as result for non-platform errors.
 */
public interface ILogoutView extends IView {

    /**
     * 登出成功
     */
    void onLogoutSuccess();

    /**
     * 登出失败
     */
    void onLogoutFailed(int result,String desc);
}
