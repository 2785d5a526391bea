/*
 * Collects a hotel search (a city, a stay's start and end dates, and optionally a hotel name or an
 * area), then launches HotelListActivity with a GetHotelListRequest built from them. City, dates
 * and area come back through onActivityResult, keyed by request code, and are stored in fields and
 * shown in the result labels. Confirming requires a city id and both dates. A typed hotel name
 * takes precedence over a picked area, and picking a new city drops any area chosen for the
 * previous one.
 */
package com.garrizo.hotel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.sdk.platform.api.requestParam.GetHotelListRequest;
import com.garrizo.sdk.platform.api.response.GetHotelEhotSuggestResponse;
import com.garrizo.timepicker.TimePickerActivity;
import com.garrizo.util.DateUtils;
import com.garrizo.util.ToastUtil;
import com.garrizo.util.ViewIdGenerator;
import com.zaaach.citypicker.CityPickerActivity;

public class HotelSelectActivity extends BaseActivity {
    @BindView(R.id.tv_city_select_result)
    TextView mTvCitySelectResult;
    @BindView(R.id.tv_date_select_result)
    TextView mTvDateSelectResult;
    @BindView(R.id.tv_hotel_location_select_result)
    TextView mTvHotelLocationSelectResult;
    @BindView(R.id.tv_hotel_name_select_result)
    TextView mTvHotelNameSelectResult;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_total_date)
    TextView mTvTotalDate;
    @BindView(R.id.edit_home_name)
    EditText mEditHotelName;
    /**
     * Start and end of the stay as longs from the date picker. 0 means not yet picked, which
     * confirm checks for.
     */
    private long mStartDate;
    private long mEndDate;
    private String mPickCity;
    private String mPickCityCode;
    private String hotelHnm;
    /**
     * Area chosen on the area screen. It is used only when no hotel name is typed.
     */
    private GetHotelEhotSuggestResponse.AreaInfo mAreaInfo;
    @BindView(R.id.iv_right)
    ImageView mIvRight;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, HotelSelectActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Id of the picked city. It is required before an area can be chosen or the search confirmed.
     */
    private String mPickCityId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_select);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        mTvTitle.setText("国内酒店");
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick({R.id.city_select, R.id.tv_city_select_result})
    public void onClickCitySelect() {
        // The picked city arrives in onActivityResult under request code 2002.
        CityPickerActivity.startActivityForResult(this, 1, 2002);
    }

    @OnClick({R.id.date_select, R.id.tv_date_select_result})
    public void onClickDateSelect() {
        // The picked dates arrive in onActivityResult under request code 3003.
        TimePickerActivity.startActivityForResult(this, 3003, true);
    }

    @OnClick({R.id.iv_right})
    public void onClickLocate(){
    }

    @OnClick({R.id.hotel_location_select, R.id.tv_hotel_location_select_result})
    public void onClickHotelLocationSelect() {
        // The area screen needs the city id and code, so a city must be picked first.
        if (!TextUtils.isEmpty(mPickCityId))
            HotelAreaSelectAcitivity.startActivity(this, mPickCityId, mPickCityCode);
        else ToastUtil.showToast(this, "请选择城市");
    }

    @OnClick({R.id.hotel_home_name, R.id.tv_hotel_name_select_result})
    public void onClickHotelNameSelect() {
    }


    /**
     * Builds a dialog with one text field centred in a RelativeLayout. Confirming stores the text
     * in hotelHnm and shows it in the name label only when it is non-empty.
     */
    private void showHotleNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("酒店名");
        RelativeLayout layout = new RelativeLayout(this);
        final EditText et = new EditText(this);
        et.setHint("请输入酒店名");
        et.setId(ViewIdGenerator.generateViewId());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 10, 20, 10);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        et.setLayoutParams(params);
        layout.addView(et);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                hotelHnm = et.getText().toString();
                if (!TextUtils.isEmpty(hotelHnm))
                    mTvHotelNameSelectResult.setText(hotelHnm);
                dialog.dismiss();
            }
        });
        builder.setView(layout);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick({R.id.tv_hotel_select_confirm})
    public void onClickHotelSelectConfirm() {
        if (TextUtils.isEmpty(mPickCityId)) {
            ToastUtil.showToast(this, "请选择城市");
            return;
        }
        // Both dates are checked against 0, the value read when the picker result lacks its
        // extras.
        if (mStartDate == 0 || mEndDate == 0) {
            ToastUtil.showToast(this, "请选择住宿时间");
            return;
        }
        GetHotelListRequest req = new GetHotelListRequest();
        req.city = mPickCityId;
        req.cityCode = mPickCityCode;
        req.cityName = mPickCity;
        // Dates go into the request as "yyyy-MM-dd" strings.
        req.start = DateUtils.transForString(mStartDate, "yyyy-MM-dd");
        req.end = DateUtils.transForString(mEndDate, "yyyy-MM-dd");
        hotelHnm = mEditHotelName.getText().toString();
        // A typed name sends type "3" with the name. Otherwise a picked area sends its own Type
        // and PropertiesId. With neither, only the city and the dates are set.
        if (!TextUtils.isEmpty(hotelHnm)) {
            req.ishot = "1";
            req.type = "3";
            req.hnm = hotelHnm;
        } else if (mAreaInfo != null) {
            req.ishot = "1";
            req.type = mAreaInfo.Type + "";
            req.pId = mAreaInfo.PropertiesId;
        }
        HotelListActivity.startActivity(this, req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing, so earlier picks remain.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3003) {
                // Missing extras read as 0, which confirm then rejects.
                mStartDate = data.getLongExtra("start_date", 0);
                mEndDate = data.getLongExtra("end_date", 0);
                mTvDateSelectResult.setText(DateUtils.transForString(mStartDate, "yyyy-MM-dd") + " ～ "
                        + DateUtils.transForString(mEndDate, "yyyy-MM-dd"));
                mTvTotalDate.setText("住" + DateUtils.calDiffDays(mStartDate, mEndDate) + "晚");
            } else if (requestCode == 2002) {
                // The city name is shown in the label and sent as cityName; the id and code drive
                // the area screen and the request.
                mPickCity = data.getStringExtra("picked_city");
                mPickCityCode = data.getStringExtra("picked_city_code");
                mPickCityId = data.getStringExtra("picked_city_id");
                mTvCitySelectResult.setText(mPickCity);
                // An area belongs to the city it was picked in.
                mAreaInfo = null;
                mTvHotelLocationSelectResult.setText("");
            } else if (requestCode == 6006) {
                mAreaInfo = (GetHotelEhotSuggestResponse.AreaInfo) data.getSerializableExtra("area");
                // With no area picked the label falls back to its hint, as the search does.
                mTvHotelLocationSelectResult.setText(mAreaInfo != null ? mAreaInfo.Name : "");
            }
        }
    }

}
