/*
 * Shows an international flight scheme on an order screen: one or two routes, the cabin level and
 * the average price. newInstance packs the SchemeInfo, the start and end city names and the level
 * into the arguments. onCreateView binds the views, and initData then reads the arguments back.
 * initData fills section 1 from the first route and, when a second route exists, fills section 2
 * with the cities swapped. Departure details come from a route's first segment and arrival details
 * from its last. Airline names come from the AIRLINE store, and icons from mipmap resources named
 * after airline codes.
 */
package com.garrizo.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaterel.libtrioadb.RealmOperationHelper;
import com.quaterel.libtrioadb.bean.AirlineDao;
import com.quaterel.libtrioadb.constant.DBCategory;
import com.garrizo.R;
import com.garrizo.base.BaseFragment;
import com.garrizo.sdk.entity.inter_flight.RouteInfo;
import com.garrizo.sdk.entity.inter_flight.SchemeInfo;
import com.garrizo.sdk.entity.inter_flight.SegmentInfo;
import com.garrizo.util.DateUtils;

import java.util.List;

public class IFlightOrderFragment  extends BaseFragment {

    /**
     * Filled from the arguments; section 2 uses scity and ecity in reverse order.
     */
    String scity;
    String ecity;
    String level;
    SchemeInfo mSchemeInfo;


    @BindView(R.id.section1_flight_flag)
    ImageView section1_flight_flag;

    @BindView(R.id.section1_flight_num)
    TextView section1_flight_num;

    @BindView(R.id.flight_price)
    TextView flight_price;

    @BindView(R.id.section1_takeoff_info)
    TextView section1_takeoff_info;

    @BindView(R.id.section1_arrive_info)
    TextView section1_arrive_info;

    @BindView(R.id.section2_flight_flag)
    ImageView section2_flight_flag;

    @BindView(R.id.section2_flight_num)
    TextView section2_flight_num;

    @BindView(R.id.section2_takeoff_info)
    TextView section2_takeoff_info;

    @BindView(R.id.section2_arrive_info)
    TextView section2_arrive_info;

    @BindView(R.id.flight_cabin_level)
    TextView flight_cabin_level;

    @BindView(R.id.section1_ecity)
    TextView section1_ecity;

    @BindView(R.id.section1_scity)
    TextView section1_scity;

    @BindView(R.id.section2_scity)
    TextView section2_scity;

    @BindView(R.id.section2_ecity)
    TextView section2_ecity;

    @BindView(R.id.section1_channel_date)
    TextView section1_channel_date;

    @BindView(R.id.section2_channel_date)
    TextView section2_channel_date;

    @BindView(R.id.section2_detail)
    LinearLayout section2_detail;

    @BindView(R.id.section2_layout)
    LinearLayout section2_layout;


    @BindView(R.id.change)
    TextView change;

    /**
     * These keys must match those read back in initData.
     */
    public static IFlightOrderFragment newInstance(SchemeInfo schemeInfo,String strCity,String eCity,String level) {

        IFlightOrderFragment f = new IFlightOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("schemeInfo", schemeInfo);
        bundle.putString("scity",strCity);
        bundle.putString("ecity",eCity);
        bundle.putString("level",level);
        f.setArguments(bundle);
        return f;
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_iflight_order, container, false);

        // Must run before initData, which writes into the bound views.
        ButterKnife.bind(this, rootview);

        initData();


