/*
 * Shows one train passed in as a Serializable "trainInfo" extra: its stations, times, duration,
 * number and departure day, plus its seat list. Tapping a seat row hands the train and the row
 * position to CreateOrderActivity. The stop-info button opens TrainStopActivity. onCreate binds
 * the views before initData, which reads the train and fills them, and initData runs before
 * initRecycle, which builds the seat list from the same mTrainInfo.
 */
package com.garrizo.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.order.CreateOrderActivity;
import com.garrizo.sdk.entity.TrainInfo;
import com.garrizo.train.adapter.SeatAdapter;

public class TrainDetailActivity extends BaseActivity implements SeatAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.train_start_station)
    TextView mStartStation;
    @BindView(R.id.train_start_time)
    TextView mStartTime;
    @BindView(R.id.train_end_station)
    TextView mEndStation;
    @BindView(R.id.train_end_time)
    TextView mEndTime;
    @BindView(R.id.train_date)
    TextView mDate;
    @BindView(R.id.train_duration)
    TextView mDuration;
    @BindView(R.id.train_num)
    TextView mNum;
    @BindView(R.id.train_detail)
    RecyclerView mTrainList;

    /**
     * Set once in initData from the intent and read by every handler afterwards.
     */
    TrainInfo mTrainInfo;

    public static void startActivity(Context context, TrainInfo trainInfo) {
        Intent intent = new Intent(context, TrainDetailActivity.class);
        intent.putExtra("trainInfo", trainInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_detail);

        // Fields are null until bound, so this must come after setContentView and before initData
        // writes to them.
        ButterKnife.bind(this);
        initData();
        initRecycle();
    }

    private void initData() {
        mTrainInfo = (TrainInfo) getIntent().getSerializableExtra("trainInfo");

        mStartStation.setText(mTrainInfo.getFrom());
        mStartTime.setText(mTrainInfo.getsTime());
        mEndStation.setText(mTrainInfo.getTo());
        mEndTime.setText(mTrainInfo.geteTime());
        mDuration.setText(mTrainInfo.getDuration());
        mNum.setText(mTrainInfo.getTrainNo());

        mTitle.setText("车次详情");
        String date = mTrainInfo.getSdate();
        // Keeps only the text before the first "T", so a value like "D" + "T" + time shows just D;
        // sdate is expected to contain a "T".
        String s = date.substring(0,date.indexOf("T"));
        mDate.setText(s);
    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTrainList.setLayoutManager(linearLayoutManager);
        mTrainList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The seat rows follow getSeatInfo order, so the position passed to onItemClick indexes
        // that same list.
        SeatAdapter seatAdapter = new SeatAdapter(this, mTrainInfo.getSeatInfo());
        seatAdapter.setOnItemClickListener(this);
        mTrainList.setAdapter(seatAdapter);
    }

    @OnClick(R.id.train_stop_info)
    public void onClickStopInfo() {
        // Stop info is looked up by departure date, train number and both station names.
        TrainStopActivity.startActivity(TrainDetailActivity.this, mTrainInfo.getSdate().split("T")[0], mTrainInfo.getTrainNo(),
                mTrainInfo.getFrom(), mTrainInfo.getTo());
    }

    @Override
    public void onItemClick(int position) {
        // Passes the tapped row position; CreateOrderActivity is expected to use it against the
        // same seat list.
        CreateOrderActivity.startActivity(this, mTrainInfo, position);
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        finish();
    }
}
