/*
 * Shows the flights for one date of a one-way or round-way search, with a bar giving low fares for
 * that day and the days before and after it. On creation the route and dates come from the intent,
 * and the presenter is asked for trip standards, a rate set and the daily low fares; the flight
 * list itself is requested only once onRateSetSuccess fires. Each list result replaces
 * mFlightInfos, which the filters and the filter-choice sets all read. Changing the date through
 * the bar or the calendar moves sdate and requests again, and tapping a flight stores it in
 * FlightCache before the detail screen opens.
 */
package com.garrizo.flight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.flight.adapter.FlightAdapter;
import com.garrizo.flight.cache.FlightCache;
import com.garrizo.flight.presenter.FlightPresenter;
import com.garrizo.flight.view.FlightView;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.entity.CabinInfo;
import com.garrizo.sdk.entity.FlightInfo;
import com.garrizo.sdk.entity.LowPriceInfo;
import com.garrizo.timepicker.TimePickerActivity;
import com.garrizo.util.DateUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FlightListActivity extends BaseActivity implements FlightView, RadioGroup.OnCheckedChangeListener,
    FlightAdapter.OnItemSelectListener {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.flight_rcv)
  RecyclerView mRecyclerView;

  @BindView(R.id.radio_group)
  RadioGroup mSortRg;
  @BindView(R.id.sort_by_price)
  RadioButton mSortByPrice;

  @BindView(R.id.low_date)
  TextView mLowDate;
  @BindView(R.id.low_price)
  TextView mLowPrice;
  @BindView(R.id.low_previous_price)
  TextView mLowPreviousPrice;
  @BindView(R.id.low_next_price)
  TextView mLowNextPrice;

  /**
   * Unfiltered flights of the current date; the adapter is given filtered copies of this list or
   * null, never the list itself, so filters can be changed and undone.
   */
  List<FlightInfo> mFlightInfos = new ArrayList<>();
  /**
   * Daily low fares keyed by a yyyy-MM-dd date string, the same form sdate takes; null until
   * onFlightLowPrice delivers.
   */
  Map<String, LowPriceInfo> mLowPriceInfos;
  /**
   * An empty string or "不限" switches off the time, airport and airline filters; the cabin class
   * comes from the intent and is filtered unless it equals "不限".
   */
  String mSelectedTime = "";
  String mSelectedAirport = "";
  String mSelectedAircamp = "";
  String mSelectedClass = "";

  SearchType searchType;
  FlightPresenter mFlightPresenter;
  FlightAdapter mFlightAdapter;

  String ecode;
  String scode;
  String edate;
  String sdate;
  String scity;
  String ecity;
  /**
   * True when this screen picks the outbound leg of a round trip, and also when the extra is
   * missing.
   */
  boolean isFirstTrip;

  /**
   * Each extra is read back in initData under the same key, so a key renamed on only one side
   * arrives as null, or as true for isFirstTrip; the cabin class travels under "class".
   */
  public static void startActivity(Context context, SearchType searchType, String ecode, String scode,
      String edate, String sdate, String scity, String ecity, boolean isFirstTrip, String cabinClass) {
    Intent intent = new Intent(context, FlightListActivity.class);
    intent.putExtra("searchType", searchType);
    intent.putExtra("ecode", ecode);
    intent.putExtra("scode", scode);
    intent.putExtra("edate", edate);
    intent.putExtra("sdate", sdate);
    intent.putExtra("scity", scity);
    intent.putExtra("ecity", ecity);
    intent.putExtra("isFirstTrip", isFirstTrip);
    intent.putExtra("class", cabinClass);
    context.startActivity(intent);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_flight_list);
    ButterKnife.bind(this);
    // initData needs the bound views because it writes mLowDate, and it sets the city fields that
    // the title reads below.
    initData();
    if (searchType == SearchType.round_way) {
      if (isFirstTrip) {
        tvTitle.setText("去程选择：" + scity + "->" + ecity);
      } else {
        tvTitle.setText("返程选择：" + scity + "->" + ecity);
      }
    } else {
      tvTitle.setText("国内机票 : " + scity + "->" + ecity);
    }
    initRecyclerView();
  }

  private void initData() {
    searchType = (SearchType) getIntent().getSerializableExtra("searchType");
    ecode = getIntent().getStringExtra("ecode");
    scode = getIntent().getStringExtra("scode");
    edate = getIntent().getStringExtra("edate");
    sdate = getIntent().getStringExtra("sdate");
    scity = getIntent().getStringExtra("scity");
    ecity = getIntent().getStringExtra("ecity");
    isFirstTrip = getIntent().getBooleanExtra("isFirstTrip", true);
    mSelectedClass = getIntent().getStringExtra("class");
    // The list is not requested here; getRateSet's success callback requests it, while the
    // low-fare request fills the date bar. Until updateLowPrice reformats it, mLowDate shows the
    // raw yyyy-MM-dd date.
    mFlightPresenter = new FlightPresenter(this);
    mFlightPresenter.getTripStd();
    mFlightPresenter.getRateSet();
    mLowDate.setText(sdate);

    // The spinner is dismissed in onFlightList or onFlightListException.
    loading();
    mFlightPresenter.getFlightLowPrice(scode, ecode, sdate);
  }

  private void initRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    mFlightAdapter = new FlightAdapter(this);
    mRecyclerView.setAdapter(mFlightAdapter);

    mSortRg.setOnCheckedChangeListener(this);
    mFlightAdapter.setOnItemSelectListener(this);
  }

  /**
   * Shifts a yyyy-MM-dd date by whole days in milliseconds: for distance 1, 1*24*60*60*1000 =
   * 86,400,000 ms is added. The product is int arithmetic, so it stays within int range only for
   * distances up to 24 days either way.
   */
  public String getDate(String sourceDate, int distance) {
    long sourceTime = DateUtils.transfromToTimestamp(sourceDate, "yyyy-MM-dd");
    long distanceSource = sourceTime + (distance * 24 * 60 * 60 * 1000); //XX天后
    return DateUtils.transForString(distanceSource, "yyyy-MM-dd");
  }

  @Override public void onFlightList(List<FlightInfo> flightList) {
    dismissLoading();
    mFlightInfos.clear();
    mFlightInfos.addAll(flightList);
    // The new list goes through the current filters, so a change of date keeps the user's filter
    // choices.
    mFlightAdapter.updateData(filterFlightInfos(mSelectedTime, mSelectedAirport, mSelectedAircamp, mSelectedClass));

    // Runs only when low fares have already arrived and the day has an entry; otherwise the bar
    // keeps what updateLowPrice set.
    LowPriceInfo lowPriceInfo = mLowPriceInfos == null ? null : mLowPriceInfos.get(sdate);
    if (lowPriceInfo != null && !flightList.isEmpty()) {
      // The bar's price for sdate is replaced by the day's lowest corporate price, truncated to
      // whole yuan.
      float lowest = flightList.get(0).getPrice();
      for (FlightInfo info : flightList) {
        lowest = Math.min(lowest, info.getPrice());
      }
      // Writing into the map entry means a later updateLowPrice for this date shows this
      // list-derived price, rounded up there: 520.3 shows as ¥520 here but ¥521 there.
      lowPriceInfo.setLowestPrice(lowest);
      mLowPrice.setText("¥" + (int) lowPriceInfo.getLowestPrice());
    }
  }

  @Override public void onFlightListException() {
    dismissLoading();
    // mFlightInfos is left holding the previous flights; only the adapter is emptied.
    mFlightAdapter.updateData(null);
  }

  @Override public void onFlightLowPrice(Map<String, LowPriceInfo> lowPriceInfoMap) {
    // The map is kept, so later date steps read it without a new low-fare request.
    mLowPriceInfos = lowPriceInfoMap;
    updateLowPrice();
  }

  private void updateLowPrice() {
    if (mLowPriceInfos == null) {
      return;
    }

    // A day without flights has no fare in the map and shows "/", like the days beside it.
    LowPriceInfo lowPriceInfo = mLowPriceInfos.get(sdate);
    // Prices are rounded up to whole yuan: 520.3 + 0.99 = 521.29, cast to 521, while an exact
    // 520.0 gives 520.99, cast to 520. A fraction below 0.01 is dropped.
    mLowPrice.setText(lowPriceInfo == null ? "/" : "¥" + (int) (lowPriceInfo.getLowestPrice() + 0.99));
    // sdate is redisplayed as "MM-dd" plus the weekday.
    String currentTime =
        DateUtils.transForString(DateUtils.transfromToTimestamp(sdate, "yyyy-MM-dd"), "MM-dd E");
    mLowDate.setText(currentTime);

    // A missing entry for the day before shows "/", which onClickPrevious reads to refuse the step
    // back.
    LowPriceInfo previousInfo = mLowPriceInfos.get(mFlightPresenter.getDate(sdate, -1));
    if (previousInfo != null) {
      mLowPreviousPrice.setText("¥" + (int) (previousInfo.getLowestPrice() + 0.99));
    } else {
      mLowPreviousPrice.setText("/");
    }
    LowPriceInfo nextInfo = mLowPriceInfos.get(mFlightPresenter.getDate(sdate, 1));
    mLowNextPrice.setText(nextInfo == null ? "/" : "¥" + (int) (nextInfo.getLowestPrice() + 0.99));
  }

  @Override public void onRateSetSuccess() {
    // Both at start and after a calendar pick, which calls getRateSet again, the list is fetched
    // only from here.
    mFlightPresenter.getFlightList(searchType, ecode, scode, edate, sdate);
  }

  @OnClick(R.id.center_layout)
  public void onClickCalendar() {
    // Request code 1001 is matched in onActivityResult, where the picked date arrives as a
    // millisecond extra.
    TimePickerActivity.startActivityForResult(this, 1001);
  }

  @OnClick(R.id.iv_left_btn)
  public void onClickBack() {
    onBackPressed();
  }

  @OnClick(R.id.low_next_layout)
  public void onClickNext() {
    // The date moves first so updateLowPrice and the request use the new day; mLowDate is
    // overwritten as "MM-dd E" by updateLowPrice only when low fares are loaded, otherwise it
    // stays yyyy-MM-dd.
    sdate = mFlightPresenter.getDate(sdate, 1);
    mLowDate.setText(sdate);
    updateLowPrice();
    mFlightPresenter.getFlightList(searchType, ecode, scode, edate, sdate);
    // The adapter is emptied while mFlightInfos keeps the old flights until onFlightList replaces
    // them.
    mFlightAdapter.updateData(null);
  }

  @OnClick(R.id.low_previous_layout)
  public void onClickPrevious() {
    // A "/" means the map has no entry for the day before, so no request is made for it.
    if (mLowPreviousPrice.getText().toString().equals("/")) {
      return;
    }

    sdate = mFlightPresenter.getDate(sdate, -1);
    mLowDate.setText(sdate);
    updateLowPrice();
    mFlightPresenter.getFlightList(searchType, ecode, scode, edate, sdate);
    mFlightAdapter.updateData(null);
  }

  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (checkedId == R.id.sort_by_time) {
      mFlightAdapter.sort(new Comparator<FlightInfo>() {
        @Override public int compare(FlightInfo f1, FlightInfo f2) {
          // Take-off times compare as strings, which gives time order when all share one
          // fixed-width form.
          return f1.getTakeOffTime().compareToIgnoreCase(f2.getTakeOffTime());
        }
      });
    } else if (checkedId == R.id.sort_by_price) {
      mFlightAdapter.sort(new Comparator<FlightInfo>() {
        @Override public int compare(FlightInfo f1, FlightInfo f2) {
          // Ascending price; equal prices give 0.
          if (f1.getPrice() > f2.getPrice()) {
            return 1;
          } else if (f1.getPrice() < f2.getPrice()) {
            return -1;
          }
          return 0;
        }
      });
    } else if (checkedId == R.id.select_more) {
      // select_more belongs to this group; it opens the filter screen with the current choices and
      // all airport and airline names. onActivityResult checks sort_by_price afterwards, so a
      // later tap on select_more changes the checked button and fires again.
      FlightSelectAcitivity.startActivity(this, mSelectedTime, mSelectedAirport, mSelectedAircamp,
          mSelectedClass, filterAirPorts(), filterAirCamps());
    }
  }

  @Override public void onItemClick(FlightInfo flightInfo, View view, String transitionName) {
    // The one-way leg or the outbound leg goes into segment one, and the return leg into segment
    // two. The shown day goes as the flight's date.
    if (searchType == SearchType.one_way || isFirstTrip) {
      FlightCache.getCache().setSegmentOne(flightInfo);
    } else {
      FlightCache.getCache().setSegmentTwo(flightInfo);
    }
    FlightDetailActivity.startActivity(this, searchType,
        sdate,
        isFirstTrip, mSelectedClass, view, transitionName, ecode, scode, edate, sdate);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1001) {
      if (resultCode == RESULT_OK) {
        // A missing extra falls back to the current time, that is, today.
        long date = data.getLongExtra("picked_date", System.currentTimeMillis());
        sdate = DateUtils.transForString(date, "yyyy-MM-dd");
        // The start sequence is redone for the new date: rate set (whose success fetches the
        // list), spinner, emptied adapter and low fares.
        mFlightPresenter.getRateSet();
        isActivityPaused = false;
        loading();
        mFlightAdapter.updateData(null);
        mFlightPresenter.getFlightLowPrice(scode, ecode, sdate);
      }
    } else if (requestCode == 2001) {
      // Result code 1001 carries new filter choices; 1002 carries none and only resets the sort.
      if (resultCode == 1001) {
        Bundle bundle = data.getExtras();
        mSelectedTime = (String) bundle.get("time");
        mSelectedAirport = (String) bundle.get("airport");
        mSelectedAircamp = (String) bundle.get("aircamp");
        mSelectedClass = (String) bundle.get("class");
        mFlightAdapter.updateData(filterFlightInfos(mSelectedTime, mSelectedAirport, mSelectedAircamp, mSelectedClass));
        // The filtered list comes back in mFlightInfos order, so price order is selected again;
        // this also unchecks select_more.
        mSortByPrice.setChecked(true);
      } else if (resultCode == 1002) {
        mSortByPrice.setChecked(true);
      }
    }
  }

  /**
   * Returns a new list of the flights that pass every filter, applied as airport, airline,
   * take-off time, then cabin class; an empty or "不限" argument skips any of the first three.
   */
  private List<FlightInfo> filterFlightInfos(String time, String airport, String aircamp, String cc) {
    if (mFlightInfos != null) {
      for (FlightInfo info : mFlightInfos) { // 还原CABINS
        // Cabin filtering replaces each FlightInfo's cabins in place, so the first call saves the
        // full list in tempCabins and every later call puts it back; without this an earlier class
        // filter would keep hiding cabins.
        if (info.getTempCabins() == null) {
          info.setTempCabins(new ArrayList<>(info.getCabins()));
        } else {
          info.setCabins(info.getTempCabins());
        }
      }
    }

    // Removals happen on this copy only, so mFlightInfos keeps every flight.
    List<FlightInfo> data = new ArrayList<>(mFlightInfos);
    for (Iterator<FlightInfo> it = data.iterator(); it.hasNext(); ) {
      FlightInfo info = it.next();
      if (!TextUtils.isEmpty(airport)) {
        // A flight passes if either its arrival or its departure airport name equals the choice.
        if (!"不限".equals(airport) && !info.getAPNm().equals(airport) && !info.getDPNm().equals(airport)) { // airports filter
          it.remove();
          continue;
        }
      }

      if (!TextUtils.isEmpty(aircamp)) {
        if (!"不限".equals(aircamp) && !info.getAirlineName().equals(aircamp)) { // camps filter
          it.remove();
          continue;
        }
      }

      String takeOffTime = info.getTakeOffTime();
      // Takes HH:mm from a time ending in HH:mm:ss: for a value ending "07:45:00" the substring is
      // "07:45", so tt = 7*60 + 45 = 465. This runs with no time filter too, so every take-off
      // time must end in that form.
      String substring = takeOffTime.substring(takeOffTime.length() - 8, takeOffTime.length() - 3);
      String[] split = substring.split(":");
      int tt = Integer.valueOf(split[0]) * 60 + Integer.valueOf(split[1]);
      if (!TextUtils.isEmpty(time)) {
        if (!"不限".equals(time)) { // time filter
          // Bounds are inclusive: a flight at exactly 06:00 (tt = 360) passes both the 00:00-6:00
          // and 6:00-12:00 bands. A time string matching no band removes nothing.
          if ("00:00-6:00".equals(time)) {
            if (tt > 6 * 60) {
              it.remove();
              continue;
            }
          } else if ("6:00-12:00".equals(time)) {
            if (tt < 6 * 60 || tt > 12 * 60) {
              it.remove();
              continue;
            }
          } else if ("12:00-18:00".equals(time)) {
            if (tt < 12 * 60 || tt > 18 * 60) {
              it.remove();
              continue;
            }
          } else if ("18:00-24:00".equals(time)) {
            if (tt < 18 * 60) {
              it.remove();
              continue;
            }
          }
        }
      }

      if (!"不限".equals(cc)) {
        // Works on a copy so the saved tempCabins list is never shortened; a flight keeps only
        // cabins whose EClass equals cc, and it is dropped when none are left or it had none.
        List<CabinInfo> cabins = new ArrayList<>(info.getCabins());
        if (cabins.size() > 0) {
          for (Iterator<CabinInfo> sit = cabins.iterator(); sit.hasNext();) {
            CabinInfo cabinInfo = sit.next();
            String eClass = cabinInfo.getEClass();
            if (!eClass.equals(cc)) {
              sit.remove();
            }
          }

          if (cabins.size() > 0) {
            info.setCabins(cabins);
          } else {
            it.remove();
          }
        } else {
          it.remove();
        }
      }
    }
    return data;
  }

  /**
   * Names come from the unfiltered list, arrival and departure airports alike, so the choices
   * don't shrink as filters apply; the set drops duplicates and has no order.
   */
  private Set<String> filterAirPorts() {
    Set<String> airports = new HashSet<>();
    if (mFlightInfos != null) {
      for (FlightInfo info : mFlightInfos) {
        airports.add(info.getAPNm());
        airports.add(info.getDPNm());
      }
    }
    return airports;
  }

  /**
   * Airline names, collected the same way from the unfiltered list.
   */
  private Set<String> filterAirCamps() {
    Set<String> aircamps = new HashSet<>();
    if (mFlightInfos != null) {
      for (FlightInfo info : mFlightInfos) {
        aircamps.add(info.getAirlineName());
      }
    }
    return aircamps;
  }
}
