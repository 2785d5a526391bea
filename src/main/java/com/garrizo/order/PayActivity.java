/*
 * Shows a payment summary for one of four booking kinds, selected by the "type" extra ("flt",
 * "rail", "htl" or "iflt"), and submits it through OrderPresenter. Each startActivity overload
 * packs the extras that its kind reads in initData; "flt" instead reads both segments from
 * FlightCache. initData computes total and fills the route, date and service lines. onClickPay
 * works out the amount again and calls confirmOrder with the "uoid" extra. The presenter answers
 * through onPaySuccess or onPayFailure, which end the loading state and move to the next screen.
 */
package com.garrizo.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaterel.libtrioadb.RealmOperationHelper;
import com.quaterel.libtrioadb.bean.CityDao;
import com.quaterel.libtrioadb.bean.RailStationDao;
import com.quaterel.libtrioadb.constant.DBCategory;
import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.flight.ConditionActivity;
import com.garrizo.flight.cache.FlightCache;
import com.garrizo.flight.util.CorpRateManager;
import com.garrizo.order.presenter.OrderPresenter;
import com.garrizo.order.view.PayView;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.entity.CabinInfo;
import com.garrizo.sdk.entity.FlightInfo;
import com.garrizo.sdk.entity.SeatInfo;
import com.garrizo.sdk.entity.TrainInfo;
import com.garrizo.sdk.entity.inter_flight.RouteInfo;
import com.garrizo.sdk.entity.inter_flight.SchemeInfo;
import com.garrizo.sdk.platform.api.response.HotelInfo;
import com.garrizo.util.ToastUtil;

