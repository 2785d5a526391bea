/*
 * Shows a hotel's introduction screen: the intro text is rendered from HTML and the amenities fill
 * a three-column grid. The HotelInfo comes in through the "info" Intent extra. onCreate binds the
 * views, reads the extra and then fills the views, in that order, because initViews needs both the
 * bound fields and info.
 */
package com.garrizo.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.hotel.adapter.HotelFuncAdapter;
import com.garrizo.sdk.platform.api.response.HotelInfo;

public class HotelIntroActivity extends BaseActivity {
    @BindView(R.id.tv_title)   TextView mTvTitle;
    @BindView(R.id.rlv_funs)   RecyclerView mFuncRecycView;
    @BindView(R.id.tv_about)   TextView mTvAbout;

    private HotelFuncAdapter mAdapter;
    private HotelInfo info;

    /**
     * initDatas reads the object back with getSerializableExtra under the same "info" key.
     */
    public static void startActivity(Context context, HotelInfo hotelInfo) {
        Intent intent = new Intent(context, HotelIntroActivity.class);
        intent.putExtra("info", hotelInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_intro);
        ButterKnife.bind(this);
        initDatas();
        initViews();
    }

    private void initViews() {
        mTvTitle.setText("酒店介绍");
        // Html.fromHtml turns the intro markup into styled text for the TextView.
        mTvAbout.setText(Html.fromHtml(info.getHotelIntro()));

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mFuncRecycView.setLayoutManager(manager);
        mAdapter = new HotelFuncAdapter(this);
        // The adapter gets the amenity map's key set together with the whole HotelInfo.
        mAdapter.updateDatas(info.getAmentyBrifeMap().keySet(), info);
        mFuncRecycView.setAdapter(mAdapter);
    }

    private void initDatas() {
        // Requires the extra to be present; if it is missing, info is null and initViews would
        // fail on its first use.
        info = (HotelInfo) getIntent().getSerializableExtra("info");
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }
}
