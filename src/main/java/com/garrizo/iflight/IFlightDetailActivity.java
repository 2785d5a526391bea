/*
 * Shows one international flight scheme passed in through the launching Intent: an outbound route,
 * an optional return route, and a price row with a reserve button. startActivity packs the scheme,
 * the two city names and the cabin level as extras. onCreate binds the layout's views and initData
 * reads the extras back under the same keys. initView then fills the outbound and return panels
 * through initGo and initBack, and the price row through initCabin. Each route shows at most two
 * flight segments, with helpers formatting dates and durations and resolving airline names, icons
 * and airport cities. Tapping reserve forwards the same data to CreateOrderActivity.
 */
package com.garrizo.iflight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaterel.libtrioadb.RealmOperationHelper;
import com.quaterel.libtrioadb.bean.AirlineDao;
import com.quaterel.libtrioadb.constant.DBCategory;
import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.order.CreateOrderActivity;
import com.garrizo.order.OrderHelper;
import com.garrizo.sdk.entity.inter_flight.RouteInfo;
import com.garrizo.sdk.entity.inter_flight.SchemeInfo;
import com.garrizo.sdk.entity.inter_flight.SegmentInfo;
import com.garrizo.util.DateUtils;

import java.util.List;

public class IFlightDetailActivity extends BaseActivity {

    /**
     * The extra keys used here must match those read in initData. schemeInfo travels as a
     * Serializable extra, since initData reads it back with getSerializableExtra.
     */
    public static void startActivity(Context c, SchemeInfo schemeInfo, String scity, String ecity, String level) {
        Intent intent = new Intent(c, IFlightDetailActivity.class);
        intent.putExtra("schemeInfo", schemeInfo);
        intent.putExtra("scity", scity);
        intent.putExtra("ecity", ecity);
        intent.putExtra("level", level);
        c.startActivity(intent);
    }

    @BindView(R.id.tv_title)
    TextView mTitle;

    /**
     * Views prefixed go_ fill the outbound panel and back_ the return panel; segment1 and segment2
     * hold the first and second flights of that route.
     */
    @BindView(R.id.go_city)
    TextView go_city;
    @BindView(R.id.go_tran_info)
    TextView go_tran_info;
    @BindView(R.id.back_tran_info)
    TextView back_tran_info;
    @BindView(R.id.go_total_duration)
    TextView go_total_duration;
    @BindView(R.id.back_total_duration)
    TextView back_total_duration;
    @BindView(R.id.go_segment1_sdate)
    TextView go_segment1_sdate;
    @BindView(R.id.back_segment1_sdate)
    TextView back_segment1_sdate;
    @BindView(R.id.go_segment1_stime)
    TextView go_segment1_stime;
    @BindView(R.id.back_segment1_stime)
    TextView back_segment1_stime;
    @BindView(R.id.go_segment1_sport)
    TextView go_segment1_sport;
    @BindView(R.id.back_segment1_sport)
    TextView back_segment1_sport;
    @BindView(R.id.go_segment1_duration)
    TextView go_segment1_duration;
    @BindView(R.id.back_segment1_duration)
    TextView back_segment1_duration;
    @BindView(R.id.go_segment1_f_num)
    TextView go_segment1_f_num;
    @BindView(R.id.back_segment1_f_num)
    TextView back_segment1_f_num;
    @BindView(R.id.go_segment1_f_type)
    TextView go_segment1_f_type;
    @BindView(R.id.back_segment1_f_type)
    TextView back_segment1_f_type;
    @BindView(R.id.go_segment1_f_share)
    TextView go_segment1_f_share;
    @BindView(R.id.back_segment1_f_share)
    TextView back_segment1_f_share;
    @BindView(R.id.go_segment1_edate)
    TextView go_segment1_edate;
    @BindView(R.id.back_segment1_edate)
    TextView back_segment1_edate;
    @BindView(R.id.go_segment1_etime)
    TextView go_segment1_etime;
    @BindView(R.id.back_segment1_etime)
    TextView back_segment1_etime;
    @BindView(R.id.go_segment1_eport)
    TextView go_segment1_eport;
    @BindView(R.id.back_segment1_eport)
    TextView back_segment1_eport;

