/*
 * Lets the user pick a replacement flight for one leg of an order and submit the change. On
 * creation it turns the inherited order entity's product list into ItemBean rows. It shows those
 * rows in a checkbox list and adds one FlightFragment page per product to a pager whose pages are
 * switched by two indicator tabs. On commit it scans every page for selected flights. Only when
 * exactly one is selected across all pages does it serialize that flight and pass it, with the
 * typed remark, to the inherited presenter. The result returns through onSuccess, which opens a
 * closing dialog, or onFailure, which shows the message.
 */
package com.garrizo.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.google.gson.Gson;
import com.garrizo.R;
import com.garrizo.flight.bean.NewFlightInfo;
import com.garrizo.order.adapter.NoScrollViewPager;
import com.garrizo.order.adapter.ViewPagerAdapter;
import com.garrizo.sdk.entity.order.detail.OrderDetail;
import com.garrizo.sdk.entity.order.detail.OrderProductInfo;
import com.garrizo.util.DateUtil;
import com.garrizo.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChangeFlightActivity extends TGQActivity  {

    @BindView(R.id.tv_title) TextView mTitle;
    @BindView(R.id.recyclerview) RecyclerView mRecyclerview;
    @BindView(R.id.viewpager) NoScrollViewPager mViewpager;
    @BindView(R.id.indict1) TextView mIndict1;
    @BindView(R.id.indict2) TextView mIndict2;
    @BindView(R.id.des) EditText mDesEt;

    /**
     * Holds the FlightFragment pages in product order, so page index i matches mItemBeans index i;
     * commit depends on that match.
     */
    ViewPagerAdapter mViewPagerAdapter;
    /**
     * One entry per order product, in the order getP() returns them; it drives both the checkbox
     * list and the pager pages.
     */
    List<ItemBean> mItemBeans;
    /**
     * First entry of getD(); its Amount is passed to every page.
     */
    OrderDetail orderDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_flight);
        // Binding must come before initData, which already touches mIndict2, and initData must
        // come before initView, which reads mItemBeans and orderDetail.
        ButterKnife.bind(this);
        mTitle.setText("订单改签");
        initData();
        initView();
    }

    private void initData() {
        mItemBeans = new ArrayList<>();
        for (OrderProductInfo orderProductInfo : mOrderDetailEntity.getP()) {
            ItemBean itemBean = new ItemBean();
            itemBean.orderProductInfo = orderProductInfo;
            itemBean.isSelect = false;
            mItemBeans.add(itemBean);
        }
        // The second indicator is made visible only when there are exactly two products; otherwise
        // it keeps the visibility the layout gives it.
        if (mItemBeans.size() == 2) {
            mIndict2.setVisibility(View.VISIBLE);
        }

        // get(0) throws IndexOutOfBoundsException if getD() is empty.
        orderDetail = mOrderDetailEntity.getD().get(0);
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(new Adapter());

        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (ItemBean itemBean : mItemBeans) {
            OrderProductInfo orderProductInfo = itemBean.orderProductInfo;
            // The search date is two days from now: 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms. That
            // still fits in an int before it is added to the long clock value. The sum is wrapped
            // in parentheses before DateUtil formats it as yyyy-MM-dd.
            String date = "("+(System.currentTimeMillis() + 2 * 24 * 60 * 60 * 1000)+")";
            String dateS = DateUtil.formatDate(date, "yyyy-MM-dd");
            // Each page searches with the original leg's carrier, cities and class, plus the first
            // order detail's Amount.
            mViewPagerAdapter.addFragment(FlightFragment.newInstance(orderProductInfo.Carrier, orderProductInfo.DepCityCode, orderProductInfo.ArrCityCode, dateS, orderProductInfo.ProdClass, orderDetail.Amount));
        }

        mViewpager.setAdapter(mViewPagerAdapter);
        mViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 highlights the first indicator with cl_d6d6d6 and sets the second to
                // cl_ffffff; any other position does the reverse.
                if (position == 0) {
                    mIndict1.setBackgroundColor(getResources().getColor(R.color.cl_d6d6d6));
                    mIndict2.setBackgroundColor(getResources().getColor(R.color.cl_ffffff));
                } else {
                    mIndict1.setBackgroundColor(getResources().getColor(R.color.cl_ffffff));
                    mIndict2.setBackgroundColor(getResources().getColor(R.color.cl_d6d6d6));
                }
            }
        });
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.indict1)
    public void onClickIndict1() {
        mViewpager.setCurrentItem(0);
    }

    @OnClick(R.id.indict2)
    public void onClickIndict2() {
        mViewpager.setCurrentItem(1);
    }

    @OnClick(R.id.commit)
    public void commit() {
        // Counts selected flights over all pages and keeps the last one seen, with its page index.
        // For example, one flight picked on page 1 gives count 1 and pseq 1. Picks on both pages
        // give count 2 and fall through to the toast.
        int count = 0;
        int pseq = 0;
        FlightFragment.ItemBean itemBean = null;
        for (int i = 0; i < mItemBeans.size(); i++) {
            // The loop bound mItemBeans.size() equals the number of pages added in initView, so
            // getItem(i) returns the fragment built for product i.
            FlightFragment flightFragment = (FlightFragment) (mViewPagerAdapter.getItem(i));
            for (FlightFragment.ItemBean itemBean1 : flightFragment.getmItemBeans()) {
                if (itemBean1.isSelected) {
                    count ++;
                    itemBean = itemBean1;
                    pseq = i;
                }
            }
        }
        // itemBean is non-null here, because a count of 1 means the assignment inside the loop ran
        // once.
        if (count == 1) {
            // Sent as a JSON array holding one NewFlightInfo, with Pseq set to the index of the
            // page the flight was picked on and the price turned into a string.
            List<NewFlightInfo> datas = new ArrayList<>();
            NewFlightInfo newFlightInfo = new NewFlightInfo();
            newFlightInfo.setClass(itemBean.cabinInfo.getEClass());
            newFlightInfo.setEdate(itemBean.edate);
            newFlightInfo.setSdate(itemBean.sdate);
            newFlightInfo.setSubclass(itemBean.cabinInfo.getSubClass());
            newFlightInfo.setFltno(itemBean.airlineCode);
            newFlightInfo.setPrice(itemBean.cabinInfo.getPrice() + "");
            newFlightInfo.setPseq(pseq);

            datas.add(newFlightInfo);
            Gson gson = new Gson();
            String parms = gson.toJson(datas);

            // The remark is sent as typed; it is an empty string if nothing was entered.
            mOrderPresenter.doTGQ(mReservationInfo, mTGQType, parms, mDesEt.getText().toString());
        } else {
            // Reached when no flight or more than one flight is selected.
            ToastUtil.showToast(this, "只能选择一个");
        }
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        // The screen is closed from the dialog's back button, not here.
        createDialog();
    }

    @Override
    public void onFailure(String ex) {
        super.onFailure(ex);
        ToastUtil.showToast(this, ex);
    }

    private void createDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_change, null, false);
        TextView backView = (TextView) dialogView.findViewById(R.id.back);
        dialog.setView(dialogView);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before finish keeps the dialog from staying attached to a window that
                // is being destroyed.
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Shows one row per product: route, product code, departure date as MM-dd, and a checkbox
     * mirrored into ItemBean.isSelect.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        LayoutInflater layoutInflater;

        public Adapter() {
            layoutInflater = LayoutInflater.from(ChangeFlightActivity.this);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.item_order_info, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final ItemBean itemBean = mItemBeans.get(position);
            final OrderProductInfo orderProductInfo = itemBean.orderProductInfo;

            holder.mInfo.setText(orderProductInfo.DepCityName + " - " + orderProductInfo.ArrCityName);
            holder.mFlight.setText(orderProductInfo.ProdCode);
            String sdate = orderProductInfo.SDate;
            holder.mDate.setText(DateUtil.formatDate(sdate, "MM-dd"));

            // The new listener is attached before setChecked. A recycled holder still carries the
            // previous row's listener, and calling setChecked first would write this row's state
            // into the other row's bean.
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
            return mItemBeans.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mDate;
            TextView mFlight;
            TextView mInfo;
            CheckBox mSelect;
            public ViewHolder(View itemView) {
                super(itemView);
                mDate = itemView.findViewById(R.id.item_date);
                mFlight = itemView.findViewById(R.id.item_flight);
                mInfo = itemView.findViewById(R.id.item_info);
                mSelect = itemView.findViewById(R.id.item_select);
            }
        }
    }

    /**
     * Pairs an order product with whether its row checkbox is ticked.
     */
    class ItemBean {
        OrderProductInfo orderProductInfo;
        boolean isSelect;
    }
}
