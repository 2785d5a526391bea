/*
 * Shows one flight segment's details and its bookable cabins, then sends the chosen cabin onward.
 * The static launcher packs the search parameters into the intent. onCreate binds the views, reads
 * the parameters back, takes the first or second segment from FlightCache, starts a
 * FlightPresenter lookup, and sets up the list. The presenter answers through the FlightInfoView
 * callbacks: onHandleQNCabin filters and merges cabins and hands them back to the presenter,
 * onHandleCabinEnd fills the header and list, and onHandleDelay rewrites the detail line. Tapping
 * a cabin stores it in the cache and opens either the flight list again or order creation.
 */
package com.garrizo.flight;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.flight.adapter.FlightDetailAdapter;
import com.garrizo.flight.cache.FlightCache;
import com.garrizo.flight.presenter.FlightPresenter;
import com.garrizo.flight.view.FlightInfoView;
import com.garrizo.order.CreateOrderActivity;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.entity.CabinInfo;
import com.garrizo.sdk.entity.FlightInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FlightDetailActivity extends Activity implements FlightInfoView, FlightDetailAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_left_btn)
    ImageView mBack;
    @BindView(R.id.flight_detail)
    RecyclerView mFlightDetailRv;
    @BindView(R.id.flight_flag)
    ImageView mFlightFlag;
    @BindView(R.id.flight)
    TextView mFlight;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.time_takeoff)
    TextView mTimeTakeoff;
    @BindView(R.id.time_arrive)
    TextView mTimeArrive;
    @BindView(R.id.airport_takeoff)
    TextView mAirportTakeoff;
    @BindView(R.id.airport_arrive)
    TextView mAirPortArrive;
    @BindView(R.id.detail)
    TextView mDetail;
    @BindView(R.id.card_view)
    CardView card_view;

    FlightDetailAdapter mDetailAdapter;
    //首选航班or返程航班,默认首选
    boolean isFirstTrip;
    //往返 或 单程
    SearchType mSearchType;
    //舱位等级(经济舱或商务舱)
    String mSelectClass;
    /**
     * Search codes and dates taken from the intent and passed unchanged to the presenter's lookup.
     */
    String sdate, edate, ecode, scode;
    FlightPresenter mFlightPresenter;
    /**
     * The segment shown on this screen, read from FlightCache in initData. Every callback reads
     * it, so it must be set before the presenter replies.
     */
    private FlightInfo mFlightInfo;
    /**
     * Price threshold set in onHandleQNCabin. It is the flight's first own cabin price, or the
     * flight's price when the flight has no cabins.
     */
    private float lowPrice;

    /**
     * On API 21 and above this also runs a shared-element transition from view. tranName is sent
     * along so initData can give the detail card the same transition name.
     */
    public static void startActivity(Activity activity, SearchType type, String date, boolean isFirstTrip, String
            selectClass, View view, String tranName, String ecode, String scode, String edate, String sdate) {
        Intent intent = new Intent(activity, FlightDetailActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("searchType", type);
        intent.putExtra("isFirstTrip", isFirstTrip);
        intent.putExtra("selectClass", selectClass);
        intent.putExtra("tranName", tranName);
        intent.putExtra("ecode", ecode);
        intent.putExtra("scode", scode);
        intent.putExtra("edate", edate);
        intent.putExtra("sdate", sdate);
        if (Build.VERSION.SDK_INT >= 21) {
            ActivityOptions compat = ActivityOptions
                    .makeSceneTransitionAnimation(activity, view, tranName);
            activity.startActivity(intent, compat.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView because the bindings look up views in the
        // decor view. initData uses card_view and mFlightFlag, so it must run after binding.
        setContentView(R.layout.activity_flight_detail);
        ButterKnife.bind(this);
        mTitle.setText("国内机票");
        initData();
        initRecyclerView();
    }

    private void initData() {
        // isFirstTrip defaults to true when the extra is absent. The string extras come back null
        // if the caller left them out.
        mSearchType = (SearchType) getIntent().getSerializableExtra("searchType");
        isFirstTrip = getIntent().getBooleanExtra("isFirstTrip", true);
        mSelectClass = getIntent().getStringExtra("selectClass");
        String tranName = getIntent().getStringExtra("tranName");
        sdate = getIntent().getStringExtra("sdate");
        edate = getIntent().getStringExtra("edate");
        scode = getIntent().getStringExtra("scode");
        ecode = getIntent().getStringExtra("ecode");
        if (Build.VERSION.SDK_INT >= 21) {
            card_view.setTransitionName(tranName);
        }
        mFlightPresenter = new FlightPresenter(this);
        // isFirstTrip picks segment one, otherwise segment two. The chosen segment must already be
        // in FlightCache, since mFlightInfo is dereferenced right after.
        if (isFirstTrip) {
            mFlightInfo = FlightCache.getCache().getSegmentOne();
        } else {
            mFlightInfo = FlightCache.getCache().getSegmentTwo();
        }

        // Starts the presenter's lookup for this flight number using the intent's codes and dates.
        mFlightPresenter.getQNFlightInfo(scode, ecode, sdate, edate, mFlightInfo.getFlight());
        int resId;
        // An empty airline code would throw at charAt(0).
        String airlineCode = mFlightInfo.getAirlineCode().toLowerCase();
        char c = airlineCode.charAt(0);
        // resource names cannot start with a digit, so such codes get an "a" prefix
        if (c >= '0' && c <= '9') {
            resId = getResources().getIdentifier("a" + airlineCode,
                    "mipmap", getPackageName());
        } else {
            resId = getResources().getIdentifier(airlineCode,
                    "mipmap", getPackageName());
        }
        // getIdentifier returns 0 when no mipmap of that name exists. In that case the flag image
        // is left unchanged.
        if (resId > 0){
            mFlightFlag.setImageResource(resId);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFlightDetailRv.setLayoutManager(layoutManager);
        mDetailAdapter = new FlightDetailAdapter(this);
        mFlightDetailRv.setAdapter(mDetailAdapter);
        // The activity itself receives row clicks, through onReserveClick and onRebookPolicy.
        mDetailAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onHandleCabinEnd(List<CabinInfo> cabins) {
        FlightInfo item = mFlightInfo;
        mFlight.setText(item.getAirlineName() + item.getFlight());
        mDate.setText(getIntent().getStringExtra("date"));
        String takeOffTime = item.getTakeOffTime();
        // Keeps hours and minutes from a time string that ends in seconds. For a value ending in
        // "08:30:00", the slice from length-8 to length-3 gives "08:30". Strings shorter than 8
        // characters throw.
        String start = takeOffTime.substring(takeOffTime.length() - 8, takeOffTime.length() - 3);
        mTimeTakeoff.setText(start);

        String arriveTime = item.getArriveTime();
        String end = arriveTime.substring(arriveTime.length() - 8, arriveTime.length() - 3);
        mTimeArrive.setText(end);
        mAirportTakeoff.setText(item.getDPNm() + item.getDPortBuildingID());
        mAirPortArrive.setText(item.getAPNm() + item.getAPortBuildingID());

        StringBuilder sb=new StringBuilder();
        // An empty delay shows "--" as the on-time rate. Each part is followed by "|", and the
        // craft type ends the line.
        if(item.getDelay().isEmpty()){
            sb.append("准点率：").append("--|");
        }else{
            sb.append("准点率：").append(item.getDelay()).append("|");
        }
        // A meal type of "Y", in either case, means a meal is served; any other value shows no
        // meal.
        if(item.getMealType().equalsIgnoreCase("Y")){
            sb.append("有餐食|");
        }else{
            sb.append("无餐食|");
        }
        sb.append(item.getCraftType());
        mDetail.setText(sb.toString());
        mDetailAdapter.updateData(cabins);
    }

    @Override
    public void onHandleQNCabin(List<CabinInfo> cabins) {
        //qn舱位信息为null则new集合
        if (cabins == null) {
            cabins = new ArrayList<>();
        }
        //过滤不符合条件的
        filterClass(cabins);

        //过滤价格高于最低价的舱位
        if (mFlightInfo.getCabins().size() > 0) {
            lowPrice = mFlightInfo.getCabins().get(0).getPrice();
            removeHigherCabinfo(lowPrice, cabins);
        } else {
            // With no own cabins nothing is trimmed, and lowPrice only records the flight's price.
            lowPrice = mFlightInfo.getPrice();
        }

        //合并舱位
        cabins.addAll(mFlightInfo.getCabins());

        // The merged list holds the filtered QN cabins first, then all of the flight's own cabins,
        // which skip both filters. The same list object goes to the presenter and to the adapter.
        mFlightPresenter.handleCabin(mFlightInfo, cabins);
        mDetailAdapter.updateData(cabins);
    }

    /**
     * Only the list passed in is trimmed, and only cabins priced strictly above the threshold are
     * removed. With a threshold of 500, cabins at 450, 500 and 620 leave 450 and 500. A null or
     * empty list is left as it is.
     */
    private void removeHigherCabinfo(float lowestPrice, List<CabinInfo> mFilterCabins) {
        if (mFilterCabins != null && mFilterCabins.size() > 0) {
            Iterator<CabinInfo> iterator = mFilterCabins.iterator();
            while (iterator.hasNext()) {
                CabinInfo cabinInfo = iterator.next();
                if (cabinInfo.getPrice() > lowestPrice) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onHandleDelay(String delay) {
        Log.e("dwj", "准点率：" + delay);
        // Replaces the whole detail line, including the meal and craft text set in
        // onHandleCabinEnd, with the rate followed by a percent sign.
        mDetail.setText("准点率：" + delay + "%");
    }

    @Override
    public void onReserveClick(CabinInfo cabin) {
        // Only the return leg of a round trip is stored as segment two. One-way picks and
        // round-trip first legs are stored as segment one.
        if (mSearchType == SearchType.round_way && !isFirstTrip) {
            FlightCache.getCache().setSegmentTwoCabin(cabin);
        } else {
            FlightCache.getCache().setSegmentOneCabin(cabin);
        }
        if (mSearchType == SearchType.round_way && isFirstTrip) {
            //这里是往返的第一程，需要选返程 需要返回到航班列表
            FlightListActivity.startActivity(this, mSearchType, FlightCache.getCache().getSCode(),
                    FlightCache.getCache().getECode(),
                    FlightCache.getCache().getsDate(), FlightCache.getCache().getEDate(),
                    FlightCache.getCache().getECity(), FlightCache.getCache().getSCity(), false, mSelectClass);
        } else {
            //往返的第二程 和 单程 直接跳转创建订单
            CreateOrderActivity.startActivity(this, mSearchType, getIntent().getStringExtra
                            ("date"));
        }
    }

    @Override
    public void onRebookPolicy(CabinInfo cabin) {
        // Opens the policy screen for this flight and the chosen cabin, passing the display date
        // from this screen's intent.
        FlightPolicyActivity.startActivity(this, mFlightInfo, cabin, getIntent().getStringExtra
                ("date"));
    }

    private void filterClass(List<CabinInfo> mFilterCabins) {
        // "不限" means no cabin-class limit, so the list is left whole. Any other value, including
        // null, keeps only cabins whose EClass equals it exactly, so a null selection removes
        // every cabin.
        if (!"不限".equals(mSelectClass)) {
            if (mFilterCabins != null && mFilterCabins.size() > 0) {
                Iterator<CabinInfo> iterator = mFilterCabins.iterator();
                while (iterator.hasNext()) {
                    CabinInfo cabinInfo = iterator.next();
                    if (!cabinInfo.getEClass().equals(mSelectClass)) {
                        iterator.remove();
                    }
                }
            }
        }
    }

}
