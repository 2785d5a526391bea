/*
 * Shows one hotel's details and its room list for a chosen stay, and leads on to the intro, map
 * and order screens. startAcitivity packs the hotel id, code, dates, night count and city values
 * into Intent extras. onCreate binds views, reads the extras in initDatas, then initViews fills
 * the header, sets up the expandable room list and asks HotelDetailPresenter for details while a
 * loading indicator shows. The success callback stores the result in mInfo, loads the first image,
 * fills the texts and passes the room list to the adapter; failure only dismisses loading. The
 * detail and map actions read mInfo and return early until it is set.
 */
package com.garrizo.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.hotel.adapter.HotelDetailAdapter;
import com.garrizo.hotel.map.HotelMapActivity;
import com.garrizo.hotel.presenter.HotelDetailPresenter;
import com.garrizo.hotel.view.IHotelDetailView;
import com.garrizo.order.CreateOrderActivity;
import com.garrizo.sdk.platform.api.response.GetHotelDetailResponse;
import com.garrizo.sdk.platform.api.response.HotelInfo;

import java.util.List;

public class HotelDetailActivity extends BaseActivity implements IHotelDetailView, HotelDetailAdapter.OnReserveClickListener {

    @BindView(R.id.elv_room_info)
    ExpandableListView mListView;

    @BindView(R.id.iv_hotel_big_pic)
    ImageView mIvHotelPic;

    @BindView(R.id.tv_open_date)
    TextView mTvOpenDate;

    @BindView(R.id.tv_update_data)
    TextView mTvUpateDate;

    @BindView(R.id.tv_location)
    TextView mTvLocation;

    @BindView(R.id.tv_hotel_name)
    TextView mHotelName;

    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.tv_days)
    TextView mTvDays;


    private String hid;

    private String hcode;

    private String startDate;

    private String endDate;

    private String hotelName;

    private String cityId;

    private String cityCode;

    private String cityName;

    private int days;

    private HotelDetailPresenter mPresenter;

    /**
     * Null until onGetHotelDetailSuccess; onClickDetail and onClickMap do nothing while it is
     * null.
     */
    private HotelInfo mInfo;

    HotelDetailAdapter mAdapter;

    /**
     * Extra keys must match those read in initDatas; the hotel name travels under "name".
     */
    public static void startAcitivity(Context context, String hotel, String hid, String hcode, String start, String end, int days, String cityId, String cityCode, String cityName) {
        Intent intent = new Intent(context, HotelDetailActivity.class);
        intent.putExtra("hid", hid);
        intent.putExtra("hcode", hcode);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.putExtra("name", hotel);
        intent.putExtra("days", days);
        intent.putExtra("cityId", cityId);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("cityName", cityName);

        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);

        ButterKnife.bind(this);

        initDatas();
        initViews();
    }

    private void initDatas() {
        hid = getIntent().getStringExtra("hid");
        hcode = getIntent().getStringExtra("hcode");
        startDate = getIntent().getStringExtra("start");
        endDate = getIntent().getStringExtra("end");
        hotelName = getIntent().getStringExtra("name");
        // A missing "days" extra falls back to 1 night.
        days = getIntent().getIntExtra("days", 1);
        cityId = getIntent().getStringExtra("cityId");
        cityCode = getIntent().getStringExtra("cityCode");
        cityName = getIntent().getStringExtra("cityName");
    }

    private void initViews() {
        mHotelName.setText(hotelName);
        // Same start and end shows one date; otherwise both are joined with "～", e.g. "A～B".
        if (startDate.equals(endDate)) {
            mTvDate.setText(startDate);
        } else {
            mTvDate.setText(startDate + "～" + endDate);
        }
        mTvDays.setText("住" + days + "晚");

        // The adapter is attached before any data arrives; rooms appear only when updateDatas is
        // called from the success callback.
        mAdapter = new HotelDetailAdapter(this);
        mAdapter.setOnReserveClickListener(this);
        mListView.setAdapter(mAdapter);

        mPresenter = new HotelDetailPresenter();
        // The view is bound before the request so the presenter has somewhere to deliver the
        // result.
        mPresenter.bindView(this);

        // Loading is shown before the request and dismissed in both the success and the failure
        // callback.
        loading();
        mPresenter.getHotelDetail(hid, hcode, startDate, endDate);
    }

    @Override
    public void onGetHotelDetailSuccess(GetHotelDetailResponse response) {
        dismissLoading();

        mInfo = response.Data;

        List<HotelInfo.HotelImgInfo> ELImgs = response.Data.getELImgs();
        // Only the first image is used; a null or empty list leaves the header image as it was.
        if (ELImgs != null && ELImgs.size() > 0) {
            Glide.with(this).load(response.Data.getELImgs().get(0).getUrl()).into(mIvHotelPic);
        }

        mTvOpenDate.setText(response.Data.getBulidDate() + "开业");
        mTvUpateDate.setText(response.Data.getUpdateDate() + "装修");

        mTvLocation.setText(response.Data.getAddress());

        // The adapter is created in initViews before the request starts, so the list is refreshed
        // whenever details arrive.
        if (mAdapter != null) {
            mAdapter.updateDatas(response.getData().getRoomList());
        }
    }

    @Override
    public void onGetHotelDetailFailed(String error) {
        dismissLoading();
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.iv_detail_btn)
    public void onClickDetail() {
        if (mInfo == null) {
            return;
        }
        HotelIntroActivity.startActivity(this, mInfo);
    }

    @OnClick(R.id.iv_map)
    public void onClickMap() {
        if (mInfo == null) {
            return;
        }
        // Latitude and longitude are held as strings and parsed to float before the map screen is
        // opened.
        HotelMapActivity.startActivity(this, Float.valueOf(mInfo.getLat()), Float.valueOf(mInfo.getLng()), mInfo.getHotelName(), mInfo.getAddress());
    }

    @Override
    public void onReserve(HotelInfo.RoomInfo.SubRomInfo info) {
        // Passes the stay dates, night count and city values from the launching Intent unchanged,
        // together with the room the user picked.
        CreateOrderActivity.startActivity(this, mInfo, info, startDate, endDate, days, cityId, cityCode, cityName);
    }
}
