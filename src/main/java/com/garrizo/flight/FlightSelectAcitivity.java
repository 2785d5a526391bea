/*
 * Lets the user pick one value in each of four flight filters (time band, airport, aircamp and
 * class) and hands the picks back to the calling activity. startActivity packs the current picks
 * and the airport and aircamp sets into the intent. initDatas builds one option list per filter,
 * each led by "不限", and turns the incoming picks into list positions; initViews then shows the
 * time list. Tapping a filter tab calls setCurType, which gives that filter's list and saved
 * position to the one shared adapter, and the adapter reports taps back through onItemSelected,
 * which stores the new position. The right button returns the four chosen strings with result code
 * 1001, while back returns 1002 with no data.
 */
package com.garrizo.flight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.flight.adapter.FlightSelectAdapter;
import com.garrizo.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FlightSelectAcitivity extends BaseActivity implements FlightSelectAdapter.OnItemSelectListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rlv_select_content)
    RecyclerView mRlvSelect;
    @BindView(R.id.tv_content_flight_time)
    TextView mTvFlightTime;
    @BindView(R.id.tv_content_flight_airport)
    TextView mTvFlightAirport;
    @BindView(R.id.tv_content_flight_aircamp)
    TextView mTvFlightAirCamp;
    @BindView(R.id.tv_content_flight_class)
    TextView mTvFlightClass;

    /**
     * A single adapter serves all four filters; setCurType swaps its data instead of creating one
     * adapter per filter.
     */
    FlightSelectAdapter mAdapter;

    /**
     * Option lists are filled once in initDatas; index 0 of each holds the catch-all "不限" entry.
     */
    private List<String> mTimeContentList = new ArrayList<>();
    private List<String> mAirportContentList = new ArrayList<>();
    private List<String> mAirCampContentList = new ArrayList<>();
    private List<String> mClassContentList = new ArrayList<>();

    /**
     * The filter currently shown: 0 time, 1 airport, 2 aircamp, 3 class. It starts at -1 so the
     * first setCurType(0) is not skipped by its same-type check.
     */
    private int mCurType = -1;
    /**
     * Selected position within each list; initDatas replaces -1 with a valid index, falling back
     * to 0.
     */
    private int mCurTimePos = -1;
    private int mCurAirportPos = -1;
    private int mCurAirCampPos = -1;
    private int mCurClassPos = -1;

    /**
     * The sets are cast to Serializable to travel in the intent, so callers must pass serializable
     * implementations such as HashSet. Request code 2001 is what the caller's onActivityResult
     * receives.
     */
    public static void startActivity(Activity activity, String time, String airport, String aircamp, String flightClass, Set<String> airportSet, Set<String> aircampset) {
        Intent intent = new Intent(activity, FlightSelectAcitivity.class);
        intent.putExtra("selectedTime", time);
        intent.putExtra("selectedAirport", airport);
        intent.putExtra("selectedAircamp", aircamp);
        intent.putExtra("selectedClass", flightClass);
        intent.putExtra("airport", (Serializable) airportSet);
        intent.putExtra("aircamp", (Serializable) aircampset);
        activity.startActivityForResult(intent, 2001);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_flight_select);
        ButterKnife.bind(this);

        initDatas();
        initViews();
    }

    private void initDatas() {
        String time = getIntent().getStringExtra("selectedTime");
        String airport = getIntent().getStringExtra("selectedAirport");
        String aircamp = getIntent().getStringExtra("selectedAircamp");
        String flightClass = getIntent().getStringExtra("selectedClass");

        mTimeContentList.add("不限");
        mTimeContentList.add("00:00-6:00");
        mTimeContentList.add("6:00-12:00");
        mTimeContentList.add("12:00-18:00");
        mTimeContentList.add("18:00-24:00");
        // Matching is by exact string: "6:00-12:00" gives 2, while null or an unlisted value gives
        // -1 and falls back to 0.
        mCurTimePos = mTimeContentList.indexOf(time);
        if (mCurTimePos == -1) {
            mCurTimePos = 0;
        }

        mAirportContentList.add("不限");
        Set<String> airportSet = (Set<String>) getIntent().getSerializableExtra("airport");
        // Set entries follow "不限" in the set's iteration order, so positions depend on that order;
        // the stored pick is therefore found by value, not by index.
        mAirportContentList.addAll(airportSet);
        mCurAirportPos = mAirportContentList.indexOf(airport);
        if (mCurAirportPos == -1) {
            mCurAirportPos = 0;
        }

        mAirCampContentList.add("不限");
        Set<String> aircampSet = (Set<String>) getIntent().getSerializableExtra("aircamp");
        mAirCampContentList.addAll(aircampSet);
        mCurAirCampPos = mAirCampContentList.indexOf(aircamp);
        if (mCurAirCampPos == -1) {
            mCurAirCampPos = 0;
        }

        mClassContentList.add("不限");
        mClassContentList.add("经济舱");
        mClassContentList.add("商务舱");
        mClassContentList.add("头等舱");
        // The incoming class is a code, so it is first turned into its label; for example "C"
        // becomes "商务舱", which is found at index 2.
        mCurClassPos = mClassContentList.indexOf(getClassContentStr(flightClass));
        if (mCurClassPos == -1) {
            mCurClassPos = 0;
        }
    }

    private void initViews() {
        mTvTitle.setText(R.string.select);
        mTvRight.setText("确定");
        mTvRight.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRlvSelect.setLayoutManager(layoutManager);

        // The adapter must exist before setCurType(0) runs. With a null adapter, setCurType would
        // still record type 0 but skip loading the list, and every later call for type 0 would
        // then return early.
        mAdapter = new FlightSelectAdapter(this);
        setCurType(0);
        mAdapter.setOnItemSelectListener(this);
        mRlvSelect.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_content_flight_time)
    public void onClickFlightTime() {
        setCurType(0);
    }

    @OnClick(R.id.tv_content_flight_airport)
    public void onClickFlightAirport() {
        setCurType(1);
    }

    @OnClick(R.id.tv_content_flight_aircamp)
    public void onClickFlightAircamp() {
        setCurType(2);
    }

    @OnClick(R.id.tv_content_flight_class)
    public void onClickFlightFlightClass() {
        setCurType(3);
    }

    /**
     * Returns early when the tab is already active, so repeated taps do not reset the adapter.
     * Each case passes its list, type and saved position to the adapter and gives only the active
     * tab the white background.
     */
    private void setCurType(int type) {
        if (mCurType == type) {
            return;
        }
        mCurType = type;
        if (mAdapter != null) {
            switch (mCurType) {
                case 0: {
                    mAdapter.setSource(mTimeContentList, mCurType, mCurTimePos);
                    mTvFlightTime.setBackgroundResource(R.color.color_FFFFFF);
                    mTvFlightAirCamp.setBackgroundResource(R.color.transparent);
                    mTvFlightAirport.setBackgroundResource(R.color.transparent);
                    mTvFlightClass.setBackgroundResource(R.color.transparent);
                    break;
                }
                case 1: {
                    mAdapter.setSource(mAirportContentList, mCurType, mCurAirportPos);
                    mTvFlightTime.setBackgroundResource(R.color.transparent);
                    mTvFlightAirCamp.setBackgroundResource(R.color.transparent);
                    mTvFlightAirport.setBackgroundResource(R.color.color_FFFFFF);
                    mTvFlightClass.setBackgroundResource(R.color.transparent);
                    break;
                }
                case 2: {
                    mAdapter.setSource(mAirCampContentList, mCurType, mCurAirCampPos);
                    mTvFlightTime.setBackgroundResource(R.color.transparent);
                    mTvFlightAirCamp.setBackgroundResource(R.color.color_FFFFFF);
                    mTvFlightAirport.setBackgroundResource(R.color.transparent);
                    mTvFlightClass.setBackgroundResource(R.color.transparent);
                    break;
                }
                case 3: {
                    mAdapter.setSource(mClassContentList, mCurType, mCurClassPos);
                    mTvFlightTime.setBackgroundResource(R.color.transparent);
                    mTvFlightAirCamp.setBackgroundResource(R.color.transparent);
                    mTvFlightAirport.setBackgroundResource(R.color.transparent);
                    mTvFlightClass.setBackgroundResource(R.color.color_FFFFFF);
                    break;
                }
            }
        }
    }

    @Override
    public void onItemSelected(int type, int position) {
        switch (type) {
            case 0: {
                mCurTimePos = position;
                ToastUtil.showToast(this, mTimeContentList.get(mCurTimePos));
                break;
            }
            case 1: {
                mCurAirportPos = position;
                ToastUtil.showToast(this, mAirportContentList.get(mCurAirportPos));
                break;
            }
            case 2: {
                mCurAirCampPos = position;
                ToastUtil.showToast(this, mAirCampContentList.get(mCurAirCampPos));
                break;
            }
            case 3: {
                mCurClassPos = position;
                ToastUtil.showToast(this, mClassContentList.get(mCurClassPos));
                break;
            }
        }
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_right)
    public void onClickRightTv() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Each pick is sent as its label text, so position 0 sends "不限". The class is converted
        // back to its code before it goes in the bundle.
        String timeStr = mCurTimePos != -1 ? mTimeContentList.get(mCurTimePos) : "";
        bundle.putString("time", timeStr);
        String airportStr = mCurAirportPos != -1 ? mAirportContentList.get(mCurAirportPos) : "";
        bundle.putString("airport", airportStr);
        String aircampStr = mCurAirCampPos != -1 ? mAirCampContentList.get(mCurAirCampPos) : "";
        bundle.putString("aircamp", aircampStr);
        String classStr = mCurClassPos != -1 ? getClassType(mClassContentList.get(mCurClassPos)) : "";
        bundle.putString("class", classStr);
        intent.putExtras(bundle);
        // 1001 marks a confirmed selection; onBackPressed uses 1002 and attaches no extras.
        setResult(1001, intent);
        finish();
    }

    /**
     * Overriding back means the caller gets code 1002 both from the system back key and from the
     * toolbar button via onClickBack.
     */
    @Override
    public void onBackPressed() {
        setResult(1002);
        finish();
    }

    /**
     * Maps the codes Y, C and F to their class labels. Any other value, including null, is
     * returned unchanged and then not found in the list, so the position becomes 0.
     */
    private String getClassContentStr(String classStr) {
        if ("Y".equals(classStr)) {
            return "经济舱";
        } else if ("C".equals(classStr)) {
            return "商务舱";
        } else if ("F".equals(classStr)) {
            return "头等舱";
        }
        return classStr;
    }

    /**
     * Inverse of getClassContentStr; "不限" and any unknown label pass through unchanged.
     */
    private String getClassType(String classStr) {
        if ("经济舱".equals(classStr) ) {
            return "Y";
        } else if ("商务舱".equals(classStr)) {
            return "C";
        } else if ("头等舱".equals(classStr)) {
            return "F";
        }
        return classStr;
    }
}