    @BindView(R.id.go_segment2_sdate)
    TextView go_segment2_sdate;
    @BindView(R.id.back_segment2_sdate)
    TextView back_segment2_sdate;
    @BindView(R.id.go_segment2_stime)
    TextView go_segment2_stime;
    @BindView(R.id.back_segment2_stime)
    TextView back_segment2_stime;
    @BindView(R.id.go_segment2_sport)
    TextView go_segment2_sport;
    @BindView(R.id.back_segment2_sport)
    TextView back_segment2_sport;
    @BindView(R.id.go_segment2_duration)
    TextView go_segment2_duration;
    @BindView(R.id.back_segment2_duration)
    TextView back_segment2_duration;
    @BindView(R.id.go_segment2_f_num)
    TextView go_segment2_f_num;
    @BindView(R.id.back_segment2_f_num)
    TextView back_segment2_f_num;
    @BindView(R.id.go_segment2_f_type)
    TextView go_segment2_f_type;
    @BindView(R.id.back_segment2_f_type)
    TextView back_segment2_f_type;
    @BindView(R.id.go_segment2_f_share)
    TextView go_segment2_f_share;
    @BindView(R.id.back_segment2_f_share)
    TextView back_segment2_f_share;
    @BindView(R.id.go_segment2_edate)
    TextView go_segment2_edate;
    @BindView(R.id.back_segment2_edate)
    TextView back_segment2_edate;
    @BindView(R.id.go_segment2_etime)
    TextView go_segment2_etime;
    @BindView(R.id.back_segment2_etime)
    TextView back_segment2_etime;
    @BindView(R.id.go_segment2_eport)
    TextView go_segment2_eport;
    @BindView(R.id.back_segment2_eport)
    TextView back_segment2_eport;

    /**
     * Hidden by initGo or initBack when that route has a single segment.
     */
    @BindView(R.id.go_segment2_layout)
    RelativeLayout go_segment2_layout;
    @BindView(R.id.back_segment2_layout)
    RelativeLayout back_segment2_layout;

    @BindView(R.id.go_segment1_f_icon)
    ImageView go_segment1_f_icon;
    @BindView(R.id.back_segment1_f_icon)
    ImageView back_segment1_f_icon;
    @BindView(R.id.go_segment2_f_icon)
    ImageView go_segment2_f_icon;
    @BindView(R.id.back_segment2_f_icon)
    ImageView back_segment2_f_icon;
    /**
     * Hidden together with the matching tran_info text on nonstop routes; otherwise tran_info
     * shows the transfer city and stay.
     */
    @BindView(R.id.go_tran_icon)
    ImageView go_tran_icon;
    @BindView(R.id.back_tran_icon)
    ImageView back_tran_icon;

    @BindView(R.id.back_city)
    TextView back_city;

    /**
     * The return panel and its divider are hidden when the scheme has only one route.
     */
    @BindView(R.id.layout_back)
    RelativeLayout layout_back;
    @BindView(R.id.item_divider)
    View item_divider;

    /**
     * Copied from the Intent in initData. scity-ecity titles the screen and the outbound leg,
     * while ecity-scity titles the return leg.
     */
    String scity;
    String ecity;
    String level;

    @BindView(R.id.detail_flight_sale_flag)
    ImageView mFlightSaleFlag;
    @BindView(R.id.detail_flight_off)
    TextView mFlightOff;
    @BindView(R.id.detail_price)
    TextView mPrice;
    @BindView(R.id.detail_reserve)
    ImageView mReserve;
    @BindView(R.id.detail_rebook)
    TextView mFlightRebook;
    @BindView(R.id.detail_site_type)
    TextView mSiteType;

