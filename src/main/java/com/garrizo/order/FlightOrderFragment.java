/*
 * Fills a domestic flight order summary from the flight and cabin objects held in FlightCache. The
 * outbound leg is always filled, and the return leg only when the search type is round_way.
 * newInstance stores a date and a search type as arguments. onCreateView binds the views and then
 * runs initData, which reads the cache and writes times, prices, airline icons, city names and
 * cabin discounts into the bound views. The two click handlers open FlightPolicyActivity for the
 * outbound or the return leg. The cache must already hold segment one, and segment two for round
 * trips, before the view is created.
 */
package com.garrizo.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaterel.libtrioadb.RealmOperationHelper;
import com.quaterel.libtrioadb.bean.CityDao;
import com.quaterel.libtrioadb.constant.DBCategory;
import com.garrizo.R;
import com.garrizo.base.BaseFragment;
import com.garrizo.flight.FlightPolicyActivity;
import com.garrizo.flight.cache.FlightCache;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.entity.CabinInfo;
import com.garrizo.sdk.entity.FlightInfo;
import com.garrizo.util.DateUtils;

public class FlightOrderFragment extends BaseFragment {


    @BindView(R.id.channel_date)
    TextView mFlightDate;

    @BindView(R.id.channel)
    TextView mFlightChannel;

    @BindView(R.id.flight_price)
    TextView mFlightPrice;

    @BindView(R.id.go_flight_flag)
    ImageView mFlightFlag;

    @BindView(R.id.go_flight_num)
    TextView mFlightNum;

    @BindView(R.id.go_takeoff_info)
    TextView mTakeOffInfo;

    @BindView(R.id.go_arrive_info)
    TextView mArriveInfo;


    @BindView(R.id.go_cabin_info)
    TextView mCabinLevel;

    /**
     * These return-leg containers are set visible in initData only for round trips.
     */
    @BindView(R.id.segment_ll_back)
    LinearLayout segment_ll_back;

    @BindView(R.id.segment_rl_back)
    RelativeLayout segment_rl_back;


    @BindView(R.id.back_flight_flag)
    ImageView mBackFlightFlag;

    @BindView(R.id.back_flight_num)
    TextView mBackFlightNum;

    @BindView(R.id.back_takeoff_info)
    TextView mBackTakeOffInfo;

    @BindView(R.id.back_arrive_info)
    TextView mBackArriveInfo;


    @BindView(R.id.back_cabin_info)
    TextView mBackCabinLevel;

    @BindView(R.id.segment_ll_back_ch)
    RelativeLayout segment_ll_back_ch;

    @BindView(R.id.back_channel_date)
    TextView mBackFlightDate;

    @BindView(R.id.back_channel)
    TextView mBackFlightChannel;

    @BindView(R.id.back_flight_price)
    TextView mBackFlightPrice;

    /**
     * Read from the arguments in initData; it decides whether the return leg is drawn.
     */
    private SearchType mSearchType;

    /**
     * The outbound flight and cabin are kept here so onClickChangeDetail passes the same objects
     * that were displayed.
     */
    private FlightInfo mFlightInfo;
    private CabinInfo mCabinInfo;

    /**
     * The keys "date" and "searchtype" must match those read in initData and the click handlers.
     * The date is only passed on to the policy screen; the shown date is taken from the takeoff
     * time.
     */
    public static FlightOrderFragment newInstance(String date,SearchType searchType) {
        FlightOrderFragment orderFragment = new FlightOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date",date);
        bundle.putSerializable("searchtype",searchType);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_flight_order, container, false);