public class PayActivity extends BaseActivity implements PayView{


    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.channel_type)
    ImageView mChannelType;
    @BindView(R.id.flight_price)
    TextView mFlightPrice;
    @BindView(R.id.channel_info)
    TextView mChannelInfo;
    @BindView(R.id.site_info)
    TextView mSiteInfo;
    @BindView(R.id.layout_back)
    LinearLayout backLy;
    @BindView(R.id.channel_info_back)
    TextView mChannelBackInfo;
    @BindView(R.id.site_info_back)
    TextView mSiteBackInfo;

    /**
     * Hotel, room and room count are set only for "htl".
     */
    HotelInfo mHotelInfo;
    HotelInfo.RoomInfo.SubRomInfo mRoomInfo;
    int mRoomNum;

    /**
     * Starts at 0, so any type that matches no branch shows 0.0. For "flt" this is also the amount
     * onClickPay submits.
     */
    float total = 0;
    /**
     * Set only for "iflt".
     */
    SchemeInfo mSchemeInfo;
    private TrainInfo mTrainInfo;
    private CabinInfo mCabinInfo;
    private FlightInfo mFlightInfo;
    /**
     * Index into the train's seat list that the caller chose.
     */
    private int mTrainPosition;



    /**
     * Appended to the outbound flight line for "iflt".
     */
    private String level;

    /**
     * Used with type "flt"; it carries no booking object because that kind reads its segments from
     * FlightCache.
     */
    public static void startActivity(Context context, SearchType searchType, String type, String uOid) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("searchType", searchType);
        intent.putExtra("type", type);
        intent.putExtra("uoid", uOid);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, TrainInfo trainInfo, int position, String type, String uOid) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("traininfo", trainInfo);
        // The key is spelled "postion" here and in initData, so both must change together.
        intent.putExtra("postion", position);
        intent.putExtra("type", type);
        intent.putExtra("uoid", uOid);
        context.startActivity(intent);
    }

    /**
     * initData reads "num" with a default of 1 when it is absent.
     */
    public static void startActivity(Context context, HotelInfo hotelInfo, HotelInfo.RoomInfo.SubRomInfo roomInfo, int num, String type, String uOid) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("roomInfo", roomInfo);
        intent.putExtra("hotelInfo", hotelInfo);
        intent.putExtra("num", num);
        intent.putExtra("type", type);
        intent.putExtra("uoid", uOid);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, SchemeInfo schemeInfo, String type, String uOid, String level) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("schemeInfo", schemeInfo);
        intent.putExtra("type", type);
        intent.putExtra("uoid", uOid);
        intent.putExtra("level", level);
        context.startActivity(intent);
    }

    /**
     * Created in initData with this activity as the PayView, so its results come back to
     * onPaySuccess or onPayFailure.
     */
    OrderPresenter mOrderPresenter;
    /**
     * Must be non-null: initData and onClickPay call equals on it.
     */
    String mType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        mTitle.setText("支付");
        // Runs after ButterKnife.bind because it writes into the bound views.
        initData();
    }

    private void initData() {
        mOrderPresenter = new OrderPresenter(this);
        mType = getIntent().getStringExtra("type");
        String departure = "", arrive = "", flight = "", sdate = "";
        if (mType.equals("flt")) {
            SearchType searchType = (SearchType) getIntent().getSerializableExtra("searchType");
            mCabinInfo = FlightCache.getCache().getSegmentOneCabin();
            mFlightInfo = FlightCache.getCache().getSegmentOne();

            float priceDanC = 0;
            // serviceFee1 starts as the fixed "flt" fee for one segment. A positive insuranceCount
            // overrides each cabin's own insurance count.
            float serviceFee1 = CorpRateManager.getInstance().getServiceFee("flt");
            int insuranceCount = CorpRateManager.getInstance().getInsuranceBindDefault();

            int inSuaNum1 = mCabinInfo.getInSuaNum();
            if(insuranceCount > 0){
                inSuaNum1 = insuranceCount;
            }
            // Per-segment price is fare plus adult tax and oil fee plus insurance, e.g. 800 + 50 +
            // 20 + 2 * 20 = 910.
            priceDanC = mCabinInfo.getPrice()+ mFlightInfo.getAdultTax() + mFlightInfo.getAdultOilFee() + inSuaNum1 * mCabinInfo.getInSuaPrice();;

            // A round trip adds the return segment priced the same way and doubles the fixed fee;
            // for example, 910 + 700 = 1610 with a fee of 30 becoming 60.
            if (searchType == SearchType.round_way) {
                float priceWang = 0;
                FlightInfo flightInfo = FlightCache.getCache().getSegmentTwo();
                CabinInfo cabinInfo = FlightCache.getCache().getSegmentTwoCabin();
                int inSuaNum2 = cabinInfo.getInSuaNum();
                if(insuranceCount > 0){
                    inSuaNum2 = insuranceCount;
                }
                priceWang = cabinInfo.getPrice()+ flightInfo.getAdultTax() + flightInfo.getAdultOilFee() + inSuaNum2 * cabinInfo.getInSuaPrice();

                priceDanC += priceWang;
                serviceFee1 += serviceFee1;
            }

            // A positive rate replaces the fixed fee. With priceDanC 1610 and rate 5, the fee is
            // round(80.5) = 81, then 81 / 10.0 = 8.1. The rate therefore acts as tenths of a
            // percent, and the fee is rounded to one decimal place.
            int serviceFeeRate = CorpRateManager.getInstance().getServiceRate();
            if(serviceFeeRate > 0){
                serviceFee1 = (float) (Math.round(priceDanC * serviceFeeRate / 100.0f) / 10.0);
            }

            priceDanC += serviceFee1;

            // total is still 0 here, so this just stores the flight sum including the fee.
            total += priceDanC;


            String beginTime = mFlightInfo.getTakeOffTime();
            // Drops the last three characters of the take-off time for display; the string needs
            // at least three characters or substring throws.
            String date = beginTime.substring(0, beginTime.length() - 3);
            sdate = date;
            String fromCity = mFlightInfo.getDepartCityCode();
            String toCity = mFlightInfo.getArriveCityCode();
            // Both airport codes are matched by containment in the flight city table's "Airport"
            // column. If either lookup misses, departure and arrive stay empty.
            RealmOperationHelper operationHelper = RealmOperationHelper.getInstance(DBCategory.DOMESTIC_FLIGHT_CITY);
            CityDao from = operationHelper.queryFirstContain("Airport", fromCity);
            CityDao to = operationHelper.queryFirstContain("Airport", toCity);
            if (from != null && to != null) {
                departure = from.getCityName() + mFlightInfo.getDPNm() + mFlightInfo.getDPortBuildingID();
                arrive = to.getCityName() + mFlightInfo.getAPNm() + mFlightInfo.getAPortBuildingID();
            }
            flight = mFlightInfo.getFlight() + ", " + mCabinInfo.getDisplaySubclass();
            // Anything other than one_way is shown with the return icon and the return row.
            if (searchType == SearchType.one_way) {
                mChannelType.setImageResource(R.mipmap.dancheng);
            } else {
                mChannelType.setImageResource(R.mipmap.wangfan);
                backLy.setVisibility(View.VISIBLE);
                FlightInfo flightInfo = FlightCache.getCache().getSegmentTwo();
                CabinInfo cabinInfo = FlightCache.getCache().getSegmentTwoCabin();
                String flightBack = flightInfo.getFlight() + ", " + cabinInfo.getDisplaySubclass();
                String beginTimeBack = flightInfo.getTakeOffTime();
                String dateBack = beginTimeBack.substring(0, beginTimeBack.length() - 3);
                // The return row lists arrive before departure, since the return leg runs the
                // other way.
                mChannelBackInfo.setText(arrive + " " + departure + "  " + dateBack);
                mSiteBackInfo.setText(flightBack);
            }

        } else if (mType.equals("rail")) {
            // Rail price is the chosen seat's price string parsed as a float, plus the fixed
            // "rail" service fee. parseFloat throws on text that is not a number.
            mTrainInfo = (TrainInfo) getIntent().getSerializableExtra("traininfo");
            mTrainPosition = getIntent().getIntExtra("postion", 0);
            sdate = mTrainInfo.getSdate();
            float price = Float.parseFloat(((SeatInfo) mTrainInfo.getSeatInfo().get(mTrainPosition)).getPrice())
                    + CorpRateManager.getInstance().getServiceFee("rail");
            total = price;
            // Each station name is resolved to a city through the station table, then to a city
            // name in the rail city table by "City". A missing city leaves the route text empty.
            RealmOperationHelper stationOperationHelper = RealmOperationHelper.getInstance(DBCategory.STATION_RAIL);
            RailStationDao fromStation = stationOperationHelper.queryFirst(mTrainInfo.getFrom());
            RailStationDao toStation = stationOperationHelper.queryFirst(mTrainInfo.getTo());
            RealmOperationHelper from = RealmOperationHelper.getInstance(DBCategory.DOMESTIC_RAIL_CITY);
            CityDao fromCity = from.queryFirstEqual("City", fromStation.getCity());
            CityDao toCity = from.queryFirstEqual("City", toStation.getCity());
            if (fromCity != null && toCity != null) {
                departure = fromCity.getCityName() + mTrainInfo.getFrom();
                arrive = toCity.getCityName() + mTrainInfo.getTo();
            }
            flight = mTrainInfo.getTrainNo() + ", " + ((SeatInfo) mTrainInfo.getSeatInfo().get(mTrainPosition)).getSeat();
        } else if (mType.equals("htl")) {
            mHotelInfo = (HotelInfo) getIntent().getSerializableExtra("hotelInfo");
            mRoomInfo = (HotelInfo.RoomInfo.SubRomInfo) getIntent().getSerializableExtra("roomInfo");
            mRoomNum = getIntent().getIntExtra("num", 1);

            // Room total times the number of rooms, e.g. 450 × 2 = 900. arrive stays empty, so the
            // route line ends with " - ".
            total = mRoomInfo.getTotalPrice() * mRoomNum;
            departure = mHotelInfo.getHotelName() + "-" + mRoomInfo.getRmName();
            flight = "";
        } else if (mType.equals("iflt")) {
            mSchemeInfo = (SchemeInfo) getIntent().getSerializableExtra("schemeInfo");
            level = getIntent().getStringExtra("level");
            // The scheme's avgprice is shown as is, with no service fee added.
            total = mSchemeInfo.avgprice;

            RouteInfo goRoute = mSchemeInfo.routeLst.get(0);
            RouteInfo backRoute = null;
            // A second route marks a return trip; route 0 is always the outbound one.
            if (mSchemeInfo.routeLst.size() > 1) {
                mChannelType.setImageResource(R.mipmap.wangfan);
                backLy.setVisibility(View.VISIBLE);
                backRoute = mSchemeInfo.routeLst.get(1);
            }

            flight = goRoute.flightNum + "，" + level;
            // City and terminal come from the first segment of each route.
            departure = OrderHelper.getCityByPort(goRoute.departure).getCityName() +
                    OrderHelper.getPort(goRoute.departure, goRoute.segmentLst.get(0).departureTerminal);
            arrive = OrderHelper.getCityByPort(goRoute.arrival).getCityName() +
                    OrderHelper.getPort(goRoute.arrival, goRoute.segmentLst.get(0).arrivalTerminal);
            if (backRoute != null) {
                String flightBack = backRoute.flightNum;
                String departureBack = OrderHelper.getCityByPort(backRoute.departure).getCityName() +
                        OrderHelper.getPort(backRoute.departure, backRoute.segmentLst.get(0).departureTerminal);
                String arriveBack = OrderHelper.getCityByPort(backRoute.arrival).getCityName() +
                        OrderHelper.getPort(backRoute.arrival, backRoute.segmentLst.get(0).arrivalTerminal);
                mChannelBackInfo.setText(departureBack + " " + arriveBack);
                mSiteBackInfo.setText(flightBack);
            }
        }
        // Float concatenation prints a decimal form such as "910.0".
        mFlightPrice.setText(total + "");
        mChannelInfo.setText(departure + " - " + arrive + "  " + sdate);
        mSiteInfo.setText(flight);
    }

    @OnClick(R.id.commit)
    public void onClickPay() {//支付
        loading();

        // Each branch repeats initData's formula except "flt", which reuses total. A type matching
        // no branch submits 0.
        float priceTemp = 0;

        if (mType.equals("flt")) {
            priceTemp = total;
        } else if (mType.equals("rail")) {
            priceTemp = Float.parseFloat(((SeatInfo) mTrainInfo.getSeatInfo().get(mTrainPosition)).getPrice())
                    + CorpRateManager.getInstance().getServiceFee("rail");
        } else if (mType.equals("htl")) {
            priceTemp = mRoomInfo.getTotalPrice() * mRoomNum;
        } else if (mType.equals("iflt")) {
            priceTemp = mSchemeInfo.avgprice;
        }
        // The order id is read from the intent again rather than stored.
        mOrderPresenter.confirmOrder(priceTemp, mType, getIntent().getStringExtra("uoid"));
    }

    /**
     * This activity is not finished here, so it stays on the back stack under the success screen.
     */
    @Override
    public void onPaySuccess() {
        dismissLoading();
        OrderSuccessActivity.startActivity(PayActivity.this);
    }

    /**
     * A failure reports by toast, then opens ConditionActivity with 1001.
     */
    @Override
    public void onPayFailure() {
        dismissLoading();
        ToastUtil.showToast(this, "支付失败");
        ConditionActivity.startActivity(PayActivity.this, 1001);
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }

    /**
     * super closes this screen first. Both the back icon and the system back key then open
     * ConditionActivity with 1001.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ConditionActivity.startActivity(PayActivity.this, 1001);
    }
}
