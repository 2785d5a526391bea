/*
 * Shows a list of hotels handed in by the caller as custom-drawn markers on a Baidu map, and opens
 * a hotel's detail screen when one is tapped. startActivity packs the list, the search request and
 * the city fields into the intent, and onCreate reads them back under the same keys after
 * initializing the map SDK and binding views. Each resume centers the map on the first hotel and
 * redraws every marker. Each marker icon is a bitmap painted by drawHotelInfo with the hotel's
 * name, address and minimum price. Each marker carries its HotelInfo in a bundle so the click
 * listener can read it back.
 */
package com.garrizo.hotel.map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.hotel.HotelDetailActivity;
import com.garrizo.sdk.constant.GarrizoConfig;
import com.garrizo.sdk.platform.api.requestParam.GetHotelListRequest;
import com.garrizo.sdk.platform.api.response.HotelInfo;
import com.garrizo.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotelListMapActivity extends BaseActivity {
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Hotels to plot, deserialized from the "hotels" extra; the first one decides where the map is
     * centered.
     */
    private List<HotelInfo> mList;
    private String cityId;
    private String cityCode;
    private String cityName;
    public BaiduMap mMap;
    /**
     * The search request the list came from; its start and end dates, and the days between them,
     * are forwarded to the detail screen.
     */
    private GetHotelListRequest mReq;

    /**
     * Keys written here must match those read in initDatas. The list is cast to Serializable, so
     * the caller must pass a serializable implementation such as ArrayList or the cast throws
     * ClassCastException.
     */
    public static void startActivity(
            Activity activity,
            List<HotelInfo> list,
            GetHotelListRequest req,
            String cityId,
            String cityCode,
            String cityName) {
        Intent intent = new Intent(activity, HotelListMapActivity.class);
        intent.putExtra("hotels", (Serializable) list);
        intent.putExtra("cityId", cityId);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("cityName", cityName);
        intent.putExtra("req", req);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The map SDK is initialized before setContentView inflates the layout holding the
        // MapView, which the Baidu map view needs.
        initMapSdk();
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_hotel_list_locate);
        ButterKnife.bind(this);
        // Both the extras and mMap must be set here, because onResume, which follows onCreate,
        // reads mList, mReq and mMap.
        initDatas();
        initMap();
        mTvTitle.setText("酒店");
    }


    private void initDatas() {
        mList = (List<HotelInfo>) getIntent().getSerializableExtra("hotels");
        cityId = getIntent().getStringExtra("cityId");
        cityCode = getIntent().getStringExtra("cityCode");
        cityName = getIntent().getStringExtra("cityName");
        mReq = (GetHotelListRequest) getIntent().getSerializableExtra("req");
    }

    private void initMapSdk() {
        SDKInitializer.initialize(GarrizoConfig.mContext);
        SDKInitializer.setCoordType(CoordType.GCJ02);
    }


    private void initMap() {
        mMap = mMapView.getMap();
        //开启定位图层
        mMap.setMyLocationEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Centering and drawing both run on every resume, so coming back from the detail screen
        // redraws the markers and installs a fresh click listener.
        moveCenter();
        drawHotelMarks();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * Builds one marker per hotel and adds them all in one addOverlays batch; each marker's bundle
     * holds its HotelInfo under "info", which onMarkerClick reads back.
     */
    private void drawHotelMarks() {
        // Drawn on every resume, so the markers of the last resume go first.
        mMap.clear();
        List<OverlayOptions> options = new ArrayList<>();
        // Both source images are decoded once per draw and reused for every hotel's composite
        // icon.
        BitmapDescriptor mCurrentMaker = BitmapDescriptorFactory.fromResource(R.mipmap.ic_position);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_loca_btn_bg);
        for (HotelInfo info : mList) {
            Bundle b = new Bundle();
            b.putSerializable("info", info);
            // Latitude and longitude arrive as strings parsed with Double.valueOf, so a
            // non-numeric value throws NumberFormatException.
            LatLng point = new LatLng(Double.valueOf(info.getLat()), Double.valueOf(info.getLng()));
            OverlayOptions option = new MarkerOptions().extraInfo(b).position(point).icon(BitmapDescriptorFactory.fromBitmap(drawHotelInfo(info, mCurrentMaker.getBitmap(), bitmapDescriptor.getBitmap())));
            options.add(option);

        }
        mMap.addOverlays(options);
        mMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle b = marker.getExtraInfo();
                HotelInfo info = (HotelInfo) b.getSerializable("info");
                HotelDetailActivity.startAcitivity(HotelListMapActivity.this, info.getHotelName(),
                        info.getHotelId(), info.getHotelCode(), mReq.getStart(), mReq.getEnd(),
                        DateUtils.calDiffDays(mReq.getStart(), mReq.getEnd()),
                        cityId, cityCode, cityName
                );
                // The listener removes itself after the first tap, so later taps do nothing until
                // the next onResume installs a new one.
                mMap.removeMarkerClickListener(this);
                return false;
            }
        });
    }

    /**
     * With a null or empty list the map keeps its default status. Otherwise the zoom is set to 14
     * at once and the center is then animated to the first hotel only, so other hotels may lie off
     * screen.
     */
    private void moveCenter() {
        if (mList != null && mList.size() > 0) {
            HotelInfo info = mList.get(0);
            double lat = Double.valueOf(info.getLat());
            double lng = Double.valueOf(info.getLng());
            MapStatus mMapStatus = new MapStatus.Builder()
                    .zoom(14)
                    .build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                    .newMapStatus(mMapStatus);
            mMap.setMapStatus(mMapStatusUpdate);

            LatLng ll = new LatLng(lat, lng);
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(ll);
            mMap.animateMapStatus(msu);
        }
    }


    /**
     * Paints a 400 by 250 ARGB icon: the background scaled into the top-left 300 by 150, the
     * position marker with its top-left corner at (130, 140), then the text. For example, if the
     * name measures 30 pixels high at size 28, the address baseline sits at 40 + 30 + 5 = 75.
     */
    private Bitmap drawHotelInfo(HotelInfo info, Bitmap maker, Bitmap btnBg) {

        Bitmap bitmapN = Bitmap.createBitmap(400, 250, Bitmap.Config.ARGB_8888);
        Canvas canvasTemp = new Canvas(bitmapN);
        canvasTemp.drawBitmap(btnBg, null, new Rect(0, 0, 300, 150), new Paint());
        canvasTemp.drawBitmap(maker, 130, 140, new Paint());
        TextPaint pTxt = new TextPaint();
        Rect rect = new Rect();
        pTxt.setTextSize(28);
        pTxt.getTextBounds(info.getHotelName(), 0, info.getHotelName().length(), rect);
        Rect rect1 = new Rect();
        pTxt.getTextBounds(info.getAddress(), 0, info.getAddress().length(), rect1);
        pTxt.setColor(Color.parseColor("#ff000000"));
        canvasTemp.drawText(info.getHotelName(), 20, 40, pTxt);
        // The name's height used for the address line was measured at size 28, before this size
        // change.
        pTxt.setTextSize(16);
        canvasTemp.drawText(info.getAddress(), 20, 40 + rect.height() + 5, pTxt);
        pTxt.setTextSize(25);
        pTxt.setColor(Color.parseColor("#ed6c03"));
        // The price is drawn in orange at size 25 with its baseline at y 100, prefixed by the yuan
        // sign.
        canvasTemp.drawText("¥" + info.getMinPrice(), 180, 100, pTxt);
        return bitmapN;
    }


    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }


}