        // Binding must come before initData, because initData writes into the bound view fields
        // and they are null until then.
        ButterKnife.bind(this, rootview);
        initData();
        return rootview;
    }


    private void initData() {

        // getArguments is only non-null when the fragment was built through newInstance.
        mSearchType = (SearchType) getArguments().getSerializable("searchtype");



        // The outbound leg comes from the shared cache, so an empty cache entry fails on the first
        // getter call below.
        mFlightInfo = FlightCache.getCache().getSegmentOne();
        mCabinInfo = FlightCache.getCache().getSegmentOneCabin();
        float price = mCabinInfo.getPrice();
        // The int cast drops the fraction, so a price of 899.9 shows as "899".
        mFlightPrice.setText(String.valueOf((int)price));
        String strEffectiveTime = mFlightInfo.getTakeOffTime();
        // Keeps the text before the first "T". If there is no "T", indexOf gives -1 and substring
        // throws.
        String date = strEffectiveTime.substring(0, strEffectiveTime.indexOf("T"));
        mFlightDate.setText(date);



        // Android resource names cannot start with a digit, so a code such as "1Z" becomes "a1z".
        // An empty code makes charAt throw.
        String airlineCode = mFlightInfo.getAirlineCode().toLowerCase();
        char firstChar = airlineCode.charAt(0);
        if (firstChar >= '0' && firstChar <= '9') {
            airlineCode = "a" + airlineCode;
        }
        int identifier = getResources().getIdentifier(airlineCode, "mipmap", getContext().getPackageName());

        // getIdentifier returns 0 when no mipmap has that name, and the icon then keeps its layout
        // default.
        if (identifier > 0) {
            mFlightFlag.setImageResource(identifier);
        }


        mFlightNum.setText(mFlightInfo.getAirlineName() + mFlightInfo.getFlight());
        String takeOffTime = mFlightInfo.getTakeOffTime();
        // Takes the five characters ending three before the end, so a value ending in "T08:05:00"
        // yields "08:05". Strings shorter than eight characters throw.
        String takeOffStr = takeOffTime.substring(takeOffTime.length() - 8, takeOffTime.length() - 3);
        String arriveTime = mFlightInfo.getArriveTime();
        String arriveStr = arriveTime.substring(arriveTime.length() - 8, arriveTime.length() - 3);
        // The time is followed by the airport name and the terminal, with no separator between the
        // last two.
        mTakeOffInfo.setText(takeOffStr + " " + mFlightInfo.getDPNm() + mFlightInfo.getDPortBuildingID());
        mArriveInfo.setText(arriveStr + " " + mFlightInfo.getAPNm() + mFlightInfo.getAPortBuildingID());
        // The rate string is parsed and scaled by ten, so "0.85" becomes 8.5 before
        // DateUtils.floatOne. Non-numeric text throws NumberFormatException.
        float rate = DateUtils.floatOne(Float.parseFloat(mCabinInfo.getRate()) * 10);
        // The discount suffix is added only when the rate is at most 10 and the subclass equals
        // the economy label, as in "经济舱(8.5折)". Otherwise the subclass is shown alone.
        if (rate > 10 || !"经济舱".equals(mCabinInfo.getDisplaySubclass())) {
            mCabinLevel.setText(mCabinInfo.getDisplaySubclass());
        } else {
            mCabinLevel.setText(mCabinInfo.getDisplaySubclass() + "(" + rate + "折" + ")");
        }

        String departCityCode = mFlightInfo.getDepartCityCode();
        String arriveCityCode = mFlightInfo.getArriveCityCode();
        RealmOperationHelper worksHelper
                = RealmOperationHelper.getInstance(DBCategory.DOMESTIC_FLIGHT_CITY);
        // Both cities are looked up in the domestic city store by the "Airport" field. If either
        // lookup is null, the route text after the prefix is skipped.
        CityDao departCity = worksHelper.queryFirstContain("Airport",departCityCode);
        CityDao arriveCity = worksHelper.queryFirstContain("Airport",arriveCityCode);

        // The prefix is set first because the next step appends the city pair to the label's
        // current text.
        if (mSearchType== SearchType.one_way){
            mFlightChannel.setText("单程 ："); }else {
            mFlightChannel.setText("去返 ："); }


        if (departCity != null && arriveCity != null){
            mFlightChannel.setText(mFlightChannel.getText()+ departCity.getCityName() + " > " + arriveCity.getCityName());
        }


        // Any search type other than round_way leaves the return-leg views untouched.
        if (mSearchType==SearchType.round_way){


            segment_ll_back.setVisibility(View.VISIBLE);
            segment_rl_back.setVisibility(View.VISIBLE);

            segment_ll_back_ch.setVisibility(View.VISIBLE);

            if (departCity != null && arriveCity != null){
                // The city pair is reversed for the return leg.
                mBackFlightChannel.setText("返程 ："+ arriveCity.getCityName() + " > " + departCity.getCityName()); }



            // The same cache must hold a non-null second segment and cabin for round trips.
            FlightInfo segmentTwo = FlightCache.getCache().getSegmentTwo();
            CabinInfo segmentTwoCabin = FlightCache.getCache().getSegmentTwoCabin();


            String strEffectiveTime2 = segmentTwo.getTakeOffTime();
            String date2 = strEffectiveTime2.substring(0, strEffectiveTime2.indexOf("T"));
            mBackFlightDate.setText(date2);

            float price2 = segmentTwoCabin.getPrice();
            // String.valueOf keeps the fraction here, so a price of 800 shows as "800.0", unlike
            // the int cast used for the outbound leg.
            mBackFlightPrice.setText(String.valueOf(price2));


            String airlineCode2 = segmentTwo.getAirlineCode().toLowerCase();
            char firstChar2 = airlineCode2.charAt(0);
            if (firstChar2 >= '0' && firstChar2 <= '9') {
                airlineCode2 = "a" + airlineCode2;
            }
            int identifier2 = getResources().getIdentifier(airlineCode2, "mipmap", getContext().getPackageName());

            if (identifier2 > 0) {
                mBackFlightFlag.setImageResource(identifier2);
            }


            mBackFlightNum.setText(segmentTwo.getAirlineName() + segmentTwo.getFlight());

            String takeOffTime2 = segmentTwo.getTakeOffTime();
            String takeOffStr2 = takeOffTime2.substring(takeOffTime2.length() - 8, takeOffTime2.length() - 3);
            String arriveTime2 = segmentTwo.getArriveTime();
            String arriveStr2 = arriveTime2.substring(arriveTime2.length() - 8, arriveTime2.length() - 3);
            mBackTakeOffInfo.setText(takeOffStr2 + " " + segmentTwo.getDPNm() + segmentTwo.getDPortBuildingID());
            mBackArriveInfo.setText(arriveStr2 + " " + segmentTwo.getAPNm() + segmentTwo.getAPortBuildingID());

            float rate2 = DateUtils.floatOne(Float.parseFloat(segmentTwoCabin.getRate()) * 10);
            // Here the discount is shown only when the rate is below 10, so a rate of 10.0 shows
            // the subclass alone.
            if (rate2 >= 10 || !"经济舱".equals(segmentTwoCabin.getDisplaySubclass())){
                mBackCabinLevel.setText(segmentTwoCabin.getDisplaySubclass());}else {

                mBackCabinLevel.setText(segmentTwoCabin.getDisplaySubclass() + "(" + rate2 + "折" + ")");
            }

        }

    }

    @OnClick(R.id.go_change)
    public void onClickChangeDetail() {
        // Passes the "date" argument given to newInstance, not the date cut from the takeoff time.
        FlightPolicyActivity.startActivity(getContext(), mFlightInfo, mCabinInfo,getArguments().getString("date"));
    }



    @OnClick(R.id.back_change)
    public void onClickChangeDetailBack() {
        // The return leg is read from the cache at click time, so it reflects whatever the cache
        // holds then.
        FlightInfo segmentTwo = FlightCache.getCache().getSegmentTwo();
        CabinInfo segmentTwoCabin = FlightCache.getCache().getSegmentTwoCabin();
        FlightPolicyActivity.startActivity(getContext(), segmentTwo, segmentTwoCabin,getArguments().getString("date"));
    }


}
