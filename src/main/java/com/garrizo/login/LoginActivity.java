/*
 * Runs the login screen: it restores remembered credentials, sends the entered account and
 * password to LoginPresenter, and opens the main page on success. On success it also saves or
 * wipes the remembered values. A LogoutPresenter is bound as well, so a session still held on
 * arrival can be ended from this screen. The password is stored in the default SharedPreferences
 * only in the form the shared AES instance produces, and the same instance decodes it on the next
 * launch. A layout listener hides the logo while the soft keyboard takes up the screen, which
 * keeps the login panel in view.
 */
package com.garrizo.login;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.AES;
import com.garrizo.base.BaseActivity;
import com.garrizo.login.presenter.LoginPresenter;
import com.garrizo.login.presenter.LogoutPresenter;
import com.garrizo.login.view.ILoginView;
import com.garrizo.login.view.ILogoutView;
import com.garrizo.main.MainPageAcitivity;
import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.util.ScreenUtils;
import com.garrizo.util.ToastUtil;

public class LoginActivity extends BaseActivity implements ILoginView, ILogoutView {
    /**
     * A pixel count compared against decor height minus visible frame height; a larger gap is
     * taken to mean the soft keyboard is open.
     */
    public static final int MIN_KEY_BROAD_HEIGHT = 300;

    /**
     * Keys in the default SharedPreferences; this flag decides whether the other two are read back
     * in onCreate.
     */
    final String REMEMBER_PWD_PREF = "rememberPwd";

    final String ACCOUNT_PREF = "account";
    final String PASSWORD_PREF = "password";

    @BindView(R.id.btn_login)
    Button loginBtn;

    @BindView(R.id.tv_forget_pwd)
    TextView forgetPwdTv;

    @BindView(R.id.et_account)
    EditText etAccount;

    @BindView(R.id.remember_pwd)
    CheckBox rememberPwd;

    @BindView(R.id.et_pwd)
    EditText etPwd;

    @BindView(R.id.rl_login_panel)
    RelativeLayout rlLoginPanel;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;


    private LoginPresenter mLoginPresenter;

    private LogoutPresenter mLogoutPresenter;

    /**
     * One instance for the whole class; the value written in onLoginSuccess can only be read back
     * with the same key and IV.
     */
    private static AES aes = new AES("YOUR_AES_KEY_16B", "YOUR_AES_IV_16BY");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.acitivity_login);

        ButterKnife.bind(this);

        mLoginPresenter = new LoginPresenter();
        mLoginPresenter.bindView(this);

        mLoginPresenter.bindView(this);

        mLogoutPresenter = new LogoutPresenter();
        mLogoutPresenter.bindView(this);
        // Opened by logout (OrderListFragment) with the session still held: the server ends it,
        // and its answer clears User.
        if (User.getInstance().isLogin() && "com.garrizo.login.LoginActivity".equals(getIntent().getAction())) {
            mLogoutPresenter.logout();
        }

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Nothing is restored unless the flag is true, so a cleared store leaves both fields
        // empty.
        if (preferences.getBoolean(REMEMBER_PWD_PREF, false)) {
            etAccount.setText(preferences.getString(ACCOUNT_PREF, ""));
            // decode is the counterpart of the encode call in onLoginSuccess, which wrote this
            // value.
            etPwd.setText(aes.decode(preferences.getString(PASSWORD_PREF, "")));
            rememberPwd.setChecked(true);
        }
        findViewById(R.id.rl_login_main).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int rootViewHeight = getWindow().getDecorView().getHeight();
                Rect btmRect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(btmRect);

                // Example: a decor height of 1920 with a visible frame of 1100 gives 820, which is
                // above 300, so the icon collapses to height 0; with no keyboard the gap is near 0
                // and the icon gets 100 dp.
                int softKeyBroadHeight = rootViewHeight - btmRect.height();
                // Set only on a change: setLayoutParams lays the screen out again, which calls
                // this listener again.
                int height = softKeyBroadHeight > MIN_KEY_BROAD_HEIGHT ? 0 : ScreenUtils.dp2px(LoginActivity.this, 100.0F);
                ViewGroup.LayoutParams lp = ivIcon.getLayoutParams();
                if (lp.height != height) {
                    lp.height = height;
                    ivIcon.setLayoutParams(lp);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is unbound from this view; the null checks skip one that was never
        // created.
        if (mLoginPresenter != null) {
            mLoginPresenter.unBindView(this);
        }
        if (mLogoutPresenter != null) {
            mLogoutPresenter.unBindView(this);
        }
    }

    @OnClick(R.id.btn_login)
    public void onClickLogin() {
        // The loading indicator shown here is hidden by every login callback below, whether on
        // success, on failure or on a failed format check.
        this.loading();
        mLoginPresenter.login(etAccount.getText().toString(), etPwd.getText().toString());
    }

    @OnClick(R.id.tv_forget_pwd)
    public void onClickForgetPwd() {
        ForgetPwdActivity.startActivity(this);
    }

    @Override
    public void onLoginSuccess() {
        this.dismissLoading();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String account = etAccount.getText().toString();
        String pwd = etPwd.getText().toString();
        SharedPreferences.Editor editor = preferences.edit();
        // When checked, all three keys are written. When unchecked, clear wipes the whole default
        // preference file, not just these keys, which also resets the flag so onCreate restores
        // nothing.
        if (rememberPwd.isChecked()) {
            editor.putBoolean(REMEMBER_PWD_PREF, true);
            editor.putString(ACCOUNT_PREF, account);
            editor.putString(PASSWORD_PREF, aes.encode(pwd));
        } else {
            editor.clear();
        }
        // apply writes in the background, so the activity can finish straight away.
        editor.apply();
        ToastUtil.showToast(this, "登录成功");
        MainPageAcitivity.startAcitivity(this);
        // Finishing removes the login screen, so Back from the main page does not return here.
        finish();
    }

    @Override
    public void onLoginFailed(int errorCode, String err) {
        this.dismissLoading();
        ToastUtil.showToast(this, "登录失败");
    }

    /**
     * The presenter passes a string resource id for the format message, which is shown as it is.
     */
    @Override
    public void verifyAccountFormatFailed(int resId) {
        this.dismissLoading();
        ToastUtil.showToast(this, resId);
    }

    @Override
    public void verifyPwdFormatFailed(int resId) {
        this.dismissLoading();
        ToastUtil.showToast(this, resId);
    }

    @Override
    public void onLogoutSuccess() {

    }

    @Override
    public void onLogoutFailed(int errCode, String err) {
        this.dismissLoading();
        ToastUtil.showToast(this, "登出失败");
    }

}
