/*
 * Lists trains from scode to ecode on sdate and lets the user change the day, sort the list and
 * filter it. TrainPresenter loads each day and calls back onTrainStation, onTrainListSuccess or
 * onTrainListFailure. Each day change (calendar result, next, previous) sets sdate, asks for a new
 * list and empties both the adapter and mTrainList until the result arrives. Sorting works on the
 * adapter's contents, while filtering always starts again from mTrainList, the unfiltered result
 * of the last successful load.
 */
package com.garrizo.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.sdk.entity.TrainInfo;
import com.garrizo.timepicker.TimePickerActivity;
import com.garrizo.train.adapter.TrainAdapter;
import com.garrizo.train.presenter.TrainPresenter;
import com.garrizo.train.view.TrainView;
import com.garrizo.train.view.XRadioGroup;
import com.garrizo.util.DateUtil;
import com.garrizo.util.DateUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class TrainListActivity extends BaseActivity implements TrainView, TrainAdapter.OnItemSelectListener,
        XRadioGroup.OnCheckedChangeListener, TrainSelectDialog.OnCommitResultListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.flight_rcv)
    RecyclerView mRecyclerView;

    @BindView(R.id.curr_date)
    TextView mCurrDate;
    @BindView(R.id.radio_train)
    XRadioGroup mSortRg;

    TrainSelectDialog selectDialog;
    String ecode;
    String scode;
    String sdate;

    TrainPresenter mTrainPresenter;
    TrainAdapter mTrainAdapter;

    /**
     * Full list of the latest successful load; filters copy it, so a narrower filter can later be
     * widened again.
     */
    List<TrainInfo> mTrainList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_list);
        ButterKnife.bind(this);
        initData();
        initRecyclerView();
    }

    public static void startActivity(Context context, String scode, String ecode, String sdate) {
        Intent intent = new Intent(context, TrainListActivity.class);
        intent.putExtra("scode", scode);
        intent.putExtra("ecode", ecode);
        intent.putExtra("sdate", sdate);
        context.startActivity(intent);
    }

    /**
     * The request starts here, but mTrainAdapter and selectDialog are created only later in
     * initRecyclerView, and onTrainListSuccess uses both.
     */
    private void initData() {
        ecode = getIntent().getStringExtra("ecode");
        scode = getIntent().getStringExtra("scode");
        sdate = getIntent().getStringExtra("sdate");

        mTrainPresenter = new TrainPresenter(this);
        mTrainPresenter.getTrainList(scode, ecode, sdate);

        loading();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mTrainAdapter = new TrainAdapter(this);
        mRecyclerView.setAdapter(mTrainAdapter);

        mSortRg.setOnCheckedChangeListener(this);
        mTrainAdapter.setOnItemSelectListener(this);

        selectDialog = new TrainSelectDialog(this);
        selectDialog.setOnCommitResultListener(this);

        mCurrDate.setText(sdate);
    }

    @Override
    public void onTrainStation(String fromName, String toName) {
        // The route title reads "from-to", with the two station names the presenter reports.
        tvTitle.setText(fromName+"-"+toName);
    }

    @Override
    public void onTrainListSuccess(List<TrainInfo> trainInfos, List<String> stationList) {
        dismissLoading();
        mTrainAdapter.updateData(trainInfos);
        // Filled only on success. A date change empties it, so after a failed or still-pending
        // load, filters work on an empty list.
        mTrainList.clear();
        mTrainList.addAll(trainInfos);
        // Gives the filter dialog the station names that its station choice is built from.
        selectDialog.setStations(stationList);
    }

    @Override
    public void onTrainListFailure(String errors) {
        // Only hides the spinner; the error text is not shown, and after a day change the list
        // stays empty.
        dismissLoading();
    }

    @OnClick(R.id.calendar)
    public void onClickCalendar() {
        // Uses the single-date launcher, so the result carries "picked_date"; 1001 ties it to
        // onActivityResult.
        TimePickerActivity.startActivityForResult(this, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the calendar request from onClickCalendar: the picked day replaces sdate.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // A missing extra falls back to the current time, and either value is formatted as
            // yyyy-MM-dd for display and the next request.
            sdate = DateUtils.transForString(data.getLongExtra("picked_date", System.currentTimeMillis()), "yyyy-MM-dd");
            mCurrDate.setText(sdate);
            mTrainPresenter.getTrainList(scode,ecode,sdate);
            mTrainAdapter.updateData(new ArrayList<TrainInfo>());
            mTrainList.clear();
        }
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.next)
    public void onClickNext() {
        // Passes +1 to DateUtil.getDate (onClickPrevious passes -1) and then reloads the same way
        // as a calendar result, without calling loading().
        sdate = DateUtil.getDate(sdate, 1);
        mCurrDate.setText(sdate);
        mTrainPresenter.getTrainList(scode,ecode,sdate);
        mTrainAdapter.updateData(new ArrayList<TrainInfo>());
        mTrainList.clear();
    }

    @OnClick(R.id.previous)
    public void onClickPrevious(){
        sdate = DateUtil.getDate(sdate, -1);
        mCurrDate.setText(sdate);
        mTrainPresenter.getTrainList(scode,ecode,sdate);
        mTrainAdapter.updateData(new ArrayList<TrainInfo>());
        mTrainList.clear();
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        if (checkedId == R.id.select_depart) {//出发时间从早到晚
            mTrainAdapter.sort(new Comparator<TrainInfo>() {
                @Override
                public int compare(TrainInfo first, TrainInfo second) {
                    // Times are compared as text, so the order matches the clock only when every
                    // value uses the same zero-padded HH:mm form.
                    return first.getsTime().compareToIgnoreCase(second.getsTime());
                }
            });
        } else if (checkedId == R.id.select_arrive) {//到达时间从早到晚
            mTrainAdapter.sort(new Comparator<TrainInfo>() {
                @Override
                public int compare(TrainInfo first, TrainInfo second) {
                    return first.geteTime().compareToIgnoreCase(second.geteTime());
                }
            });
        } else if (checkedId == R.id.select_duration) {//从短到长
            mTrainAdapter.sort(new Comparator<TrainInfo>() {
                @Override
                public int compare(TrainInfo first, TrainInfo second) {
                    // Duration is also compared as text, which orders correctly only when every
                    // value has the same format and width.
                    return first.getDuration().compareToIgnoreCase(second.getDuration());
                }
            });
        } else if (checkedId == R.id.select_more) {//筛选
            selectDialog.show();
            // Unchecked at once, so the next tap on 筛选 checks it again and opens the dialog,
            // however this one closes. The list keeps its order.
            ((RadioButton) group.findViewById(checkedId)).setChecked(false);
        }
    }

    @Override
    public void onDialogCommit(String trainCode, String date, String trainStation) {
        // The dialog's date argument is the departure time range, so it goes first to match
        // filterTrainInfos' parameter order.
        List<TrainInfo> trainInfos = filterTrainInfos(date,trainCode,trainStation);
        mTrainAdapter.updateData(trainInfos);
    }

    @Override
    public void onItemClick(TrainInfo trainInfo) {
        TrainDetailActivity.startActivity(this, trainInfo);
    }

    /**
     * Keeps a train only when it passes all three tests, and an empty or "不限" value turns a test
     * off. A selection of "GD" keeps trains whose code is "G" or "D", because the test is whether
     * the selection contains the code. A station matches either end of the trip. Range strings not
     * listed here keep every train.
     */
    private List<TrainInfo> filterTrainInfos(String timeRange,String trainCode,String station) {
        List<TrainInfo> trainInfos = new ArrayList<>(mTrainList);
        Iterator<TrainInfo> iterator = trainInfos.iterator();

        while(iterator.hasNext()){
            TrainInfo info = iterator.next();

            if (!TextUtils.isEmpty(trainCode) && !trainCode.contains(info.getTrainCode()) && !trainCode.equals("不限")) {
                iterator.remove();
                continue;
            }
            if (!TextUtils.isEmpty(station) && !info.getFrom().equals(station) && !info.getTo().equals(station) && !station.equals("不限")) {
                iterator.remove();
                continue;
            }
            String[] times = info.getsTime().split(":");
            // Minutes since midnight: "13:45" gives 13*60+45 = 825, which "12:00-18:00" (720 to
            // 1080) keeps. Every sTime must have a colon and numeric parts.
            int itime = Integer.valueOf(times[0])*60 + Integer.valueOf(times[1]);
            if (!TextUtils.isEmpty(timeRange) && !"不限".equals(timeRange)) {
                if ("00:00-6:00".equals(timeRange)) {
                    // Bounds are inclusive, so 360 ("6:00") passes both the first and the second
                    // range.
                    if (itime > 360) iterator.remove();
                } else if ("6:00-12:00".equals(timeRange)) {
                    if (itime < 360 || itime > 720) iterator.remove();
                } else if ("12:00-18:00".equals(timeRange)) {
                    if (itime < 720 || itime > 1080) iterator.remove();
                } else if ("18:00-24:00".equals(timeRange)) {
                    if (itime < 1080) iterator.remove();
                }
            }
        }
        return trainInfos;
    }
}
