/*
 * Shows the stops of one train on a given date, highlighting the passenger's boarding and arrival
 * stations. startActivity packs date, train, fromstation and tostation into the intent. onCreate
 * binds views, initData reads the extras back, sets the title and asks TrainPresenter for the stop
 * list, and initView installs the adapter. The presenter answers through the TrainStopView
 * callbacks, and a successful list is handed to StopAdapter together with the two stations.
 */
package com.garrizo.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.sdk.entity.TrainStopInfo;
import com.garrizo.train.adapter.StopAdapter;
import com.garrizo.train.presenter.TrainPresenter;
import com.garrizo.train.view.TrainStopView;

import java.util.List;

public class TrainStopActivity extends BaseActivity implements TrainStopView {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecy;

    StopAdapter mStopAdapter;
    TrainPresenter mTrainPresenter;

    String date, train, fromstation, tostation;

    /**
     * The extra keys written here must match the ones read back in initData.
     */
    public static void startActivity(Context context, String date, String train, String fromstation, String tostation) {
        Intent intent = new Intent(context, TrainStopActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("train", train);
        intent.putExtra("fromstation", fromstation);
        intent.putExtra("tostation", tostation);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_stop);
        ButterKnife.bind(this);

        // initData starts the request before initView creates mStopAdapter, and the success
        // callback needs mStopAdapter, so the result has to arrive after onCreate returns.
        initData();
        initView();
    }

    private void initData() {
        date = getIntent().getStringExtra("date");
        train = getIntent().getStringExtra("train");
        fromstation = getIntent().getStringExtra("fromstation");
        tostation = getIntent().getStringExtra("tostation");
        // The title is the train name followed by a fixed label; a missing train extra shows as
        // "null" through string concatenation.
        mTitle.setText(train + "经停站");
        mTrainPresenter = new TrainPresenter(this);
        mTrainPresenter.getTrainStopList(date, train);
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRecy.setLayoutManager(manager);
        mStopAdapter = new StopAdapter(this);
        mRecy.setAdapter(mStopAdapter);
    }

    @Override
    public void onTrainStopListSuccess(List<TrainStopInfo> list) {
        // Replaces the adapter's whole list and passes the stations from the intent so the adapter
        // can mark them.
        mStopAdapter.update(list, fromstation, tostation);
    }

    @Override
    public void onTrainStopListFailure(String msg) {

    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        finish();
    }
}
