/*
 * Lists orders in a vertical RecyclerView fed by OrderPresenter. The list refreshes on every
 * resume and, with a loading indicator, whenever the fragment becomes the visible page. The
 * presenter is created after the views in onCreateView and reports back through onOrderListSuccess
 * or onOrderListFailure. Both callbacks clear the indicator, and then either fill OrderAdapter or
 * show a toast. Tapping a row opens the order detail screen, and the title bar's right button,
 * labelled 退出, sends the logout broadcast and opens the login screen.
 */
package com.garrizo.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.base.BaseFragment;
import com.garrizo.order.OrderDetailActivity;
import com.garrizo.order.adapter.OrderAdapter;
import com.garrizo.order.presenter.OrderPresenter;
import com.garrizo.order.view.OrderListView;
import com.garrizo.sdk.entity.order.OrderResult;
import com.garrizo.util.ToastUtil;

import java.util.List;

public class OrderListFragment extends BaseFragment implements OrderListView, OrderAdapter.OnItemClickListener {

    OrderPresenter mOrderPresenter;
    OrderAdapter mOrderAdapter;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_right)
    TextView mRight;

    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_order_list, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mOrderAdapter = new OrderAdapter(getContext());
        recyclerView.setAdapter(mOrderAdapter);
        // The fragment itself is the item listener, so onItemClick receives the tapped
        // OrderResult.
        mOrderAdapter.setOnItemClickListener(this);
        mRight.setVisibility(View.VISIBLE);
        mRight.setText("退出");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getActivity() != null) {
                ((BaseActivity) (getActivity())).loading();
            }
            // Visibility can be reported before onCreateView has created the presenter. The fetch
            // is therefore delayed 100 ms and skipped if mOrderPresenter is still null at that
            // point.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mOrderPresenter != null) {
                        mOrderPresenter.getOrderList();
                    }
                }
            }, 100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView runs before onResume in the fragment lifecycle, so mOrderPresenter is
        // already set here without a null check.
        mOrderPresenter.getOrderList();
    }

    private void initData() {
        mOrderPresenter = new OrderPresenter(this);
    }

    @Override
    public void onOrderListSuccess(List<OrderResult> data) {
        if (getActivity() != null) {
            ((BaseActivity) (getActivity())).dismissLoading();
        }
        // Hands the freshly fetched list to the adapter for display.
        mOrderAdapter.updateData(data);
    }

    @Override
    public void onOrderListFailure() {
        if (getActivity() != null) {
            ((BaseActivity) (getActivity())).dismissLoading();
        }
        ToastUtil.showToast(getActivity(), "获取订单列表失败");
    }

    @Override
    public void onItemClick(OrderResult item) {
        // The detail screen is identified by the order type, order code and sub-order code taken
        // together.
        OrderDetailActivity.startActivity(getContext(), item.getOrderType(), item.getOrderCode(), item.getSubOrderCode());
    }

    @OnClick(R.id.tv_right)
    public void onClickRIght() {
        // The logout broadcast is handled at once, in this process, before the login screen opens:
        // opening it pauses this screen, which unregisters the receiver.
        Intent intent = new Intent("com.garrizo.login.loginout");
        LocalBroadcastManager.getInstance(super.getContext()).sendBroadcastSync(intent);
        // The login screen is started by action name, so it resolves only if some activity's
        // intent filter declares that action.
        super.getContext().startActivity(new Intent("com.garrizo.login.LoginActivity"));
    }
}
