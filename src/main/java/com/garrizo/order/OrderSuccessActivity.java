/*
 * Shows a completion screen whose title reads "完成" and whose right-hand text button is made
 * visible. The right button opens the main page. The continue-flight view and the back key both
 * open ConditionActivity with 1001, and the top-left view just finishes. Views are bound through
 * ButterKnife after the content view is set.
 */
package com.garrizo.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.flight.ConditionActivity;
import com.garrizo.main.MainPageAcitivity;

public class OrderSuccessActivity extends Activity {

    @BindView(R.id.tv_right)
    TextView mRight;
    @BindView(R.id.tv_title)
    TextView mTitle;

    /**
     * Builds a bare intent with no extras and no new-task flag, so context should be an Activity.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, OrderSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        // Must follow setContentView, since binding searches the window's decor view for tv_title
        // and tv_right.
        ButterKnife.bind(this);
        mTitle.setText("完成");
        mRight.setVisibility(View.VISIBLE);
        mRight.setText("首页");
    }

    @OnClick(R.id.tv_right)
    public void onClickRIght() {
        MainPageAcitivity.startAcitivity(this);
    }

    @OnClick(R.id.iv_continue_flight)
    public void onClickContinue() {
        ConditionActivity.startActivity(this, 1001);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first; ConditionActivity is still launched afterwards from
        // the finishing activity.
        super.onBackPressed();
        ConditionActivity.startActivity(this, 1001);
    }

    @OnClick(R.id.iv_continue_hotel)
    public void onClickWatch() {

    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        finish();
    }
}
