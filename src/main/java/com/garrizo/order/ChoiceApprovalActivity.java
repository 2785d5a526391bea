/*
 * Shows a vertical list of approval entries supplied by ApprovalAdapter, with a back button that
 * closes the screen.
 */
package com.garrizo.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.order.adapter.ApprovalAdapter;

/**
 * Extends plain Activity rather than TGQActivity, so it has no access to the order fields or
 * presenter the other screens here use.
 */
public class ChoiceApprovalActivity extends Activity {

    @BindView(R.id.recycleview) RecyclerView mRecycleView;

    /**
     * Starts the screen with an intent that carries no extras, so nothing has to be prepared by
     * the caller.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChoiceApprovalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_approval);
        // mRecycleView is set only by this bind call, so the layout manager and adapter setup must
        // come after it.
        ButterKnife.bind(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setAdapter(new ApprovalAdapter(this));
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        finish();
    }
}
