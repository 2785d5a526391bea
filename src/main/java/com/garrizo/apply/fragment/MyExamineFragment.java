/*
 * Shows a vertical list of examine summaries with an empty-state panel, on the same frag_my_apply
 * layout and view IDs as the apply list. newInstance stores the list type under "type".
 * onCreateView binds the views, builds the adapter and then reads the type back. setSource copies
 * the caller's lists, toggles the empty panel and refreshes the adapter. It uses emptyView and
 * mAdapter, so it must follow onCreateView.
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
import com.garrizo.apply.adapter.ExamineSummaryAdapter;
import com.garrizo.base.BaseFragment;
import com.garrizo.sdk.platform.api.response.GetProResponse;

import java.util.ArrayList;
import java.util.List;

public class MyExamineFragment extends BaseFragment {


    /**
     * Values stored under the "type" argument and read into mType by initDatas.
     */
    public static final int TYPE_EXAMINING = 0;
    public static final int TYPE_ALL = 1;


    @BindView(R.id.rlv_apply_summary)
    RecyclerView examineSummaryRecyclerView;

    @BindView(R.id.rl_empty)
    RelativeLayout emptyView;

    ExamineSummaryAdapter mAdapter;

    private int mType;
    /**
     * Fragment-owned copies that setSource clears and refills, so the caller's lists are copied
     * rather than held.
     */
    private List<GetProResponse.ExamineDetail> mDatas = new ArrayList<>();
    private List<GetProResponse.ExamineResult> mResultDatas = new ArrayList<>();

    public static MyExamineFragment newInstance(int type) {
        MyExamineFragment fragment = new MyExamineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /*
    * 初始化审批单列表
    * */
    public void setSource(List<GetProResponse.ExamineDetail> sources,
                          List<GetProResponse.ExamineResult> resultDatas) {
        if (sources != null) {
            mDatas.clear();
            mDatas.addAll(sources);
            mResultDatas.clear();
            mResultDatas.addAll(resultDatas);
            if (mType == TYPE_EXAMINING) {
                for(GetProResponse.ExamineDetail item : mDatas) {
                }
            }
            // The empty panel is shown exactly when the copied list has no items.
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
            // A null sources shows the empty panel without clearing mDatas or touching the
            // adapter.
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frag_my_apply, container, false);
        ButterKnife.bind(this, view);
        initViews();
        initDatas();
        return view;
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        examineSummaryRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ExamineSummaryAdapter(getActivity());
        // The adapter starts on the fragment's own lists, which are empty on a fresh instance.
        mAdapter.updateDatas(mDatas, mResultDatas);
        examineSummaryRecyclerView.setAdapter(mAdapter);
    }

    private void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "type" key falls back to TYPE_EXAMINING; with no arguments at all, mType
            // keeps 0, the same value.
            mType = bundle.getInt("type", TYPE_EXAMINING);
        }
    }


}
