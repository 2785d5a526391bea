/*
 * Shows one hotel's position, passed in as float coordinates with its name and address, as a
 * marker with an info window on a Baidu map. Meanwhile a LocationClient feeds the user's own
 * position into the map's location layer. onCreate initializes the SDK, binds the view, reads the
 * extras, starts location updates and enables the location layer; each resume re-zooms, recenters
 * and redraws the marker and window. Fixes arrive through onReceiveLocation, with this activity
 * registered as the listener, until onDestroy stops the client.
 */
package com.garrizo.hotel.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.sdk.constant.GarrizoConfig;

public class HotelMapActivity extends BaseActivity implements BDLocationListener {

    @BindView(R.id.map)
    MapView mMapView;

    /**
     * Created and started in initLoca; onDestroy unregisters and stops it, so initLoca must have
     * run before the activity is destroyed.
     */
    public LocationClient mLocationClient = null;
    public BaiduMap mMap;
    private float mLat;
    private float mLong;
    private String mHotelName;
    private String mHotelLocation;
    boolean isFirstLocation = true;

    /**
     * Keys must match the reads in onCreate; the coordinates travel as floats.
     */
    public static void startActivity(Context context, float lat, float lng, String hotelName, String hotelLocation) {
        Intent intent = new Intent(context, HotelMapActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("long", lng);
        intent.putExtra("hotelname", hotelName);
        intent.putExtra("hotellocation", hotelLocation);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMapSdk();
        this.setContentView(R.layout.activity_locate);
        ButterKnife.bind(this);
        // Missing coordinates default to 0, which would put the hotel at latitude 0, longitude 0.
        mLat = getIntent().getFloatExtra("lat", 0);
        mLong = getIntent().getFloatExtra("long", 0);
        mHotelName = getIntent().getStringExtra("hotelname");
        mHotelLocation = getIntent().getStringExtra("hotellocation");
        // initLoca registers this activity as the listener and starts the client, so fixes begin
        // arriving through onReceiveLocation from here on.
        initLoca();
        initMap();
    }

    private void initMapSdk() {
        SDKInitializer.initialize(GarrizoConfig.mContext);
        SDKInitializer.setCoordType(CoordType.GCJ02);
    }

    private void initLoca() {
        //声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        //注册监听函数
        mLocationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        //设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回经纬度坐标类型：bd09ll，百度经纬度坐标
        option.setCoorType("bd09ll");
        //设置发起定位请求的间隔，单位ms
        option.setScanSpan(1000);
        //设置是否使用gps
        option.setOpenGps(false);
        //设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(false);
        //设置是否在stop的时候不杀死定位进程
        option.setIgnoreKillProcess(false);
        //设置是否不收集Crash信息
        option.SetIgnoreCacheException(false);
        //设置是否允许模拟GPS
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
        // Starting after setLocOption means the first request already uses the high-accuracy, 1000
        // ms settings.
        mLocationClient.start();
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
        showLocation();
    }

    /**
     * Zoom is set at once to 15, then the center animates to the hotel. The map is cleared before
     * the marker is added, so repeated resumes leave one marker and one info window.
     */
    private void showLocation() {
        //缩放地图
        MapStatus mMapStatus = new MapStatus.Builder()
                .zoom(15)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mMapStatus);
        mMap.setMapStatus(mMapStatusUpdate);
        //移动中心点
        LatLng ll = new LatLng(mLat, mLong);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(ll);
        mMap.animateMapStatus(msu);
        //添加图标
        LatLng pt = new LatLng(mLat, mLong);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_position);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(pt)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mMap.clear();
        mMap.addOverlay(option);

        // The info window's view is inflated without a parent and filled with the name and address
        // taken from the extras.
        View v =  LayoutInflater.from(this).inflate(R.layout.item_mask_title,null);
        TextView name = (TextView) v.findViewById(R.id.tv_hotel_name);
        TextView loc = (TextView) v.findViewById(R.id.tv_hotel_location);
        name.setText(mHotelName);
        loc.setText(mHotelLocation);
        // The window is anchored at the hotel's point with a y offset of -47.
        InfoWindow mInfoWindow = new InfoWindow(v, pt, -47);
//显示InfoWindow
        mMap.showInfoWindow(mInfoWindow);

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed and the client stopped before the MapView is destroyed, so fixes
        // stop reaching the map.
        mLocationClient.unRegisterLocationListener(this);
        mLocationClient.stop();
        mMapView.onDestroy();
    }

    /**
     * Runs for each fix, about once per 1000 ms scan span. The fix's latitude, longitude and
     * radius become the location layer's data with a fixed direction of 100. The layer is then set
     * to FOLLOWING mode with direction shown and a custom icon, and this configuration is rebuilt
     * on every fix.
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                // 方向信息，顺时针0-360
                .direction(100).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();

        mMap.setMyLocationData(locData);
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, BitmapDescriptorFactory.fromResource(R.drawable.icon));
        mMap.setMyLocationConfiguration(config);

    }
}
