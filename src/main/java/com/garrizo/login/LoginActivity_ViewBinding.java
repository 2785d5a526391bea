/*
 * Connects LoginActivity's annotated fields to the views in its layout, and its two click methods
 * to the login button and the forgot-password text. The constructor finds each id under the source
 * view and fails if one is missing or has the wrong type. It also installs debouncing click
 * listeners that call onClickLogin and onClickForgetPwd. unbind nulls the target's seven view
 * fields and removes the two listeners; it may run once, and a second call throws.
 */
package com.garrizo.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View loginBtnView;

    private View forgetPwdView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // The decor view is the search root, so setContentView must come before binding, as
        // onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginBtn' and method 'onClickLogin'");
        target.loginBtn = Utils.castView(view, R.id.btn_login, "field 'loginBtn'", Button.class);
        // Kept only so unbind can detach the listener later.
        loginBtnView = view;
        // Debouncing ignores a repeat click within the same main-thread pass, so a quick double
        // tap starts one login request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogin();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'forgetPwdTv' and method 'onClickForgetPwd'");
        target.forgetPwdTv = Utils.castView(view, R.id.tv_forget_pwd, "field 'forgetPwdTv'", TextView.class);
        forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickForgetPwd();
            }
        });

        // Fields without a click method are found and cast in a single typed lookup.
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.rememberPwd = Utils.findRequiredViewAsType(source, R.id.remember_pwd, "field 'rememberPwd'", CheckBox.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.rlLoginPanel = Utils.findRequiredViewAsType(source, R.id.rl_login_panel, "field 'rlLoginPanel'", RelativeLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as used, so any later unbind hits the check
        // above.
        this.target = null;

        target.loginBtn = null;
        target.forgetPwdTv = null;
        target.etAccount = null;
        target.rememberPwd = null;
        target.etPwd = null;
        target.rlLoginPanel = null;
        target.ivIcon = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // activity.
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;

        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
    }
}
