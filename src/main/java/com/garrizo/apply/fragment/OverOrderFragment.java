/*
 * Shows a vertical list of order summaries split by OrderAuth. The TYPE_WAIT list keeps only "WA"
 * orders, and any other type keeps only "Y" or "N" orders. newInstance stores the type under
 * "type". onCreateView binds the shared frag_my_apply layout, builds the adapter over mDatas and
 * reads the type back. setSource then copies, filters and shows the orders. It uses emptyView and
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
import com.garrizo.apply.adapter.OverOrderSummaryAdapter;
import com.garrizo.base.BaseFragment;
import com.garrizo.sdk.platform.api.response.GetOverOrderListResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OverOrderFragment extends BaseFragment {

    /**
     * TYPE_WAIT selects the "WA" filter; every other value, not only TYPE_DONE, selects the
     * "Y"/"N" filter.
     */
    public static final int TYPE_WAIT = 0;
    public static final int TYPE_DONE = 1;

    @BindView(R.id.rlv_apply_summary)
    RecyclerView orderSummaryRecyclerView;

    @BindView(R.id.rl_empty)
    RelativeLayout emptyView;

    OverOrderSummaryAdapter mAdapter;

    private int mType;
    /**
     * Fragment-owned copy that setSource clears and refills, so filtering never removes anything
     * from the caller's list.
     */
    private List<GetOverOrderListResponse.OrderDetail> mDatas = new ArrayList<>();

    public static OverOrderFragment newInstance(int type) {
        OverOrderFragment fragment = new OverOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /*
    * 初始化订单列表
    * */
    public void setSource(List<GetOverOrderListResponse.OrderDetail> sources) {
        // A null sources changes nothing; the list, the empty panel and the adapter keep their
        // last state.
        if (sources != null) {
            mDatas.clear();
            mDatas.addAll(sources);
            // Example: orders marked WA, Y, N and X give one row for TYPE_WAIT and two (Y, N) for
            // TYPE_DONE; X appears in neither list.
            if (mType == TYPE_WAIT) {
                Iterator<GetOverOrderListResponse.OrderDetail> iterator = mDatas.iterator();
                while (iterator.hasNext()) {
                    GetOverOrderListResponse.OrderDetail item = iterator.next();
                    if (!item.OrderAuth.equals("WA")) {
                        iterator.remove();
                    }
                }
            } else {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // list is being walked.
                Iterator<GetOverOrderListResponse.OrderDetail> iterator = mDatas.iterator();
                while (iterator.hasNext()) {
                    GetOverOrderListResponse.OrderDetail item = iterator.next();
                    if (!(item.OrderAuth.equals("Y") || item.OrderAuth.equals("N"))) {
                        iterator.remove();
                    }
                }
            }
            // The empty panel follows the filtered list, so a non-empty source with no matching
            // orders still shows it.
            if (mDatas.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            mAdapter.updateDatas(mDatas);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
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
        orderSummaryRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new OverOrderSummaryAdapter(getActivity());
        // The adapter starts on the fragment's own list, which is empty on a fresh instance.
        mAdapter.updateDatas(mDatas);
        orderSummaryRecyclerView.setAdapter(mAdapter);
    }

    private void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "type" key falls back to TYPE_WAIT; with no arguments at all, mType keeps
            // 0, the same value.
            mType = bundle.getInt("type", TYPE_WAIT);
        }
    }


}
