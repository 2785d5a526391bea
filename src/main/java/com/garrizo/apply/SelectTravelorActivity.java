/*
 * Employee search screen built on SearchActivity. onCreate sets the layout, wires the list through
 * initSearch and binds a SelectTravelorPresenter that stays bound until onDestroy. A search shows
 * loading and hands the partial name to the presenter. The answer comes back through onPeopleFind
 * or onNonePeopleFind, which refill mList, push it to the adapter and call onFound to end the
 * loading and show or hide the empty text.
 */
package com.garrizo.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.garrizo.R;
import com.garrizo.apply.adapter.PeopleInfoRecyclerAdapter;
import com.garrizo.apply.presenter.SelectTravelorPresenter;
import com.garrizo.apply.view.ISelectTravelorView;
import com.garrizo.sdk.platform.api.response.GetEmpListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询差旅人: searches employees by part of a name. Tapping one returns it as "empInfo" with
 * result code 2003.
 */
public class SelectTravelorActivity extends SearchActivity implements ISelectTravelorView {

    private PeopleInfoRecyclerAdapter mAdapter;

    /**
     * Shared by the adapter and the click handler. It is only cleared and refilled, never
     * reassigned, so the adapter is always given the same object.
     */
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
        // The layout has to be set before initSearch, because initSearch looks up the title,
        // search box and empty-text views in it.
        setContentView(R.layout.activity_select_travelor);
        mAdapter = new PeopleInfoRecyclerAdapter(this);
        initSearch("选择出差人", (RecyclerView) findViewById(R.id.rlv_people), mAdapter);
        mAdapter.setOnItemClickListener(new PeopleInfoRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos) {
                // pos indexes mList, whose contents the adapter copied.
                pick("empInfo", mList.get(pos), 2003);
            }
        });
        // This bind pairs with unBindView in onDestroy, so the presenter holds this view only
        // while the activity lives.
        mPresenter = new SelectTravelorPresenter(this);
        mPresenter.bindView(this);
    }

    @Override
    protected void search(String name) {
        // Loading is shown before the request goes out; onFound dismisses it in both result
        // callbacks.
        onStaringSearch();
        mPresenter.searchPeopleByBlurName(name);
    }

    @Override
    public void onStaringSearch() {
        loading();
    }

    @Override
    public void onPeopleFind(List<GetEmpListResponse.EmpInfo> emp) {
        mList.clear();
        // The response's list is null when it carries no Data.
        if (emp != null) {
            mList.addAll(emp);
        }
        mAdapter.updateDatas(mList);
        onFound(mList.size());
    }

    @Override
    public void onNonePeopleFind() {
        // Clearing keeps the previous search's rows from staying on screen, and tappable, beneath
        // the empty text.
        mList.clear();
        mAdapter.updateDatas(mList);
        onFound(0);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unBindView(this);
        super.onDestroy();
    }
}
