/*
 * Collects search conditions for domestic flights, trains or international flights and opens the
 * matching result list. The launch type passed to startActivity decides the title, which rows are
 * hidden, which picker variant is used and which list activity opens. City, date, traveller-count
 * and cabin pickers are started for a result. onActivityResult writes their returns into the city,
 * code, date, tripperLimit and cabinType fields, which onClickSearch later validates and forwards.
 * A round trip also copies both ends into FlightCache before the list opens.
 */
package com.garrizo.flight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.flight.cache.FlightCache;
import com.garrizo.iflight.IFlightListActivity;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.timepicker.TimePickerActivity;
import com.garrizo.train.TrainListActivity;
import com.garrizo.util.DateUtils;
import com.garrizo.util.ToastUtil;
import com.zaaach.citypicker.CityPickerActivity;

public class ConditionActivity extends Activity {

    /**
     * Request codes 0 to 3 tell onActivityResult which picker answered; 303, 10001 and 10002 are
     * used as literals below and must stay distinct from these.
     */
    private static final int REQUEST_CODE_PICK_CITY_START = 0;//选择城市
    private static final int REQUEST_CODE_PICK_CITY_DESTINATION = 1;//选择城市

    private static final int REQUEST_CODE_PICK_DATE_START = 2;//选择日期
    private static final int REQUEST_CODE_PICK_DATE_DESTINATION = 3;//选择日期

    /**
     * These have the same values as CabinSelectActivity's type constants, and type is passed
     * straight through to it, so the two sets must stay equal.
     */
    public static final int Type_Flight = 1001;
    public static final int Type_Train = 1002;
    public static final int Type_IFLIGHT = 1003;

