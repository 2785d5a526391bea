/*
 * Runs a calendar picker and returns the chosen day or range to the caller through setResult. One
 * of three static launchers starts it. onCreate reads the "isRange" flag and an optional first-day
 * timestamp, and initDatePicker then limits the calendar to the span from that day, or from now,
 * to one year ahead. In single mode the first selection finishes with KEY_PICKED_DATE. In range
 * mode the first selection is kept in mDate1 and the second finishes with KEY_PICKED_START_DATE
 * and KEY_PICKED_END_DATE, as epoch milliseconds in ascending order.
 */
package com.garrizo.timepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.squareup.timessquare.CalendarPickerView;
import com.garrizo.R;

import java.util.Calendar;
import java.util.Date;

public class TimePickerActivity extends FragmentActivity {

    private static final String TAG = "SampleTimesSquareActivi";
    /**
     * Result extra for single mode, holding a long of epoch milliseconds; TrainListActivity reads
     * it by the literal "picked_date".
     */
    public static final String KEY_PICKED_DATE = "picked_date";
    public static final String KEY_PICKED_START_DATE = "start_date";
    public static final String KEY_PICKED_END_DATE = "end_date";
    /**
     * Request extra, not a result: it sets the earliest selectable day, and in single mode that
     * day is also preselected.
     */
    public static final String KEY_PICKED_DATE_START = "picked_date_s";

    private TextView mRightTv;
    private TextView mTitleTv;

    private CalendarPickerView calendar;
    private ImageView mBackBtn;
    private Date mDate2;
    private Date mDate1;

    private boolean mIsRange;
    private long sData;

    /**
     * Range launcher; the result carries KEY_PICKED_START_DATE and KEY_PICKED_END_DATE instead of
     * KEY_PICKED_DATE.
     */
    public static void startActivityForResult(Activity activity, int requestCode, boolean isRange) {
        Intent intent = new Intent(activity, TimePickerActivity.class);
        intent.putExtra("isRange", isRange);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TimePickerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, long date, int requestCode) {
        Intent intent = new Intent(activity, TimePickerActivity.class);
        intent.putExtra(KEY_PICKED_DATE_START, date);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_picker);
        mIsRange = getIntent().getBooleanExtra("isRange",false);
        // -1 marks "no start date given", so a caller cannot pass exactly -1 as a real timestamp.
        sData = getIntent().getLongExtra(KEY_PICKED_DATE_START, -1);
        initView();
        initDatePicker();
    }

    private void initView() {
        mTitleTv = (TextView) findViewById(R.id.title);
        mBackBtn = (ImageView) findViewById(R.id.back);
        calendar = (CalendarPickerView) findViewById(R.id.calendar_view);
        mRightTv=(TextView)findViewById(R.id.right);

        mTitleTv.setText(R.string.choice_date);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void initDatePicker() {
        // Upper bound of the calendar: the same moment one year from now.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, 1);
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.DATE, 0);
        Date start = cal2.getTime();
        // Preselected day for single mode, which is today unless a start timestamp was passed, in
        // which case it equals the lower bound.
        Date sDate = new Date();
        if (sData != -1) {
            start = new Date(sData);
            sDate = start;
        }
        if(!mIsRange){
            calendar.init(start, cal.getTime()).inMode(CalendarPickerView.SelectionMode.SINGLE).withSelectedDate(sDate);
        }else{
            calendar.init(start, cal.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE);
        }
        calendar.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date selectDate) {
                // Range needs two taps. The first only stores mDate1, and nothing resets it before
                // finish, so the second tap always completes the range.
                if (mIsRange) {
                    if (mDate1 != null) {
                        mDate2 = selectDate;
                        Intent intent = new Intent();
                        // Orders the two taps, so picking the 20th and then the 5th still returns
                        // start as the 5th and end as the 20th; equal taps give start == end.
                        long start = mDate1.getTime() <= mDate2.getTime() ? mDate1.getTime() : mDate2.getTime();
                        long end = mDate1.getTime() <= mDate2.getTime() ? mDate2.getTime() : mDate1.getTime();
                        intent.putExtra(KEY_PICKED_START_DATE, start);
                        intent.putExtra(KEY_PICKED_END_DATE, end);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        mDate1 = selectDate;
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_PICKED_DATE, selectDate.getTime());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
            @Override
            public void onDateUnselected(Date date) {

            }

        });
    }


    /**
     * Bound only through TimePickerActivity_ViewBinding, which ties R.id.iv_left_btn to this
     * method; it finishes without a result, so the caller gets RESULT_CANCELED.
     */
    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        finish();
    }
}