    /**
     * Its routeLst drives both panels and its avgprice fills the price row; it is also forwarded
     * unchanged when reserving.
     */
    SchemeInfo mSchemeInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iflight_detail);
        // Binding must follow setContentView so the annotated views exist, and initData must run
        // before initView, which reads the fields initData sets.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        mSchemeInfo = (SchemeInfo) getIntent().getSerializableExtra("schemeInfo");
        scity = getIntent().getStringExtra("scity");
        ecity = getIntent().getStringExtra("ecity");
        level = getIntent().getStringExtra("level");
    }

    private void initView() {
        mTitle.setText(scity + "-" + ecity);
        // At least one route is required, because get(0) throws on an empty list. Index 0 is shown
        // as outbound and index 1 as return, and any further routes are not displayed.
        List<RouteInfo> routeLst = mSchemeInfo.routeLst;
        initGo(routeLst.get(0));
        if (routeLst.size() == 1) {
            layout_back.setVisibility(View.GONE);
            item_divider.setVisibility(View.GONE);
        } else {
            initBack(routeLst.get(1));
        }
        initCabin();
    }

    private void initCabin() {
        mFlightSaleFlag.setVisibility(View.GONE);
        // Concatenating with an empty string turns the numeric average price into its default text
        // form.
        mPrice.setText(mSchemeInfo.avgprice + "");
        mReserve.setImageResource(R.mipmap.reserve_green);
        // The cabin level given at launch is shown as the seat type.
        mSiteType.setText(level);
    }

    private void initGo(RouteInfo route) {

        List<SegmentInfo> segmentLst = route.segmentLst;

        SegmentInfo segment1 = segmentLst.get(0);

        SegmentInfo segment2;
        // A single segment means a nonstop route, so the second segment row and the transfer info
        // are hidden. segment2 stays null, which skips the block below. With more than two
        // segments only the first two are shown.
        if (segmentLst.size() == 1){
            go_segment2_layout.setVisibility(View.GONE);

            go_tran_icon.setVisibility(View.GONE);
            go_tran_info.setVisibility(View.GONE);
            segment2 = null;

        } else {
            segment2 = segmentLst.get(1);
        }

        go_city.setText(scity + "-" + ecity);
        // Durations arrive as hours:minutes, so "12:30" is shown as "12h30m" after the prefix
        // meaning total duration.
        go_total_duration.setText("总时长" + getTime(route.duration));

        setDate(segment1.strDepartureDate, go_segment1_sdate);

        go_segment1_stime.setText(segment1.strDepartureTime);
        setPort(segment1.departure, segment1.departureTerminal, go_segment1_sport);
        go_segment1_duration.setText(segment1.duration);
        // The first segment's icon uses the route-level airline, the second segment's its own;
        // the flight number uses each segment's own airline and number.
        setFlightIcon(route.airline, go_segment1_f_icon);
        setFlightNum(segment1.flightNum, segment1.airline, go_segment1_f_num);
        go_segment1_f_type.setText(segment1.equipment);
        // Code-share flights get a one-character marker and other flights get empty text.
        go_segment1_f_share.setText(segment1.codeShare ? "享" : "");
        setDate(segment1.strArrivalDate, go_segment1_edate);
        go_segment1_etime.setText(segment1.strArrivalTime);
        setPort(segment1.arrival, segment1.arrivalTerminal, go_segment1_eport);

        if (segment2 != null) {
            setDate(segment2.strDepartureDate, go_segment2_sdate);
            go_segment2_stime.setText(segment2.strDepartureTime);
            setPort(segment2.departure, segment2.departureTerminal, go_segment2_sport);
            go_segment2_duration.setText(segment2.duration);
            setFlightIcon(segment2.airline, go_segment2_f_icon);
            setFlightNum(segment2.flightNum, segment2.airline, go_segment2_f_num);
            go_segment2_f_type.setText(segment2.equipment);
            go_segment2_f_share.setText(segment2.codeShare ? "享" : "");
            setDate(segment2.strArrivalDate, go_segment2_edate);
            go_segment2_etime.setText(segment2.strArrivalTime);
            setPort(segment2.arrival, segment2.arrivalTerminal, go_segment2_eport);

            // Reads as the transfer city, a space, the word for stay, then the layover, with
            // "01:45" shown as "01h45m".
            go_tran_info.setText(route.transferCity + " 停留" + getTime(route.transferTime));
        }

    }

    /**
     * Mirrors initGo for the second route, using the back_ views and the reversed city pair.
     */
    private void initBack(RouteInfo route) {

        List<SegmentInfo> segmentLst = route.segmentLst;

        SegmentInfo segment1 = segmentLst.get(0);
        SegmentInfo segment2;
        if (segmentLst.size() == 1){
            back_segment2_layout.setVisibility(View.GONE);

            back_tran_icon.setVisibility(View.GONE);
            back_tran_info.setVisibility(View.GONE);

            segment2 = null;
        } else {
            segment2 = segmentLst.get(1);
        }

        // The order is reversed because the return leg flies from the destination back to the
        // origin.
        back_city.setText(ecity + "-" + scity);
        back_total_duration.setText("总时长" + getTime(route.duration));

        setDate(segment1.strDepartureDate, back_segment1_sdate);
        back_segment1_stime.setText(segment1.strDepartureTime);
        setPort(segment1.departure, segment1.departureTerminal, back_segment1_sport);
        back_segment1_duration.setText(segment1.duration);
        setFlightIcon(route.airline, back_segment1_f_icon);
        setFlightNum(segment1.flightNum, segment1.airline, back_segment1_f_num);
        back_segment1_f_type.setText(segment1.equipment);
        back_segment1_f_share.setText(segment1.codeShare ? "享" : "");
        setDate(segment1.strArrivalDate, back_segment1_edate);
        back_segment1_etime.setText(segment1.strArrivalTime);
        setPort(segment1.arrival, segment1.arrivalTerminal, back_segment1_eport);

        if (segment2 != null) {
            setDate(segment2.strDepartureDate, back_segment2_sdate);
            back_segment2_stime.setText(segment2.strDepartureTime);
            setPort(segment2.departure, segment2.departureTerminal, back_segment2_sport);
            back_segment2_duration.setText(segment2.duration);
            setFlightIcon(segment2.airline, back_segment2_f_icon);
            setFlightNum(segment2.flightNum, segment2.airline, back_segment2_f_num);
            back_segment2_f_type.setText(segment2.equipment);
            back_segment2_f_share.setText(segment2.codeShare ? "享" : "");
            setDate(segment2.strArrivalDate, back_segment2_edate);
            back_segment2_etime.setText(segment2.strArrivalTime);
            setPort(segment2.arrival, segment2.arrivalTerminal, back_segment2_eport);
            back_tran_info.setText(route.transferCity + " 停留" + getTime(route.transferTime));
        }

    }

    /**
     * Maps an airline code to a mipmap resource id by its lowercased name, so "CA" becomes "ca"
     * and "9C" becomes "a9c". The code must be non-null and non-empty, since charAt(0) is read.
     * getIdentifier returns 0 when no resource has that name.
     */
    private int getIdentifier(String airlineCode) {
        String str = airlineCode.toLowerCase();
        char first = str.charAt(0);
        // resource names cannot start with a digit, so such icons carry an "a" prefix
        if (first >= '0' && first <= '9') {
            str = "a" + str;
        }
        return getResources().getIdentifier(str, "mipmap", getPackageName());
    }

    /**
     * Replaces every ':' with 'h' and appends 'm'; a value with no ':' just gains the trailing
     * 'm'.
     */
    private String getTime(String time) {
        return time.replace(":", "h") + "m";
    }

    /**
     * Parses a yyyy-MM-dd string into a timestamp through DateUtils, then re-formats it with the
     * pattern "MM-dd E", which adds the weekday after month and day.
     */
    private void setDate(String s, TextView tv) {
        long timestamp = DateUtils.transfromToTimestamp(s, "yyyy-MM-dd");
        String d=  DateUtils.transForString(timestamp, "MM-dd E");
        tv.setText(d);
    }

    private void setFlightNum(String num, String now, TextView tv) {
        // Looks up the first airline record matching the code in the AIRLINE Realm store and puts
        // its getNameCh value before the flight number. When no record matches, only the number is
        // shown.
        AirlineDao airlineDao = RealmOperationHelper.getInstance(DBCategory.AIRLINE).queryFirstAirline(now);
        String airline = airlineDao != null ? airlineDao.getNameCh() : "";
        tv.setText(airline + num);
    }

    private void setFlightIcon(String now, ImageView iv) {
        int resId = getIdentifier(now);
        // A zero id means no icon exists for that code, so the view keeps whatever image the
        // layout gave it.
        if (resId > 0) {
            iv.setImageResource(resId);
        }
    }

    private void setPort(String airport, String terminal, TextView tv) {
        // Shows the text after the first '|' of the stored airport record's city field. A missing
        // record or a field with no '|' shows the airport code instead.
        String city = OrderHelper.getPortCity(airport);
        // The terminal value is appended as is, before the word for terminal building; a null
        // terminal would print as "null".
        tv.setText(city + terminal + "航站楼");
    }

    @OnClick(R.id.detail_reserve)
    public void onClick() {
        // Passes the same scheme, cities and level on, so the order screen starts from exactly
        // what is displayed here.
        CreateOrderActivity.startActivity(this, mSchemeInfo, scity, ecity, level);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        onBackPressed();
    }
}
