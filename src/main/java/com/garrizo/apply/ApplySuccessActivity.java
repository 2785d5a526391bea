/*
 * Shows the screen that follows a successful submission, with the title set from the bus_apply
 * string and three actions. Back simply calls onBackPressed. Continue opens
 * BusinessTravelPlanActivity and watch opens MyApplyAcitivity, and each then finishes this screen.
 * Butter Knife binds the title field and the three click handlers after the layout is set.
 */
package com.garrizo.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;

public class ApplySuccessActivity extends BaseActivity {

    public static void startAcitivity(Context context) {
        // Starts with a plain intent that carries no extras.
        context.startActivity(new Intent(context, ApplySuccessActivity.class));
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_success);
        // Binding must come after setContentView, because the lookups search the layout that was
        // just inflated.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        tvTitle.setText(R.string.bus_apply);
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.iv_continue)
    public void onClickContinue() {
        BusinessTravelPlanActivity.startActivity(this);
        // Finishing here means that pressing back on the opened screen does not return to this
        // confirmation.
        finish();
    }

    @OnClick(R.id.iv_watch)
    public void onClickWatch() {
        MyApplyAcitivity.startActivity(this);
        finish();
    }

}
