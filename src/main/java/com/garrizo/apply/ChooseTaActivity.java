/*
 * Lists a user's applications for selection. It asks GetAppPresenter for them with the uid and
 * start date passed in, shows them in TaSummaryAdapter, and returns the tapped one as a serialized
 * "ta" extra with result code 5002. The presenter reports back through IGetAppView with
 * onQueryAppSuccess or onQueryAppFailed, and both dismiss the loading indicator that initDatas
 * shows.
 */
package com.garrizo.apply;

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
import com.garrizo.apply.adapter.AppRoutesAdapter;
import com.garrizo.apply.adapter.TaSummaryAdapter;
import com.garrizo.apply.presenter.GetAppPresenter;
import com.garrizo.apply.view.IGetAppView;
import com.garrizo.base.BaseActivity;
import com.garrizo.sdk.platform.api.response.GetAppResponse;

import java.io.Serializable;
import java.util.List;

public class ChooseTaActivity extends BaseActivity implements IGetAppView {

    public static final String EXTRA_STARTDATE = "startDate";
    public static final String EXTRA_UID = "uid";

    @BindView(R.id.rlv_ta)
    RecyclerView rlvTa;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    TaSummaryAdapter mAdapter;

    private List<GetAppResponse.ApplyDetail> mList;

    private GetAppPresenter mGetAppPresenter;

    /**
     * Uses request code 5001. A chosen item comes back under result code 5002, while leaving with
     * the back button keeps the default cancelled result.
     */
    public static void startActivity(Activity activity , String startDate,String uid){
        Intent i = new Intent(activity,ChooseTaActivity.class);
        i.putExtra(EXTRA_UID,uid);
        i.putExtra(EXTRA_STARTDATE,startDate);
        activity.startActivityForResult(i, 5001);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_ta);
        ButterKnife.bind(this);
        // The query starts before initViews creates the adapter. onQueryAppSuccess checks mAdapter
        // for null to cover a reply arriving before then, in which case only mList is stored.
        initDatas();
        initViews();
    }

    private void initViews() {
        tvTitle.setText("选择审批单");
        // INVISIBLE still reserves the message's space until a reply decides whether it shows.
        tvEmpty.setVisibility(View.INVISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvTa.setLayoutManager(manager);

        mAdapter = new TaSummaryAdapter(ChooseTaActivity.this);
        rlvTa.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AppRoutesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // pos indexes mList, which holds the last successful reply. The cast compiles for
                // any type, so ApplyDetail must be Serializable at run time or this throws.
                bundle.putSerializable("ta", (Serializable) mList.get(pos));
                intent.putExtras(bundle);
                setResult(5002,intent);
                finish();
            }
        });

    }

    private void initDatas() {
        String uid = getIntent().getStringExtra(EXTRA_UID);
        String startDate = getIntent().getStringExtra(EXTRA_STARTDATE);
        loading();
        mGetAppPresenter = new GetAppPresenter(this);
        mGetAppPresenter.bindView(this);
        mGetAppPresenter.queryAppForOdr(startDate,uid);
    }

    @Override
    public void onQueryAppSuccess(List<GetAppResponse.ApplyDetail> list,List<GetAppResponse.ExamineResult> resultList) {

        mList = list;
        if(mAdapter != null){
            dismissLoading();
            mAdapter.updateDatas(list,resultList);
            mAdapter.notifyDataSetChanged();

            // list must be non-null. An empty list shows the empty message; otherwise the message
            // is set to GONE.
            if(mList.size() == 0){
                tvEmpty.setVisibility(View.VISIBLE);
            }else{
                tvEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onQueryAppFailed() {
        dismissLoading();
        // A failed query shows the same empty message as an empty list.
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack(){
        onBackPressed();
    }
}
