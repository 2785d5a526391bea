/*
 * Displays one train and one of its seat options from a TrainInfo supplied through the fragment
 * arguments. newInstance stores the train and a seat index in the arguments bundle. onCreateView
 * inflates the layout, binds the views and then calls initData, which reads those arguments back
 * and fills every text view. The Unbinder kept from binding is released in onDestroyView, so views
 * are not held after the view is gone.
 */
package com.garrizo.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrizo.R;
import com.garrizo.base.BaseFragment;
import com.garrizo.sdk.entity.SeatInfo;
import com.garrizo.sdk.entity.TrainInfo;

public class TrainOrderFragment extends BaseFragment {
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
    @BindView(R.id.cabin_info)
    TextView mLevel;
    @BindView(R.id.flight_price)
    TextView mPrice;
    int mPosition;
    TrainInfo mTrainInfo;
    private Unbinder mUnbinder;

    /**
     * position selects the entry in trainInfo's seat list whose seat name and price are shown, so
     * it must be a valid index into that list.
     */
    public static TrainOrderFragment newInstance(TrainInfo trainInfo, int position) {
        TrainOrderFragment trainOrderFragment = new TrainOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("trainInfo", trainInfo);
        bundle.putInt("position", position);
        trainOrderFragment.setArguments(bundle);
        return trainOrderFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train_order, container, false);
        // Binding happens before initData because initData writes to the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        mTrainInfo = (TrainInfo) getArguments().getSerializable("trainInfo");
        mPosition = getArguments().getInt("position");
        mStartStation.setText(mTrainInfo.getFrom());
        mStartTime.setText(mTrainInfo.getsTime());
        mEndStation.setText(mTrainInfo.getTo());
        mEndTime.setText(mTrainInfo.geteTime());
        mDuration.setText(mTrainInfo.getDuration());
        mNum.setText(mTrainInfo.getTrainNo());
        // The date shown is the part of sdate before the first "T"; for example, "abcTdef" shows
        // "abc".
        String sdate = mTrainInfo.getSdate();
        int i = sdate.indexOf("T");
        String date = sdate.substring(0, i);
        mDate.setText(date);

        // Each seat list element is cast to SeatInfo, so every entry read here must be one.
        SeatInfo seatInfo = (SeatInfo) mTrainInfo.getSeatInfo().get(mPosition);
        mLevel.setText(seatInfo.getSeat());
        mPrice.setText(seatInfo.getPrice());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check plus the reset keeps unbind from running twice, since a second call would
        // throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @OnClick(R.id.change)
    public void onClickChange() {

    }
}
