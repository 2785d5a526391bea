/*
 * Shows the order summary for one chosen room and lets the user set a room count and an arrival
 * time. The hotel name, room label with breakfast count, check-in and check-out strings and pay
 * type are shown. newInstance packs its inputs into the fragment's arguments, and onCreateView
 * then binds views, reads them back in initDatas, and fills the views in initViews, in that order.
 * The room count lives in mNum, which is reported to an OnRoomNumCallback on every change and read
 * through getRoomNum. The time picker reports the hour and minute to an OnTimePickerCallback and
 * shows them in mTvTime.
 */
package com.garrizo.hotel;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseFragment;
import com.garrizo.order.OnRoomNumCallback;
import com.garrizo.order.OnTimePickerCallback;
import com.garrizo.sdk.platform.api.response.HotelInfo;

public class HotelCreateOrderInfoFragment extends BaseFragment {
    @BindView(R.id.tv_hotel_name)
    TextView mTvHotelName;

    @BindView(R.id.tv_start_time_content)
    TextView mTvStartTime;

    @BindView(R.id.tv_end_time_content)
    TextView mTvEndTime;

    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;

    @BindView(R.id.tv_room_info)
    TextView mTvRoomInfo;

    @BindView(R.id.tv_room_num)
    TextView mRoomNum;

    @BindView(R.id.btn_mins)
    View mBtnMins;

    @BindView(R.id.btn_plus)
    View mBtnPlus;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    private String mStartTime;

    private String mEndTime;

    private HotelInfo mHotelInfo;

    private HotelInfo.RoomInfo.SubRomInfo mRoomInfo;

    private int mDays;

    /**
     * Starts at 1; the minus button never lowers it below 1, and the plus button has no upper
     * bound.
     */
    private int mNum = 1;

    private OnRoomNumCallback callbak;

    private OnTimePickerCallback timePickerCallback;

    public void HotelCreateOrderInfoFragment() {

    }

    /**
     * The keys written here must match those read in initDatas; keeping the values in arguments
     * lets them be read again when the framework recreates the fragment.
     */
    public static HotelCreateOrderInfoFragment newInstance(HotelInfo hotelInfo, HotelInfo.RoomInfo.SubRomInfo roomInfo, String startTime, String entTime, int days) {
        HotelCreateOrderInfoFragment fragment = new HotelCreateOrderInfoFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("hotel", hotelInfo);
        bundle.putSerializable("room", roomInfo);
        bundle.putString("starttime", startTime);
        bundle.putString("endtime", entTime);
        bundle.putInt("days", days);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fg_hotel_create_order_info, container, false);

        // Binding has to happen before initViews, which calls methods on every bound view.
        ButterKnife.bind(this, view);

        initDatas();

        initViews();

        return view;
    }

    /**
     * Expects arguments set by newInstance, since the Bundle is read without a null check.
     */
    private void initDatas() {
        Bundle bundle = getArguments();
        mHotelInfo = (HotelInfo) bundle.getSerializable("hotel");
        mRoomInfo = (HotelInfo.RoomInfo.SubRomInfo) bundle.getSerializable("room");
        mStartTime = bundle.getString("starttime");
        mEndTime = bundle.getString("endtime");
        mDays = bundle.getInt("days");
    }

    /**
     * May stay unset; both count buttons check for null before calling it.
     */
    public void setOnRoomNumCallback(OnRoomNumCallback callback) {
        callbak = callback;
    }

    public void setOnTimePickerCallback(OnTimePickerCallback callback) {
        timePickerCallback = callback;
    }

    private void initViews() {
        mTvHotelName.setText(mHotelInfo.getHotelName());
        // Breakfast text comes from a string: non-empty and parsing above 0, e.g. "2", gives the
        // room name, ", " and "2早饭"; empty or "0" gives "无早饭".
        mTvRoomInfo.setText(mRoomInfo.getRmName() + ", " + (!TextUtils.isEmpty(mRoomInfo.getBreakfast()) && Integer.valueOf(mRoomInfo.getBreakfast()) > 0 ? Integer.valueOf(mRoomInfo.getBreakfast()) + "早饭" : "无早饭"));
        mTvStartTime.setText(mStartTime);
        mTvEndTime.setText(mEndTime);
        // Only the exact value "FP" selects the first label; any other pay type shows the second.
        mTvPayType.setText(mRoomInfo.getPayType().equals("FP") ? "到店付款" : "预付");
        mRoomNum.setText(mNum + "");
        mBtnMins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps at least one room, so a tap at 1 changes nothing and fires no callback.
                if (mNum == 1) {
                    return;
                }

                // Pre-decrement, so the label and the callback both see the new count, e.g. 3
                // becomes 2 for both.
                mRoomNum.setText(--mNum + "");

                if (callbak != null) {
                    callbak.onRoomNum(mNum);
                }
            }
        });

        mBtnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre-increment, so from 1 the label shows 2 and the callback gets 2.
                mRoomNum.setText(++mNum + "");

                if (callbak != null) {
                    callbak.onRoomNum(mNum);
                }
            }
        });
    }

    public int getRoomNum() {
        return mNum;
    }

    /**
     * The dialog opens at 0:00 in 24-hour mode on every tap, not at the last chosen time.
     */
    @OnClick(R.id.iv_right_arrow)
    public void onTimePicker() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        // The callback receives hour i and minute i1 before the label changes; 9
                        // and 5 show as "9点5分" with no zero padding.
                        if (timePickerCallback != null) {
                            timePickerCallback.onTimePicker(i, i1);
                        }

                        mTvTime.setText(i + "点" + i1 + "分");
                    }
                }, 0, 0, true);

        timePickerDialog.setTitle("选择时间");
        timePickerDialog.show();
    }
}
