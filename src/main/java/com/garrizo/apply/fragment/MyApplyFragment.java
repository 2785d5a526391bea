/*
 * Shows a vertical list of apply-request summaries with an empty-state panel, and can narrow it to
 * items whose AppStatus is "I". newInstance stores the list type under the "type" argument.
 * onCreateView binds the views, builds the adapter over the fragment's own lists and then reads
 * that type back. Callers push data through setSource, which copies it into mDatas and
 * mResultDatas, filters it, toggles the empty panel and hands both lists to the adapter. It uses
 * emptyView and mAdapter, so it must follow onCreateView.
 */
package com.garrizo.apply.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrizo.R;
import com.garrizo.apply.adapter.ApplySummaryAdapter;
import com.garrizo.base.BaseFragment;
import com.garrizo.sdk.platform.api.response.GetAppResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyApplyFragment extends BaseFragment {


    /**
     * Values stored under the "type" argument; TYPE_APPLYING makes setSource filter the list, and
     * any other value keeps every item.
     */
    public static final int TYPE_APPLYING = 0;
    public static final int TYPE_ALL = 1;


    @BindView(R.id.rlv_apply_summary)
    RecyclerView applySummaryRecyclerView;

    @BindView(R.id.rl_empty)
    RelativeLayout emptyView;

    ApplySummaryAdapter mAdapter;

    private int mType;
    /**
     * Fragment-owned copies that setSource clears and refills, so filtering never removes anything
     * from the caller's lists.
     */
    private List<GetAppResponse.ApplyDetail> mDatas = new ArrayList<>();
    private List<GetAppResponse.ExamineResult> mResultDatas = new ArrayList<>();

    public static MyApplyFragment newInstance(int type) {
        MyApplyFragment fragment = new MyApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /*
    * 初始化申请单列表
    * */
    public void setSource(List<GetAppResponse.ApplyDetail> sources,
                          List<GetAppResponse.ExamineResult> resultDatas) {
        // A null sources keeps the previous lists and only refreshes the empty panel and the
        // adapter from them.
        if (sources != null) {
            mDatas.clear();
            mDatas.addAll(sources);
            mResultDatas.clear();
            mResultDatas.addAll(resultDatas);
            if (mType == TYPE_APPLYING) {
                Iterator<GetAppResponse.ApplyDetail> iterator = mDatas.iterator();
                while (iterator.hasNext()) {
                    GetAppResponse.ApplyDetail item = iterator.next();
                    if (!item.AppStatus.equals("I")) {
                        iterator.remove();
                    }
                }
            }
            // The empty panel follows the filtered list, so a non-empty source with no "I" items
            // still shows it.
            if (mDatas.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            mAdapter.updateDatas(mDatas, mResultDatas);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            if (mDatas.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            mAdapter.updateDatas(mDatas, mResultDatas);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frag_my_apply, container, false);
        ButterKnife.bind(this, view);
        initViews();
        // mType is read only in setSource, so reading it after the adapter is built is enough;
        // until then it is 0, the value of TYPE_APPLYING.
        initDatas();
        return view;
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        applySummaryRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ApplySummaryAdapter(getActivity());
        // The adapter starts on the fragment's own lists, which are empty on a fresh instance.
        mAdapter.updateDatas(mDatas, mResultDatas);
        applySummaryRecyclerView.setAdapter(mAdapter);
    }

    private void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "type" key falls back to TYPE_APPLYING; with no arguments at all, mType
            // keeps 0, the same value.
            mType = bundle.getInt("type", TYPE_APPLYING);
        }
    }


}
