/*
 * Lets the user pick which legs of an order to cancel, then submits the choice. initData wraps
 * each product from the inherited order detail in an ItemBean with a selection flag. The
 * RecyclerView adapter shows one checkable row per bean and writes checkbox changes back into that
 * bean. commit turns the selected positions into a comma-separated index string for doTGQ.
 * onSuccess sets RESULT_OK and closes the screen; onFailure shows the message after the superclass
 * handling.
 */
package com.garrizo.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.sdk.entity.order.detail.OrderProductInfo;
import com.garrizo.util.DateUtil;
import com.garrizo.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderUnsubscribeActivity extends TGQActivity {

    /**
     * Holds one entry per product, in the same order as getP(), so a list position also serves as
     * the product index sent by commit.
     */
    List<ItemBean> mItemBeans;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.des)
    EditText mDes;
    @BindView(R.id.tv_title)
    TextView mTitle;

    /**
     * Pairs a product with its checkbox state; the state lives here, not in the recycled row view.
     */
    class ItemBean {
        OrderProductInfo orderProductInfo;
        boolean isSelect;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_unsubscribe);
        ButterKnife.bind(this);
        mTitle.setText("订单退订");
        // initData must run before initView, because the adapter reads mItemBeans for both its
        // count and its rows.
        initData();
        initView();
    }

    private void initData() {
        mItemBeans = new ArrayList<>();
        List<OrderProductInfo> products = mOrderDetailEntity.getP();
        for (OrderProductInfo productInfo : products) {
            ItemBean itemBean = new ItemBean();
            itemBean.orderProductInfo = productInfo;
            itemBean.isSelect = false;
            mItemBeans.add(itemBean);
        }
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        Adapter adapter = new Adapter();
        mRecyclerview.setAdapter(adapter);
    }

    @OnClick(R.id.commit)
    public void commit() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mItemBeans.size(); i++) {
            if (mItemBeans.get(i).isSelect) {
                builder.append(i + ",");
            }
        }
        if (TextUtils.isEmpty(builder.toString())) {
            ToastUtil.showToast(this, "请选择一段行程");
            return;
        }
        // drop the trailing comma
        mOrderPresenter.doTGQ(mReservationInfo, mTGQType, mDes.getText().toString(), builder.substring(0, builder.length() - 1));
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        // RESULT_OK is set before finishing so a caller waiting on a result sees success.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure(String o) {
        super.onFailure(o);
        // The failure text from the callback is shown directly to the user.
        ToastUtil.showToast(this, o);
    }

    /**
     * Every row reads from and writes to mItemBeans, so selections survive scrolling and view
     * recycling.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        LayoutInflater layoutInflater;

        Adapter() {
            layoutInflater = LayoutInflater.from(OrderUnsubscribeActivity.this);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * The child views are looked up once per holder and reused each time the holder is
             * bound to another row.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                mDate = (TextView) itemView.findViewById(R.id.item_date);
                mFlight = (TextView) itemView.findViewById(R.id.item_flight);
                mInfo = (TextView) itemView.findViewById(R.id.item_info);
                mSelect = (CheckBox) itemView.findViewById(R.id.item_select);
            }

            TextView mDate;
            TextView mInfo;
            TextView mFlight;
            CheckBox mSelect;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = layoutInflater.inflate(R.layout.item_order_info, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // itemBean is final so the listener below updates the bean at this position.
            final ItemBean itemBean = mItemBeans.get(position);
            OrderProductInfo orderProductInfo = itemBean.orderProductInfo;
            holder.mInfo.setText(orderProductInfo.DepCityName + " - " + orderProductInfo.ArrCityName);
            holder.mFlight.setText(orderProductInfo.ProdCode);
            String sDate = orderProductInfo.SDate;
            // SDate is reformatted to month-day by DateUtil before display.
            sDate = DateUtil.formatDate(sDate,"MM-dd");
            holder.mDate.setText(sDate);
            // The new listener must be set before setChecked. A recycled holder still carries the
            // previous row's listener, so calling setChecked first would write this row's state
            // into that other row's bean. With the new listener in place, setChecked only writes
            // back the same value.
            holder.mSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    itemBean.isSelect = isChecked;
                }
            });
            holder.mSelect.setChecked(itemBean.isSelect);
        }

        @Override
        public int getItemCount() {
            // The count comes from mItemBeans, so the rows match the products read in initData.
            return mItemBeans.size();
        }
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        finish();
    }
}
