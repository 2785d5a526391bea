/*
 * Collects seat preferences for a check-in request from five checkboxes and submits them through
 * the inherited presenter. The traveller names shown come from the inherited order entity's
 * getO().Tripers. On commit the boxes are read once and turned into a letter code, and the remark
 * argument is always empty. Success shows a toast and closes the screen; failure shows the message
 * and stays open.
 */
package com.garrizo.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.util.ToastUtil;

public class CheckInActivity extends TGQActivity {

    @BindView(R.id.tv_title) TextView mTitle;
    @BindView(R.id.tripper) TextView mTripper;
    @BindView(R.id.site_front) CheckBox mFront;
    @BindView(R.id.site_back) CheckBox mBack;
    @BindView(R.id.site_window) CheckBox mWindow;
    @BindView(R.id.site_road) CheckBox mLoad;
    @BindView(R.id.site_emergency) CheckBox mEmergency;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mTitle.setText("代办值机");
        mTripper.setText(mOrderDetailEntity.getO().Tripers);
    }
    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        finish();
    }
    @OnCheckedChanged(R.id.site_front)
    public void onCheckFront() {

    }
    @OnCheckedChanged(R.id.site_back)
    public void onCheckBack() {

    }
    @OnCheckedChanged(R.id.site_window)
    public void onCheckWindow() {

    }
    @OnCheckedChanged(R.id.site_road)
    public void onCheckRoad() {

    }
    @OnCheckedChanged(R.id.site_emergency)
    public void onCheckEmergency() {

    }
    /**
     * Letters are appended in a fixed order (F, B, W, A, E), regardless of the order in which
     * boxes were ticked. Ticking window and then front gives "FW". With nothing ticked, an empty
     * string is still sent.
     */
    @OnClick(R.id.commit)
    public void commit() {
        StringBuilder stringBuilder = new StringBuilder();
        if (mFront.isChecked()) {
            stringBuilder.append("F");
        }
        if (mBack.isChecked()) {
            stringBuilder.append("B");
        }
        if (mWindow.isChecked()) {
            stringBuilder.append("W");
        }
        if (mLoad.isChecked()) {
            stringBuilder.append("A");
        }
        if (mEmergency.isChecked()) {
            stringBuilder.append("E");
        }

        mOrderPresenter.doTGQ(mReservationInfo, mTGQType, stringBuilder.toString(), "");
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        ToastUtil.showToast(this, "success");
        // Closes the screen right after a successful submission; the toast still shows after the
        // activity finishes.
        finish();
    }

    @Override
    public void onFailure(String ex) {
        super.onFailure(ex);
        ToastUtil.showToast(this, ex);
    }
}