    int type;

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.iv_left_btn)
    ImageView mBackBtn;
    @BindView(R.id.condition_start)
    TextView mStartCity;
    @BindView(R.id.condition_des)
    TextView mDesCity;

    @BindView(R.id.condition_date_start)
    TextView mStartTime;
    @BindView(R.id.condition_date_return)
    TextView mDesTime;

    @BindView(R.id.condition_search)
    Button mConfirmBtn;

    @BindView(R.id.condition_single)
    TextView mSingleTv;
    @BindView(R.id.condition_round)
    TextView mReturnTv;

    @BindView(R.id.condition_site)
    TextView mSiteLevel;

    @BindView(R.id.type_layout)
    LinearLayout mTypeLayout;

    @BindView(R.id.tripper_limit)
    TextView mTripperLimit;

    /**
     * Starts as one-way, so the return date is neither required nor shown until onClickRound.
     */
    boolean isSingle = true;
    /**
     * Format is adult,child,0; 1,0,0 means one adult until the traveller picker returns, and the
     * value is sent only for international searches.
     */
    String tripperLimit = "1,0,0";

    /**
     * 仓位
     */
    String cabinType = "不限";//经济舱、商务舱、头等舱、不限
    /**
     * Departure city name and code, filled when the start city picker returns and null before
     * that; onClickSearch rejects an empty code.
     */
    String scity;
    String scode;

    /**
     * Arrival city name and code, filled when the destination city picker returns.
     */
    String ecity;
    String ecode;

    /**
     * Dates as yyyy-MM-dd strings for the list activities; the date TextViews show a separate
     * display format.
     */
    String sdate;
    String edate;

    /**
     * Epoch millis of the chosen start date, 0 until one is picked; handed to the return date
     * picker.
     */
    long startDateTime;


    /**
     * Any value other than the three Type_ constants leaves the layout's default title and matches
     * none of the branches below.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, ConditionActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_condition_set);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        type = getIntent().getIntExtra("type", Type_Flight);

        // Train mode hides the trip-type and cabin rows; international mode shows the traveller
        // row and writes the current cabinType into the cabin label.
        if (type == Type_Train) {
            mTypeLayout.setVisibility(View.GONE);
            mSiteLevel.setVisibility(View.GONE);
            mTitleTv.setText("火车票");
        } else if (type == Type_Flight) {
            mTitleTv.setText("国内机票");
        } else if(type == Type_IFLIGHT) {
            mTitleTv.setText("国际机票");
            mTripperLimit.setVisibility(View.VISIBLE);
            mSiteLevel.setText(cabinType);
        }
    }

    @OnClick({R.id.condition_tripper_layout})
    public void onClickTripperLimit(){
        // 10001 is matched in onActivityResult to read the adult and child counts.
        TripperTypeSelectActivity.startActivityForResult(this, 10001);
    }


    @OnClick({R.id.condition_site_layout})
    public void onClickCabinSelect() {
        // 10002 is matched in onActivityResult; type is passed so the cabin screen can show its
        // extra international option.
        CabinSelectActivity.startActivityForResult(this, 10002, type);
    }


    @OnClick({R.id.condition_single})
    public void onClickSingle() {
        isSingle = true;
        changeChannelType(mSingleTv, mReturnTv);
        // INVISIBLE rather than GONE keeps the row's space in the layout.
        mDesTime.setVisibility(View.INVISIBLE);
    }


    @OnClick({R.id.condition_round})
    public void onClickRound() {
        isSingle = false;
        changeChannelType(mReturnTv, mSingleTv);
        mDesTime.setVisibility(View.VISIBLE);
    }

    /**
     * Highlights select with a colour and an underline drawable and removes both from unselect.
     */
    private void changeChannelType(TextView select, TextView unselect) {
        select.setTextColor(getResources().getColor(R.color.cl_f93868));

        Drawable drawable = getResources().getDrawable(R.drawable.bottom_line_selected);
        // 这一步必须要做，否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        select.setCompoundDrawables(null, null, null, drawable);


        unselect.setTextColor(getResources().getColor(R.color.cl_313131));
        unselect.setCompoundDrawables(null, null, null, null);
    }

    // 城市选择类型：2 国内机票，3 火车票，4 国际机票
    @OnClick({R.id.condition_start_layout})
    public void onClickStartCity() {

        if (type == Type_Flight) {
            // An unknown type opens no picker; the request code alone tells onActivityResult which
            // end was picked.
            CityPickerActivity.startActivityForResult(this, 2, REQUEST_CODE_PICK_CITY_START);
        } else if (type == Type_Train) {
            CityPickerActivity.startActivityForResult(this, 3, REQUEST_CODE_PICK_CITY_START);
        } else if(type == Type_IFLIGHT) {
            CityPickerActivity.startActivityForResult(this, 4, REQUEST_CODE_PICK_CITY_START);
        }
    }

    @OnClick({R.id.condition_des_layout})
    public void onClickDesCity() {
        if (type == Type_Flight) {
            CityPickerActivity.startActivityForResult(this, 2, REQUEST_CODE_PICK_CITY_DESTINATION);
        } else if (type == Type_Train) {
            CityPickerActivity.startActivityForResult(this, 3, REQUEST_CODE_PICK_CITY_DESTINATION);
        } else if(type == Type_IFLIGHT) {
            CityPickerActivity.startActivityForResult(this, 4, REQUEST_CODE_PICK_CITY_DESTINATION);
        }
    }

    @OnClick({R.id.condition_switcher})
    public void onClickSwitcher() {
        // Swaps the visible labels together with the name and code fields, so the displayed cities
        // match what onClickSearch sends; the dates are not swapped.
        CharSequence startStr = mStartCity.getText();
        CharSequence toStr = mDesCity.getText();
        mStartCity.setText(toStr);
        mDesCity.setText(startStr);

        String stemp = scode;
        scode = ecode;
        ecode = stemp;
        stemp = scity;
        scity = ecity;
        ecity = stemp;
    }


    @OnClick({R.id.condition_date_start_layout})
    public void onClickStartDate() {
        // International round trips pick both dates at once with the range picker, request 303;
        // every other case picks only the start date.
        if (isSingle || type != Type_IFLIGHT) {
            TimePickerActivity.startActivityForResult(this, REQUEST_CODE_PICK_DATE_START);
        } else {
            TimePickerActivity.startActivityForResult(this, 303, true);
        }
    }


    @OnClick({R.id.condition_date_return_layout})
    public void onClickReturnDate() {
        // Passes startDateTime, which is still 0 if no start date has been picked.
        TimePickerActivity.startActivityForResult(this, startDateTime, REQUEST_CODE_PICK_DATE_DESTINATION);
    }

    @OnClick({R.id.condition_search})
    public void onClickSearch() {
        // Checks run in order: arrival, departure, start date, then the return date for round
        // trips. The first failure shows a toast and stops the search.
        if (TextUtils.isEmpty(ecode)) {
            ToastUtil.showToast(this, "到达城市不能为空");
            return;
        }
        if (TextUtils.isEmpty(scode)) {
            ToastUtil.showToast(this, "出发城市不能为空");
            return;
        }
        if (TextUtils.isEmpty(sdate)) {
            ToastUtil.showToast(this, "日期不能为空");
            return;
        }
        if (!isSingle && TextUtils.isEmpty(edate)) {
            ToastUtil.showToast(this, "往返程日期可能为空");
            return;
        }

        // Only round trips are cached; a one-way search leaves FlightCache's previous values
        // untouched.
        if (!isSingle) {
            FlightCache.getCache().setECity(ecity);
            FlightCache.getCache().setECode(ecode);
            FlightCache.getCache().setEDate(edate);

            FlightCache.getCache().setSCity(scity);
            FlightCache.getCache().setSCode(scode);
            FlightCache.getCache().setSDate(sdate);
        }

        // Domestic flights get the cabin mapped to a one-letter class code, international flights
        // get the raw cabin text plus tripperLimit, and trains get only the codes and the start
        // date. Both flight lists receive the arrival code and date ahead of the departure ones.
        if (type == Type_Flight) {
            SearchType searchType = SearchType.round_way;
            if (isSingle) {
                searchType = SearchType.one_way;
            }
            FlightListActivity.startActivity(this, searchType, ecode, scode, edate, sdate, scity, ecity, true, getClassType(cabinType));
        } else if (type == Type_Train) {
            TrainListActivity.startActivity(this, scode, ecode, sdate);
        } else if(type == Type_IFLIGHT) {

            SearchType searchType = SearchType.round_way;
            if (isSingle) {
                searchType = SearchType.one_way;
            }
            IFlightListActivity.startActivity(this,searchType, ecode, scode, edate, sdate, scity, ecity, tripperLimit, cabinType);
        }
    }

    /**
     * Maps cabin text to a class code: 经济舱 gives Y, 商务舱 gives C and 头等舱 gives F; anything else,
     * such as the default 不限, is returned unchanged.
     */
    private String getClassType(String cabinType) {
        if("经济舱".equals(cabinType)) {
            return "Y";
        }
        if("商务舱".equals(cabinType)) {
            return "C";
        }
        if("头等舱".equals(cabinType)) {
            return "F";
        }
        return cabinType;
    }


    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves every field as it was.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_PICK_CITY_START) {
                scity = data.getStringExtra("picked_city");
                scode = data.getStringExtra("picked_city_code");
                mStartCity.setText(scity);
            } else if (requestCode == REQUEST_CODE_PICK_CITY_DESTINATION) {
                ecity = data.getStringExtra("picked_city");
                ecode = data.getStringExtra("picked_city_code");
                mDesCity.setText(ecity);
            } else if (requestCode == REQUEST_CODE_PICK_DATE_START) {
                // Falls back to the current time if the picker omits picked_date; the display text
                // and the yyyy-MM-dd value come from the same millis.
                long date = data.getLongExtra("picked_date", System.currentTimeMillis());
                startDateTime = date;
                mStartTime.setText(DateUtils.transForString(date));
                sdate = DateUtils.transForString(date, "yyyy-MM-dd");
            } else if (requestCode == REQUEST_CODE_PICK_DATE_DESTINATION) {
                long date = data.getLongExtra("picked_date", System.currentTimeMillis());
                mDesTime.setText(DateUtils.transForString(date));
                edate = DateUtils.transForString(date, "yyyy-MM-dd");
            } else if (requestCode == 303) {
                // Result of the range picker; both ends default to 0 when absent.
                long btime = data.getLongExtra("start_date", 0L);
                long etime = data.getLongExtra("end_date", 0L);
                startDateTime = btime;

                sdate = DateUtils.transForString(btime, "yyyy-MM-dd");
                edate = DateUtils.transForString(etime, "yyyy-MM-dd");

                mStartTime.setText(DateUtils.transForString(btime));
                mDesTime.setText(DateUtils.transForString(etime));

            } else if (requestCode == 10001) {
                // Example: 2 adults and 1 child give tripperLimit 2,1,0 and the label 2位成人, 1位儿童.
                int adult = data.getIntExtra("adult", 1);
                int child = data.getIntExtra("child", 1);
                tripperLimit = adult + "," + child + ",0";
                mTripperLimit.setText(adult + "位成人, " + child + "位儿童");
            } else if (requestCode == 10002) {
                // The returned text is stored as it is, and getClassType maps it later for
                // domestic flights.
                cabinType = data.getStringExtra("cabinType");
                mSiteLevel.setText(cabinType);
            }
        }
    }
}
