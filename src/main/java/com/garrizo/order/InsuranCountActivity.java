/*
 * Lets the user pick an insurance count from a vertical list and returns it to the caller as an
 * activity result. onCreate binds the views, fills the list with the values 0 and 1, and then
 * hands that list to the adapter. The confirm button reads the adapter's selected position and
 * maps it back into the same list.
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
import com.garrizo.order.adapter.InsuranCountAdapter;
import com.garrizo.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class InsuranCountActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlv_insuran_count)
    RecyclerView mInsuranCountRecyclerView;

    InsuranCountAdapter mAdapter;

    /**
     * Options shown in the list; their positions match the adapter's positions, which the confirm
     * handler relies on.
     */
    List<Integer> mInsuranCountList = new ArrayList<>();
    private String overText;

    /**
     * Launched for a result with request code 6005, so the caller's onActivityResult should check
     * that code before reading the "result" extra.
     */
    public static void startActivity(Activity activity){
        Intent intent = new Intent(activity, InsuranCountActivity.class);
        activity.startActivityForResult(intent,6005);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insuran_count);
        ButterKnife.bind(this);
        // initDatas must run before initViews, since initViews gives the already-filled list to
        // the adapter.
        initDatas();
        initViews();
    }

    private void initDatas() {
        mInsuranCountList.add(0);
        mInsuranCountList.add(1);
    }

    public void initViews() {
        tvTitle.setText("选择保险份数");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mInsuranCountRecyclerView.setLayoutManager(manager);
        mAdapter = new InsuranCountAdapter(this);
        mAdapter.updateDatas(mInsuranCountList);
        mInsuranCountRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_right)
    public void onClickConfirm(){
        // If the adapter was never created, the click does nothing.
        if (mAdapter != null){
            int curPos = mAdapter.getCurPos();
            // A value of -1 from getCurPos means no row is chosen, so a toast is shown and the
            // screen stays open.
            if (curPos == -1){
                ToastUtil.showToast(this, "请选择保险份数");
                return;
            } else {
                // The position picks the value: selecting the second row gives curPos 1 and val 1,
                // which is returned as the int extra "result" with RESULT_OK.
                int val = mInsuranCountList.get(curPos);
                Intent intent = new Intent();
                intent.putExtra("result", val);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack(){
        onBackPressed();
    }
}
