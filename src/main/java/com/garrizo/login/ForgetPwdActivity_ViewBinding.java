/*
 * Connects ForgetPwdActivity's annotated fields and click methods to views in its layout, and
 * undoes that link in unbind. The constructor looks up each view id under source and casts it to
 * the field's type. For the three clickable views it also stores the view and installs a
 * DebouncingOnClickListener that calls the matching activity method. unbind clears the target and
 * every field, then removes those listeners, so it may run only once per binding.
 */
package com.garrizo.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ForgetPwdActivity target;

    /**
     * The three click views are kept only so unbind can remove their listeners.
     */
    private View clickBackView;

    private View sendVerifyCodeView;

    private View confirmView;

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field and method when the id is
        // missing, so a layout without this view fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.iv_left_btn, "field 'backBtn' and method 'onClickBack'");
        target.backBtn = Utils.castView(view, R.id.iv_left_btn, "field 'backBtn'", ImageView.class);
        clickBackView = view;
        // The debouncing listener ignores a repeat click within the same main-thread pass, so a
        // quick double tap runs onClickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });

        // These views have no click method, so a single typed lookup and cast is enough.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.accountEditText = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'accountEditText'", EditText.class);
        target.verifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'verifyCodeEditText'", EditText.class);
        target.newPwdEditText = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'newPwdEditText'", EditText.class);

        view = Utils.findRequiredView(source, R.id.btn_send_verify_code, "field 'sendVerifyCodeBtn' and method 'sendVerifyCode'");
        target.sendVerifyCodeBtn = Utils.castView(view, R.id.btn_send_verify_code, "field 'sendVerifyCodeBtn'", Button.class);
        sendVerifyCodeView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendVerifyCode();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'onClickConfirm'");
        target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.backBtn = null;

        target.titleTv = null;
        target.accountEditText = null;
        target.verifyCodeEditText = null;
        target.newPwdEditText = null;
        target.sendVerifyCodeBtn = null;
        target.confirmBtn = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // activity.
        clickBackView.setOnClickListener(null);
        clickBackView = null;

        sendVerifyCodeView.setOnClickListener(null);
        sendVerifyCodeView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
