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
import com.garrizo.apply.adapter.DepartInfoRecyclerAdapter;
import com.garrizo.apply.presenter.SelectDepartPresenter;
import com.garrizo.apply.view.ISelectDepartView;
import com.garrizo.base.BaseActivity;
import com.garrizo.sdk.platform.api.response.GetDepListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询部门: searches departments by part of a name. Tapping one returns it as "depInfo" with
 * result code 2006.
 */
public class SelectDepartActivity extends BaseActivity implements ISelectDepartView {

    private TextView tvTitle;
    private EditText editSearch;
    private RecyclerView rlvDepart;
    private TextView tvEmpty;

    private DepartInfoRecyclerAdapter mAdapter;

    private List<GetDepListResponse.DepartInfo> mList = new ArrayList<>();

    private SelectDepartPresenter mPresenter;

    /**
     * The caller checks only result code 2006.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SelectDepartActivity.class);
        activity.startActivityForResult(intent, 2005);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_depart);
        initViews();
        initDatas();
    }

    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        editSearch = (EditText) findViewById(R.id.edit_search);
        rlvDepart = (RecyclerView) findViewById(R.id.rlv_depart);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);

        tvTitle.setText("选择部门");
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
        rlvDepart.setLayoutManager(manager);
        mAdapter = new DepartInfoRecyclerAdapter(this);
        rlvDepart.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new DepartInfoRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // position indexes mList, whose contents the adapter copied.
                Intent intent = new Intent();
                intent.putExtra("depInfo", mList.get(position));
                setResult(2006, intent);
                finish();
            }
        });
    }

    private void initDatas() {
        mPresenter = new SelectDepartPresenter(this);
        mPresenter.bindView(this);
    }

    private void search() {
        onStaringSearch();
        mPresenter.searchDepartByBlurName(editSearch.getText().toString().trim());
    }

    @Override
    public void onStaringSearch() {
        loading();
    }

    @Override
    public void onDepartFind(List<GetDepListResponse.DepartInfo> depart) {
        dismissLoading();
        mList.clear();
        // The response's list is null when it carries no Data.
        if (depart != null) {
            mList.addAll(depart);
        }
        mAdapter.updateDatas(mList);
        tvEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNoneDepartFind() {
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
