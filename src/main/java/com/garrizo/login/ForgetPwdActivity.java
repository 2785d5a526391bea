/*
 * Runs a password-reset screen where the user enters a phone account, requests a verification
 * code, then submits that code with a new password. Clicks arrive through ButterKnife bindings and
 * are checked locally before going to ForgetPwdPresenter. The presenter answers through the
 * IForgetPwdView callbacks here, each of which shows a toast. onCreate must bind the views before
 * it calls initView or creates the presenter, because the title setup and the click handlers use
 * the bound fields and mPresenter.
 */
package com.garrizo.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.login.presenter.ForgetPwdPresenter;
import com.garrizo.login.view.IForgetPwdView;
import com.garrizo.util.ToastUtil;

public class ForgetPwdActivity extends BaseActivity implements IForgetPwdView {

    private ForgetPwdPresenter mPresenter;

    @BindView(R.id.iv_left_btn)
    ImageView backBtn;

    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.et_account)
    EditText accountEditText;

    @BindView(R.id.et_verify_code)
    EditText verifyCodeEditText;

    @BindView(R.id.et_new_pwd)
    EditText newPwdEditText;

    @BindView(R.id.btn_send_verify_code)
    Button sendVerifyCodeBtn;

    @BindView(R.id.btn_confirm)
    Button confirmBtn;

    /**
     * Launches with a plain explicit intent and no extras, so the screen always opens with empty
     * fields.
     */
    public static void startActivity(Context context) {
        Intent forgetPwdIntent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(forgetPwdIntent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);

        // Binding comes first because initView writes to titleTv and backBtn, which stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this);
        initView();
        mPresenter = new ForgetPwdPresenter();
        mPresenter.bindView(this);
    }


    private void initView() {
        titleTv.setText(R.string.find_pwd);
        backBtn.setImageResource(R.mipmap.ic_back);
    }

    @OnClick(R.id.btn_send_verify_code)
    public void sendVerifyCode() {
        String account = accountEditText.getText().toString();
        // An empty account is skipped without any message, unlike on the confirm button.
        if (!TextUtils.isEmpty(account)) {
            mPresenter.sendVerifyCode(account);
        }
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        this.finish();
    }

    @OnClick(R.id.btn_confirm)
    public void onClickConfirm() {
        String account = accountEditText.getText().toString();
        String newPwd = newPwdEditText.getText().toString();
        String verifyCode = verifyCodeEditText.getText().toString();
        // Checks run in the order account, code, password, and only the first empty one is
        // reported, so at most one toast shows per click.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showToast(this, "手机号不能为空");
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast(this, "验证码不能为空");
        } else if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showToast(this, "新密码不能为空");
        } else {
            mPresenter.changePwd(account, newPwd, verifyCode);
        }
    }

    @Override
    public void onSendPwdVerifySuccess() {
        ToastUtil.showToast(this, "获取手机验证码成功");
    }

    @Override
    public void onSendPwdVerifyFailed() {
        ToastUtil.showToast(this, "获取手机验证码失败");
    }

    @Override
    public void onChangePwdSuccess() {
        ToastUtil.showToast(this, "修改密码成功");
        // Closes the screen only after a successful change; a failure leaves it open so the user
        // can try again.
        this.finish();
    }

    @Override
    public void onChangePwdFailed() {
        ToastUtil.showToast(this, "修改密码失败");
    }
}
