/*
 * Lists approval routes for a traveller and returns the chosen route to the caller. The caller
 * starts this screen for a result with request code 3001 and a Triper extra. onCreate sets up the
 * list and then has AppRoutesPresenter query routes for that Triper; the presenter answers through
 * the IAppRoutesView callbacks. A successful answer replaces mApproverList and refreshes the
 * adapter on the main thread. Tapping an item returns result code 3002 with the chosen ApprovePath
 * and the Triper, then finishes.
 */
package com.garrizo.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.apply.adapter.AppRoutesAdapter;
import com.garrizo.apply.presenter.AppRoutesPresenter;
import com.garrizo.apply.view.IAppRoutesView;
import com.garrizo.base.BaseActivity;
import com.garrizo.sdk.entity.ApprovePath;
import com.garrizo.sdk.entity.Triper;

import java.util.ArrayList;
import java.util.List;

public class AppRouteActivity extends BaseActivity implements IAppRoutesView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_app_routes)
    RecyclerView appRoutesRecycler;

    private AppRoutesPresenter mAppRoutesPresenter;
    AppRoutesAdapter mAdapter;
    /**
     * Shared by the presenter callbacks and the item click handler; click positions index into
     * this list, so it must hold the same items the adapter shows.
     */
    private List<ApprovePath> mApproverList = new ArrayList<ApprovePath>();
    private Triper mTriper;

    /**
     * 启动审批路线 Activity
     */
    public static void startActivity(Activity activity, Triper mTriper) {
        // Request code 3001 tags this screen's reply in the caller's onActivityResult; the Triper
        // travels as a Serializable extra and is read back in initDatas.
        Intent intent = new Intent(activity, AppRouteActivity.class);
        intent.putExtra("Triper", mTriper);
        activity.startActivityForResult(intent, 3001);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_routes);
        ButterKnife.bind(this);

        // initView runs first so that mAdapter exists before the presenter's query can call back
        // into onQueryAppRoutes.
        initView();
        initDatas();
    }


    private void initDatas() {
        mTriper = (Triper)getIntent().getSerializableExtra("Triper");
        mAppRoutesPresenter = new AppRoutesPresenter(this);
        mAppRoutesPresenter.bindView(this);
        mAppRoutesPresenter.queryAppRoutes(mTriper);
    }

    private void initView() {
        tvTitle.setText(R.string.examine_leader);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        appRoutesRecycler.setLayoutManager(manager);
        mAdapter = new AppRoutesAdapter(this);
        appRoutesRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AppRoutesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(mApproverList!=null){
                    // The position comes from the adapter, which was last given mApproverList, so
                    // both refer to the same item.
                    ApprovePath approver = mApproverList.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("approver",approver);
                    intent.putExtra("Triper",mTriper);
                    // The result code is 3002 rather than RESULT_OK, so the caller has to check
                    // for 3002 to read the approver and Triper extras.
                    setResult(3002,intent);
                    finish();
                }
            }
        });

    }


    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }


    @Override
    public void onQueryAppRoutesSuccess(List<ApprovePath> appRoutes) {
        mApproverList.clear();
        mApproverList.addAll(appRoutes);
        // Posting to the main looper keeps the adapter update on the UI thread whichever thread
        // delivers this callback; the list is refilled before the post.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.updateDatas(mApproverList);
            }
        });
    }


    @Override
    public void onQueryAppRoutesFailed() {
        // On failure the list is emptied and the adapter is refreshed with it, so the screen shows
        // no rows.
        mApproverList.clear();
        mAdapter.updateDatas(mApproverList);
    }

}
