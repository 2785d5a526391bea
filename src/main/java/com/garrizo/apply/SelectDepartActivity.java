/*
 * Department search screen built on SearchActivity. onCreate sets the layout, wires the list
 * through initSearch and binds a SelectDepartPresenter that stays bound until onDestroy. A search
 * shows loading and hands the partial name to the presenter. The answer comes back through
 * onDepartFind or onNoneDepartFind, which refill mList, push it to the adapter and call onFound to
 * end the loading and show or hide the empty text.
 */
package com.garrizo.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.garrizo.R;
import com.garrizo.apply.adapter.DepartInfoRecyclerAdapter;
import com.garrizo.apply.presenter.SelectDepartPresenter;
import com.garrizo.apply.view.ISelectDepartView;
import com.garrizo.sdk.platform.api.response.GetDepListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询部门: searches departments by part of a name. Tapping one returns it as "depInfo" with
 * result code 2006.
 */
public class SelectDepartActivity extends SearchActivity implements ISelectDepartView {

    private DepartInfoRecyclerAdapter mAdapter;

    /**
     * Shared by the adapter and the click handler. It is only cleared and refilled, never
     * reassigned, so the adapter is always given the same object.
     */
    private List<GetDepListResponse.DepartInfo> mList = new ArrayList<>();

    private SelectDepartPresenter mPresenter;

    /**
     * The caller checks only result code 2006.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SelectDepartActivity.class);
        // Request code 2005 comes back in the caller's onActivityResult together with result code
        // 2006.
        activity.startActivityForResult(intent, 2005);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initSearch, because initSearch looks up the title,
        // search box and empty-text views in it.
        setContentView(R.layout.activity_select_depart);
        mAdapter = new DepartInfoRecyclerAdapter(this);
        initSearch("选择部门", (RecyclerView) findViewById(R.id.rlv_depart), mAdapter);
        mAdapter.setOnItemClickListener(new DepartInfoRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // position indexes mList, whose contents the adapter copied.
                pick("depInfo", mList.get(position), 2006);
            }
        });
        // This bind pairs with unBindView in onDestroy, so the presenter holds this view only
        // while the activity lives.
        mPresenter = new SelectDepartPresenter(this);
        mPresenter.bindView(this);
    }

    @Override
    protected void search(String name) {
        // Loading is shown before the request goes out; onFound dismisses it in both result
        // callbacks.
        onStaringSearch();
        mPresenter.searchDepartByBlurName(name);
    }

    @Override
    public void onStaringSearch() {
        loading();
    }

    @Override
    public void onDepartFind(List<GetDepListResponse.DepartInfo> depart) {
        mList.clear();
        // The response's list is null when it carries no Data.
        if (depart != null) {
            mList.addAll(depart);
        }
        mAdapter.updateDatas(mList);
        onFound(mList.size());
    }

    @Override
    public void onNoneDepartFind() {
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
