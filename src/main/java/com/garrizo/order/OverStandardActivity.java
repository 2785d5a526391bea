/*
 * Lets the user pick one reason from a fixed list of reason codes and returns the choice to the
 * calling activity. startActivity passes the condition text and starts this screen for a result.
 * onCreate binds the views, fills the nine reason labels and reads that text, then shows the list
 * through OverStandardAdapter. On confirm, the adapter's selected position picks a label, or for
 * the last entry the adapter's typed reason plus the SF99 suffix, which is sent back under
 * "result" before the screen closes.
 */
package com.garrizo.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.order.adapter.OverStandardAdapter;
import com.garrizo.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OverStandardActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_over_condition)
    TextView mTvOverCondition;
    @BindView(R.id.rlv_over_result)
    RecyclerView mOverResultRecyclerView;

    /**
     * Order matters: the SF99 entry must stay last, because onClickConfirm treats the last index
     * as the free-text case.
     */
    List<String> mOverResultList = new ArrayList<>();
    OverStandardAdapter mAdapter;

    private String overText;

    public static void startActivity(Activity activity, String overText) {
        Intent intent = new Intent(activity, OverStandardActivity.class);
        intent.putExtra("over_text", overText);
        // The caller must match request code 4003; the reply comes back with result code 4004, not
        // RESULT_OK.
        activity.startActivityForResult(intent, 4003);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_over_standard);
        ButterKnife.bind(this);
        // initDatas must run before initViews, which hands the filled list to the adapter and
        // displays overText.
        initDatas();
        initViews();
    }

    private void initDatas() {
        mOverResultList.add("其他航班票量紧张-SF01");
        mOverResultList.add("靠近事务办公地点或入住酒店-SF02");
        mOverResultList.add("高级职务(职称)-SF03");
        mOverResultList.add("邀请客户-SF04");
        mOverResultList.add("与领导同行-SF05");
        mOverResultList.add("航班经停-SF06");
        mOverResultList.add("起飞时间或到达时间不合适-SF07");
        mOverResultList.add("退改签因素-SF08");
        mOverResultList.add("其他-SF99");
        // Null when the extra is missing; setText then shows nothing.
        overText = getIntent().getStringExtra("over_text");
    }

    public void initViews() {
        tvTitle.setText("选择原因");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mOverResultRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new OverStandardAdapter(this);
        mAdapter.updateDatas(mOverResultList);
        mOverResultRecyclerView.setAdapter(mAdapter);
        mTvOverCondition.setText(overText);
    }

    @OnClick(R.id.tv_right)
    public void onClickConfirm() {
        // mAdapter is set in initViews, so a tap before that does nothing.
        if (mAdapter != null) {
            int pos = mAdapter.getCurPos();
            // -1 means no row is selected, so the screen stays open and only prompts.
            if (pos == -1) {
                ToastUtil.showToast(this, "请选择原因");
            } else {
                String temp = "";
                // With nine entries, pos 8 takes the adapter's typed text and yields "typed
                // text-SF99"; pos 0 returns the first stored label, ending in -SF01, unchanged.
                if (pos == mOverResultList.size() - 1) {
                    temp = mAdapter.getOtherResult() + "-SF99";
                } else {
                    temp = mOverResultList.get(pos);
                }
                Intent intent = new Intent();
                intent.putExtra("result", temp);
                setResult(4004, intent);
                finish();
            }
        }
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }
}
