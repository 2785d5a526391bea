package com.garrizo.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.garrizo.R;
import com.garrizo.apply.adapter.PeopleInfoRecyclerAdapter;
import com.garrizo.apply.presenter.SelectTravelorPresenter;
import com.garrizo.apply.view.ISelectTravelorView;
import com.garrizo.base.BaseActivity;
import com.garrizo.sdk.platform.api.response.GetEmpListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询差旅人: searches employees by part of a name. Tapping one returns it as "empInfo" with
 * result code 2003.
 */
public class SelectTravelorActivity extends BaseActivity implements ISelectTravelorView {

    private TextView tvTitle;
    private EditText editSearch;
    private RecyclerView rlvPeople;
    private TextView tvEmpty;

    private PeopleInfoRecyclerAdapter mAdapter;

    private List<GetEmpListResponse.EmpInfo> mList = new ArrayList<>();

    private SelectTravelorPresenter mPresenter;

    /**
     * The caller must handle request code 2002 and result code 2003.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SelectTravelorActivity.class);
        activity.startActivityForResult(intent, 2002);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_travelor);
        initViews();
        initDatas();
    }

    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        editSearch = (EditText) findViewById(R.id.edit_search);
        rlvPeople = (RecyclerView) findViewById(R.id.rlv_people);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);

        tvTitle.setText("选择出差人");
        tvEmpty.setVisibility(View.GONE);

        findViewById(R.id.iv_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvPeople.setLayoutManager(manager);
        mAdapter = new PeopleInfoRecyclerAdapter(this);
        rlvPeople.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new PeopleInfoRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos) {
                // pos indexes mList, whose contents the adapter copied.
                Intent intent = new Intent();
                intent.putExtra("empInfo", mList.get(pos));
                setResult(2003, intent);
                finish();
            }
        });
    }

    private void initDatas() {
        mPresenter = new SelectTravelorPresenter(this);
        mPresenter.bindView(this);
    }

    private void search() {
        onStaringSearch();
        mPresenter.searchPeopleByBlurName(editSearch.getText().toString().trim());
    }

    @Override
    public void onStaringSearch() {
        loading();
    }

    @Override
    public void onPeopleFind(List<GetEmpListResponse.EmpInfo> emp) {
        dismissLoading();
        mList.clear();
        // The response's list is null when it carries no Data.
        if (emp != null) {
            mList.addAll(emp);
        }
        mAdapter.updateDatas(mList);
        tvEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNonePeopleFind() {
        dismissLoading();
        mList.clear();
        mAdapter.updateDatas(mList);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unBindView(this);
        super.onDestroy();
    }
}