        return rootview;

    }

    private void initData(){
        mSchemeInfo = (SchemeInfo) getArguments().getSerializable("schemeInfo");
        scity = getArguments().getString("scity");
        ecity = getArguments().getString("ecity");
        level = getArguments().getString("level");

        List<RouteInfo> routeLst = mSchemeInfo.routeLst;
        // A first route is required; an empty list throws IndexOutOfBoundsException.
        RouteInfo routeInfo1 = routeLst.get(0);

        RouteInfo routeInfo2 = null;

        // With one route, section 2 is hidden. With more than two, only the first two are shown.
        if (routeLst.size() == 1) {

            section2_layout.setVisibility(View.GONE);
            section2_detail.setVisibility(View.GONE);
        } else {
            //有第二段航程

            routeInfo2 = routeLst.get(1);
        }

        flight_cabin_level.setText(level);

        section1_scity.setText(scity);
        section1_ecity.setText(ecity);

        // The departure date string is shown exactly as received.
        section1_channel_date.setText(routeInfo1.strDepartureDate);
        setFlightIcon(routeInfo1.airline, section1_flight_flag);

        // The first segment of each route supplies the departure, its last one the arrival. Every
        // route must have at least one segment.
        SegmentInfo segmentInfo = routeInfo1.segmentLst.get(0);
        SegmentInfo lastSegment = routeInfo1.segmentLst.get(routeInfo1.segmentLst.size() - 1);

        section1_takeoff_info.setText(segmentInfo.strDepartureTime + " " + getPort(routeInfo1.departure, segmentInfo.departureTerminal));
        section1_arrive_info.setText(lastSegment.strArrivalTime + " " + getPort(routeInfo1.arrival, lastSegment.arrivalTerminal));

        // The airline name comes from the first segment's airline, while the icon above uses the
        // route's airline.
        setFlightNum(routeInfo1.flightNum, segmentInfo.airline, section1_flight_num);

        if (routeInfo2 != null) {

            // The second route is shown as the return, so the cities are swapped.
            section2_scity.setText(ecity);
            section2_ecity.setText(scity);

            section2_channel_date.setText(routeInfo2.strDepartureDate);
            setFlightIcon(routeInfo2.airline, section2_flight_flag);

            SegmentInfo segmentInfo1 = routeInfo2.segmentLst.get(0);
            SegmentInfo lastSegment1 = routeInfo2.segmentLst.get(routeInfo2.segmentLst.size() - 1);

            section2_takeoff_info.setText(segmentInfo1.strDepartureTime + " " + getPort(routeInfo2.departure, segmentInfo1.departureTerminal));
            section2_arrive_info.setText(lastSegment1.strArrivalTime + " " + getPort(routeInfo2.arrival, lastSegment1.arrivalTerminal));
            setFlightNum(routeInfo2.flightNum, segmentInfo1.airline, section2_flight_num);

        }

        // String concatenation turns avgprice into text whatever its numeric type.
        flight_price.setText(""+mSchemeInfo.avgprice);

    }




    /**
     * Returns 0 when no mipmap matches. A code with a leading digit gets an "a" prefix ("1Z"
     * becomes "a1z"), and an empty code throws.
     */
    private int getIdentifier(String airlineCode) {
        airlineCode = airlineCode.toLowerCase();
        char firstChar = airlineCode.charAt(0);
        if (firstChar >= '0' && firstChar <= '9') {
            airlineCode = "a" + airlineCode;
        }

        int identifier = getResources().getIdentifier(airlineCode, "mipmap", getContext().getPackageName());
        return identifier;
    }



    //format time, e.g. 2:30 -> 2h30m
    private String getTime(String nms) {
        // Every colon is replaced, so a value with seconds such as 1:05:30 becomes "1h05h30m".
        return nms.replace(":", "h") + "m";
    }


    //set month-day week
    private void setDate(String strDay, TextView textView) {
        // Parses with the pattern yyyy-MM-dd, then formats with MM-dd E, which drops the year.
        long departureDate = DateUtils.transfromToTimestamp(strDay, "yyyy-MM-dd");

        textView.setText(DateUtils.transForString(departureDate, "MM-dd E"));
    }



    //set flightno
    private void setFlightNum(String flightNo, String code, TextView textView) {
        // When the code has no airline record, the name stays empty and only the flight number is
        // shown.
        RealmOperationHelper worksHelper = RealmOperationHelper.getInstance(DBCategory.AIRLINE);
        AirlineDao airline = worksHelper.queryFirstAirline(code);
        String name = "";
        if (airline != null) {
            name = airline.getNameCh();
        }
        textView.setText(name + flightNo);
    }

    //set flight Icon
    private void setFlightIcon(String code, ImageView imageView) {
        // A zero identifier leaves the image view's current picture in place.
        int identifier = getIdentifier(code);

        if (identifier > 0) {
            imageView.setImageResource(identifier);
        }
    }

    //获取机场信息
    private String getPort(String aircode, String terminal) {
        String address = "";

        // The part after the first "|" of the airport's city field is used, or the code when there
        // is none. For example, city "A|B" with terminal "T2" gives "BT2".
        address = OrderHelper.getPortCity(aircode) + terminal;

        return address;
    }
}
