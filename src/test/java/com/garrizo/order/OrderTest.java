/*
 * Drives each kind of booking end to end through the app's activities under Robolectric, using the
 * OrderScreens helpers to launch a screen, click, type and move to the next activity, then checks
 * that the order form, the payment screen and the newest My orders row agree on the total. Calls
 * to login switch accounts between steps, so one account can save an application that another
 * approves, and an approver can look up an over-standard order. One test swaps the corporation's
 * rate set through reflection on CorpRateManager's static instance. The loadedRates field keeps
 * the previous set, and restoreRates puts it back after each test.
 */
package com.garrizo.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.garrizo.R;
import com.garrizo.apply.ChooseTaActivity;
import com.garrizo.apply.SelectDepartActivity;
import com.garrizo.flight.ConditionActivity;
import com.garrizo.flight.FlightDetailActivity;
import com.garrizo.flight.FlightListActivity;
import com.garrizo.flight.util.CorpRateManager;
import com.garrizo.hotel.HotelListActivity;
import com.garrizo.iflight.IFlightDetailActivity;
import com.garrizo.iflight.IFlightListActivity;
import com.garrizo.main.MainPageAcitivity;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.entity.RateConfigure;
import com.garrizo.sdk.entity.Triper;
import com.garrizo.sdk.platform.api.requestParam.GetHotelListRequest;
import com.garrizo.sdk.platform.api.response.GetOverOrderListResponse;
import com.garrizo.sdk.platform.api.response.GetProResponse;
import com.garrizo.sdk.platform.service.BussinessTravelService;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each kind of booking from its reserve button through the order form, the
 * traveller, saving and paying to the success page and My orders, against the stand-in server;
 * and the rules the totals and the over-standard and approval branches rest on.
 */
public class OrderTest extends OrderScreens {

    /**
     * Holds the rate instance that rates() replaced. It stays null in any test that never calls
     * rates(), so restoreRates does nothing there. Its type is Object because it is only read and
     * written through reflection.
     */
    private Object loadedRates;

    /** 张伟 (level 1, economy) books business class: over his standard, so a reason is asked. */
    @Test
    public void domesticFlightFromReserveToSuccess() {
        login("zhangwei", "123456");
        FlightListActivity list = flights(SearchType.one_way);
        // The row is found by the end of its flight-number text, so the airline name in front of
        // the number does not matter.
        flightRow(list, "CA1501").performClick();
        FlightDetailActivity detail = next(list, FlightDetailActivity.class);
        rowWith(detail, R.id.flight_detail, "商务舱").findViewById(R.id.detail_reserve).performClick();
        CreateOrderActivity form = next(detail, CreateOrderActivity.class);
        // Checks the header of a one-way domestic form in order: route, airline with flight
        // number, departure, arrival, and cabin.
        assertEquals(Arrays.asList("单程 ：北京 > 上海", "中国国际航空CA1501", "07:00 首都国际机场T3", "09:10 虹桥国际机场T2", "商务舱"),
                Arrays.asList(text(form, R.id.channel), text(form, R.id.go_flight_num), text(form, R.id.go_takeoff_info),
                        text(form, R.id.go_arrive_info), text(form, R.id.go_cabin_info)));
        // The fare is read from the form, not hard-coded, so the totals below follow whatever fare
        // the business cabin has. For example, a fare of 1000 gives a bottom price of 1070.0.
        String price = text(form, R.id.flight_price);
        // Fare, airport tax 50 and oil 20, no fee; the corporation binds no insurance.
        assertEquals((Integer.parseInt(price) + 70) + ".0", text(form, R.id.price_bottom));
        assertEquals("票" + price + ".0+税70.0+保险0.0+服务费0.0", text(form, R.id.price_detail));
        assertEquals("0份 航意险30元", text(form, R.id.insurance_count) + " " + text(form, R.id.insurance_category));
        // Pressing OK before any count is picked must be refused with a toast and leave the form
        // unchanged.
        click(form, R.id.iv_selet_insurance_count);
        InsuranCountActivity insurance = next(form, InsuranCountActivity.class);
        click(insurance, R.id.tv_right);
        assertEquals("请选择保险份数", toast());
        // Row 1 is the one-copy row, which the round-trip test below also asserts. A single flight
        // then adds 30: with a fare of 1000, the total goes from 1070 to 1100.
        row(insurance, R.id.rlv_insuran_count, 1).performClick();
        click(insurance, R.id.tv_right);
        deliver();
        String total = (Integer.parseInt(price) + 100) + ".0";
        assertEquals("1份 " + total, text(form, R.id.insurance_count) + " " + text(form, R.id.price_bottom));
        // Committing with no traveller is refused before any save, as the toast shows.
        click(form, R.id.commit);
        assertEquals("请添加乘机人", toast());

        click(form, R.id.add_guest);
        AddGuestActivity guest = next(form, AddGuestActivity.class);
        // This traveller's department asks for no application, so the approval picker stays
        // hidden.
        assertEquals(View.GONE, guest.findViewById(R.id.approval_layout).getVisibility());
        click(guest, R.id.tv_right);
        assertEquals("请选择出差人", toast());
        // Searching by the surname alone returns several employees. pickTraveller then clicks the
        // row whose texts contain the full name.
        pickTraveller(guest, "张", "张伟");
        assertEquals(Arrays.asList("张伟", "ZHANG/WEI", "市场部", "市场部", "11*****11234"), Arrays.asList(text(guest, R.id.name),
                text(guest, R.id.name_en), text(guest, R.id.position), text(guest, R.id.position_cate), text(guest, R.id.card_id)));
        // Business class is above this traveller's economy standard, so the reason row appears.
        // Saving without a reason is refused.
        assertEquals(View.VISIBLE, guest.findViewById(R.id.rl_over_standard).getVisibility());
        click(guest, R.id.tv_right);
        assertEquals("请选择超标原因", toast());

        click(guest, R.id.rl_over_standard);
        OverStandardActivity reasons = next(guest, OverStandardActivity.class);
        assertEquals("超标说明:\n您的级别航班舱位应为经济舱,当前舱位为商务舱", text(reasons, R.id.tv_over_condition));
        click(reasons, R.id.tv_right);
        assertEquals("请选择原因", toast());
        // Row 4 of the reason list is the one whose text is asserted just below.
        row(reasons, R.id.rlv_over_result, 4).performClick();
        click(reasons, R.id.tv_right);
        deliver();
        assertEquals("与领导同行", text(guest, R.id.edit_over_standard));

        // The cost department can be changed apart from the traveller's own department. The form
        // afterwards shows the original department and the new cost department side by side.
        click(guest, R.id.rl_position_cate);
        SelectDepartActivity departments = next(guest, SelectDepartActivity.class);
        type(departments, R.id.edit_search, "财务");
        click(departments, R.id.btn_search);
        assertEquals(1, rows(departments, R.id.rlv_depart));
        row(departments, R.id.rlv_depart, 0).performClick();
        deliver();
        assertEquals("财务部", text(guest, R.id.position_cate));

        // The card list has one row per document the employee holds, in the order asserted.
        // Picking row 1 switches to the passport.
        click(guest, R.id.iv_card);
        SelectTriperCardActivity cards = next(guest, SelectTriperCardActivity.class);
        assertEquals(Arrays.asList("身份证", "110101199001011234"), texts(row(cards, R.id.rlv_card_list, 0)));
        assertEquals(Arrays.asList("护照", "E12345678"), texts(row(cards, R.id.rlv_card_list, 1)));
        assertEquals(Arrays.asList("其他", "H10203040"), texts(row(cards, R.id.rlv_card_list, 2)));
        row(cards, R.id.rlv_card_list, 1).performClick();
        deliver();
        assertEquals("E1*****678", text(guest, R.id.card_id));
        // A passport asks for the birth date too.
        assertEquals(View.VISIBLE, guest.findViewById(R.id.rl_birth).getVisibility());
        assertEquals("1990-01-01", text(guest, R.id.tv_birth_date));
        click(guest, R.id.tv_right);
        deliver();
        // The form masks the passport number with more trailing characters than the guest screen
        // does, and it fills in the employee's phone number.
        assertEquals(Arrays.asList("张伟 ZHANG/WEI", "市场部", "财务部", "E1*****45678", "13800000001"), Arrays.asList(text(form, R.id.name),
                text(form, R.id.position), text(form, R.id.position_cate), text(form, R.id.card_id), text(form, R.id.link_phone)));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_over_policy).getVisibility());

        click(form, R.id.commit);
        PayActivity pay = next(form, PayActivity.class);
        // The payment screen shows the same total as the form, including the insurance copy.
        assertEquals(total, text(pay, R.id.flight_price));
        assertEquals("北京首都国际机场T3 - 上海虹桥国际机场T2  " + day(1) + "T07:00", text(pay, R.id.channel_info));
        assertEquals("CA1501, 商务舱", text(pay, R.id.site_info));
        // The newest My orders row reads, in order: kind and status, departure time, route,
        // traveller, and total.
        assertEquals(Arrays.asList("国内机票(因公/已出票)", day(1) + "T07:00:00", "北京 首都国际机场T3->上海 虹桥国际机场T2,CA1501,商务舱", "张伟", total),
                payAndListMyOrder(pay));

        // Over the standard, it waits for the authorisation of 李娜, the first approver of his department.
        login("lina", "123456");
        // The list is synchronized because the subscriber may add to it from another thread. It is
        // read only after idle() returns.
        List<String> waiting = Collections.synchronizedList(new ArrayList<>());
        BussinessTravelService.getService().getOverOrderList(1118487, "WA", 1, 0).subscribe(response -> {
            for (GetOverOrderListResponse.OrderDetail order : response.Data) {
                waiting.add(order.UniteOrderId + " " + order.Triper);
            }
        });
        idle();
        // The payment screen's "uoid" extra is the order id. The collected entries join that id
        // and the traveller's name with one space.
        assertTrue(waiting.contains(pay.getIntent().getStringExtra("uoid") + " 张伟"));
    }

    /** 王强's department needs an approved application for every order: he attaches his own. */
    @Test
    public void trainWithApprovedApplicationFromReserveToSuccess() {
        // The application is saved and approved before the traveller logs in for the booking,
        // because the approval picker lists only approved applications.
        String appCode = approvedApplication();
        login("wangqiang", "123456");
        // The train list is searched for today, and the second-class row of the detail is
        // reserved.
        CreateOrderActivity form = trainForm(0, 2);
        assertEquals(Arrays.asList("北京南", "07:00", "上海虹桥", "11:28", "G1", "二等座", "553.5"), Arrays.asList(text(form, R.id.train_start_station),
                text(form, R.id.train_start_time), text(form, R.id.train_end_station), text(form, R.id.train_end_time),
                text(form, R.id.train_num), text(form, R.id.cabin_info), text(form, R.id.flight_price)));
        // The seat and the corporation's rail fee of 5, shown without the fraction.
        assertEquals("558 0份", text(form, R.id.price_bottom) + " " + text(form, R.id.insurance_count));

        click(form, R.id.add_guest);
        AddGuestActivity guest = next(form, AddGuestActivity.class);
        // For this department, the approval picker is shown, and saving without an application is
        // refused.
        assertEquals(View.VISIBLE, guest.findViewById(R.id.approval_layout).getVisibility());
        click(guest, R.id.tv_right);
        assertEquals("请选择审批单", toast());
        click(guest, R.id.approval_layout);
        // The picker cannot open before a traveller is chosen, because applications are listed per
        // traveller.
        assertEquals("请选择旅客", toast());
        pickTraveller(guest, "王", "王强");
        // Second class is within this traveller's standard, so no reason row appears.
        assertEquals(View.GONE, guest.findViewById(R.id.rl_over_standard).getVisibility());
        click(guest, R.id.approval_layout);
        ChooseTaActivity applications = next(guest, ChooseTaActivity.class);
        assertEquals(1, rows(applications, R.id.rlv_ta));
        assertEquals(appCode, texts(row(applications, R.id.rlv_ta, 0)).get(0));
        row(applications, R.id.rlv_ta, 0).performClick();
        deliver();
        assertEquals(appCode, text(guest, R.id.approve));
        // Emptying the document number makes saving fail with a toast. A masked number typed back
        // in is accepted.
        type(guest, R.id.card_id, "");
        click(guest, R.id.tv_right);
        assertEquals("请填写证件信息", toast());
        type(guest, R.id.card_id, "44*****35678");
        click(guest, R.id.tv_right);
        deliver();
        assertEquals(Arrays.asList("王强 WANG/QIANG", "44*****35678", appCode), Arrays.asList(text(form, R.id.name), text(form, R.id.card_id), text(form, R.id.approve)));

        click(form, R.id.commit);
        PayActivity pay = next(form, PayActivity.class);
        // The payment screen shows the fraction that the form's bottom price dropped: 553.5 + 5 =
        // 558.5.
        assertEquals("558.5 G1, 二等座", text(pay, R.id.flight_price) + " " + text(pay, R.id.site_info));
        assertEquals(Arrays.asList("火车(因公/已出票)", day(0) + "T07:00:00", "北京南->上海虹桥,G1,二等座", "王强", "558.5"), payAndListMyOrder(pay));
    }

    /** 张伟 (level 1, second class) takes a first-class seat: over his rail standard, so a reason is asked. */
    @Test
    public void trainSeatAboveTheRailStandardAsksEachTravellerForAReason() {
        login("zhangwei", "123456");
        CreateOrderActivity form = trainForm(0, 1);
        assertEquals("一等座", text(form, R.id.cabin_info));
        click(form, R.id.add_guest);
        AddGuestActivity guest = next(form, AddGuestActivity.class);
        click(guest, R.id.rl_position_cate);
        assertEquals("请选择旅客", toast());
        pickTraveller(guest, "张", "张伟");
        assertEquals(View.VISIBLE, guest.findViewById(R.id.rl_over_standard).getVisibility());
        click(guest, R.id.rl_over_standard);
        OverStandardActivity reasons = next(guest, OverStandardActivity.class);
        // The rail standard is described in seat pairs, and the first-class choice is named with
        // its own pair.
        assertEquals("超标说明:\n您的级别列车席别应为二等座/软座,当前席别为一等座/硬卧", text(reasons, R.id.tv_over_condition));
        row(reasons, R.id.rlv_over_result, 4).performClick();
        click(reasons, R.id.tv_right);
        deliver();
        assertEquals("与领导同行", text(guest, R.id.edit_over_standard));
        // The reason was given for 张伟; 王强 needs his own.
        pickTraveller(guest, "王", "王强");
        assertEquals("", text(guest, R.id.edit_over_standard));
        click(guest, R.id.tv_right);
        assertEquals("请选择超标原因", toast());
    }

    /** Two rooms cost twice the room's price; an order is paid once only, and an unknown one not at all. */
    @Test
    public void hotelFromReserveToSuccess() {
        login("zhangwei", "123456");
        GetHotelListRequest request = new GetHotelListRequest();
        // The request carries the city in three forms. The stay runs from tomorrow to the day
        // after, two nights.
        request.city = "1";
        request.cityCode = "BJS";
        request.cityName = "北京";
        request.start = day(1);
        request.end = day(3);
        HotelListActivity list = launch(HotelListActivity.class, new Intent().putExtra("req", request));
        ExpandableListView hotels = list.findViewById(R.id.hotel_eplist);
        // After group 0 expands, visible child 0 is the hotel header and child 1 is its first
        // room, whose reserve button is pressed.
        hotels.expandGroup(0);
        // Expanding the group changes the views, and the code waits with idle() before reading the
        // children.
        idle();
        hotels.getChildAt(1).findViewById(R.id.iv_reserve).performClick();
        CreateOrderActivity form = next(list, CreateOrderActivity.class);
        String room = text(form, R.id.price_bottom);
        assertEquals(Arrays.asList("住宿人", day(1), day(3), "1"), Arrays.asList(text(form, R.id.tv_trip_title),
                text(form, R.id.tv_start_time_content), text(form, R.id.tv_end_time_content), text(form, R.id.tv_room_num)));
        // A hotel order has no insurance row.
        assertEquals(View.GONE, form.findViewById(R.id.rl_insurance).getVisibility());
        click(form, R.id.btn_plus);
        // The plus button raises the room count to two, which doubles the bottom price. For
        // example, 400 becomes 800.
        assertEquals(String.valueOf(2 * Integer.parseInt(room)), text(form, R.id.price_bottom));

        addTraveller(form, "张伟");
        click(form, R.id.commit);
        PayActivity pay = next(form, PayActivity.class);
        // The payment intent is kept so it can be launched again after the order is paid.
        Intent again = pay.getIntent();
        assertEquals(2 * Integer.parseInt(room) + ".0", text(pay, R.id.flight_price));
        // The hotel name is read from the form, so the My orders route matches whichever hotel is
        // first in the list.
        String hotel = text(form, R.id.tv_hotel_name);
        // The best available rate plan is named after the room.
        assertEquals(Arrays.asList("国内酒店(因公/已出票)", day(1) + "住" + day(3) + "退", "北京," + hotel + ",豪华大床房", "张伟", 2 * Integer.parseInt(room) + ".0"),
                payAndListMyOrder(pay));

        // Two payments must fail: the same order paid a second time, and a copy of its intent
        // whose order id is "0". Each ends with the failure toast and moves on to
        // ConditionActivity.
        for (Intent intent : new Intent[]{again, new Intent(again).putExtra("uoid", "0")}) {
            pay = launch(PayActivity.class, intent);
            click(pay, R.id.commit);
            assertEquals("支付失败", toast());
            next(pay, ConditionActivity.class);
        }
    }

    @Test
    public void internationalFlightFromReserveToSuccess() {
        MainPageAcitivity main = login("zhangwei", "123456");
        // One-way search for tomorrow with one adult in economy. The argument that is null here
        // carries the return day in the round-trip test below.
        IFlightListActivity.startActivity(main, SearchType.one_way, "SIN", "BJS", null, day(1), "北京", "新加坡", "1,0,0", "经济舱");
        IFlightListActivity list = next(main, IFlightListActivity.class);
        row(list, R.id.flight_rcv, 0).performClick();
        IFlightDetailActivity detail = next(list, IFlightDetailActivity.class);
        click(detail, R.id.detail_reserve);
        CreateOrderActivity form = next(detail, CreateOrderActivity.class);
        assertEquals(Arrays.asList("北京", "新加坡", day(1), "新加坡航空SQ807", "16:10 首都国际机场T3", "22:35 樟宜机场T3", "经济舱", "3610.0"),
                Arrays.asList(text(form, R.id.section1_scity), text(form, R.id.section1_ecity), text(form, R.id.section1_channel_date),
                        text(form, R.id.section1_flight_num), text(form, R.id.section1_takeoff_info), text(form, R.id.section1_arrive_info),
                        text(form, R.id.flight_cabin_level), text(form, R.id.flight_price)));
        // The bottom price drops the fraction that the fare field shows.
        assertEquals("3610 0份", text(form, R.id.price_bottom) + " " + text(form, R.id.insurance_count));

        addTraveller(form, "张伟");
        click(form, R.id.commit);
        PayActivity pay = next(form, PayActivity.class);
        assertEquals("3610.0 SQ807，经济舱", text(pay, R.id.flight_price) + " " + text(pay, R.id.site_info));
        List<String> order = payAndListMyOrder(pay);
        assertEquals("国际机票(因公/已出票)", order.get(0));
        // Only the start of the route is compared, and the text is passed as the message so a
        // mismatch prints the whole route.
        assertTrue(order.get(2), order.get(2).startsWith("北京 首都国际机场T3航站楼->新加坡 樟宜机场T3航站楼,SQ807,经济舱"));
        assertEquals(Arrays.asList("张伟", "3610.0"), order.subList(3, 5));
    }

    /** A scheme that changes plane both ways: each route leaves with its first flight and arrives with its last. */
    @Test
    public void internationalConnectingSchemeShowsEachRouteFromFirstDepartureToLastArrival() {
        MainPageAcitivity main = login("zhangwei", "123456");
        IFlightListActivity.startActivity(main, SearchType.round_way, "SIN", "BJS", day(5), day(1), "北京", "新加坡", "1,0,0", "经济舱");
        IFlightListActivity list = next(main, IFlightListActivity.class);
        // Each row is checked for both connecting pairs, one outbound and one return, and the row
        // showing both is clicked.
        for (int i = 0; i < rows(list, R.id.flight_rcv); i++) {
            List<String> flights = texts(row(list, R.id.flight_rcv, i));
            if (flights.contains("中国国际航空CA111/CX715") && flights.contains("国泰航空CX714/CA112")) {
                row(list, R.id.flight_rcv, i).performClick();
            }
        }
        IFlightDetailActivity detail = next(list, IFlightDetailActivity.class);
        click(detail, R.id.detail_reserve);
        CreateOrderActivity form = next(detail, CreateOrderActivity.class);
        // Each section takes its departure from its first flight and its arrival from its last, so
        // the connection airport does not appear.
        assertEquals(Arrays.asList("08:30 首都国际机场T3", "17:55 樟宜机场T4", "08:05 樟宜机场T4", "17:30 首都国际机场T3"),
                Arrays.asList(text(form, R.id.section1_takeoff_info), text(form, R.id.section1_arrive_info),
                        text(form, R.id.section2_takeoff_info), text(form, R.id.section2_arrive_info)));
    }

    /**
     * For a corporation that charges a flat fee of 20 per flight: a round trip pays the fee twice,
     * the insurance count picked adds its price for both flights, and the form, the payment and
     * the saved order agree on the total.
     */
    @Test
    public void insuranceCountAndFlatFeeMakeOneTotal() throws Exception {
        login("zhangwei", "123456");
        // This replaces the corporation's rates for this test only. rates() keeps the loaded set,
        // and restoreRates puts it back.
        rates("prf,20,P|flt,20,F|tsvcfee,0,F|insbd,0,1|ins,30,F|rail,5,1");
        CreateOrderActivity form = roundTripForm("9C8830", "9C8831");
        // Digit-first airline codes have their logos under an "a" prefix.
        assertEquals(R.mipmap.a9c, drawable(form, R.id.go_flight_flag));
        assertEquals(R.mipmap.a9c, drawable(form, R.id.back_flight_flag));
        assertEquals(Arrays.asList("经济舱(4.0折)", "经济舱(4.5折)"), Arrays.asList(text(form, R.id.go_cabin_info), text(form, R.id.back_cabin_info)));
        assertEquals(Arrays.asList("返程 ：上海 > 北京", "春秋航空9C8831"), Arrays.asList(text(form, R.id.back_channel), text(form, R.id.back_flight_num)));
        assertEquals(Arrays.asList("22:10 浦东国际机场T2", "00:25 大兴国际机场"), Arrays.asList(text(form, R.id.back_takeoff_info), text(form, R.id.back_arrive_info)));
        // The outbound fare is parsed as an integer. The return fare is parsed as a float and
        // truncated, because its field shows a fraction.
        int fares = Integer.parseInt(text(form, R.id.flight_price)) + (int) Float.parseFloat(text(form, R.id.back_flight_price));
        // For two flights, the 70 in taxes and the flat fee of 20 are each counted twice. For
        // example, fares of 500 and 600 give 1100 + 140 + 40 = 1280.0.
        assertEquals((fares + 140 + 40) + ".0", text(form, R.id.price_bottom));
        assertEquals("0份", text(form, R.id.insurance_count));

        click(form, R.id.iv_selet_insurance_count);
        InsuranCountActivity insurance = next(form, InsuranCountActivity.class);
        assertEquals(Arrays.asList("1份保险"), texts(row(insurance, R.id.rlv_insuran_count, 1)));
        row(insurance, R.id.rlv_insuran_count, 1).performClick();
        click(insurance, R.id.tv_right);
        deliver();
        // One copy of insurance is charged for each of the two flights, adding 30 × 2 = 60. Fares
        // of 1100 give 1340.0.
        String total = (fares + 140 + 40 + 60) + ".0";
        assertEquals("1份 " + total, text(form, R.id.insurance_count) + " " + text(form, R.id.price_bottom));

        addTraveller(form, "张伟");
        click(form, R.id.commit);
        PayActivity pay = next(form, PayActivity.class);
        assertEquals(total, text(pay, R.id.flight_price));
        // A round trip fills the My orders row with two time-and-route pairs, outbound first,
        // before the traveller and total.
        assertEquals(Arrays.asList("国内机票(因公/已出票)", day(1) + "T21:30:00", "北京 大兴国际机场->上海 浦东国际机场T2,9C8830,经济舱",
                day(4) + "T22:10:00", "上海 浦东国际机场T2->北京 大兴国际机场,9C8831,经济舱", "张伟", total), payAndListMyOrder(pay));
    }

    /** Puts back the rate set that the login loaded, for the tests that follow. */
    @After
    public void restoreRates() throws Exception {
        // Only the test that called rates() has a saved set to restore. The rates it installed
        // would otherwise carry into the tests that follow.
        if (loadedRates != null) {
            // The field is static, so set ignores its object argument and null is passed.
            rateManager().set(null, loadedRates);
        }
    }

    // ---------------------------------------------------------------------------------------

    /**
     * Saves an application of 王强's to 上海 from today for two days, and has 陈静 (the approver
     * of his department) approve it. Returns its code.
     */
    private static String approvedApplication() {
        // The application is saved under the traveller's own session, and the traveller built here
        // is the one it covers.
        login("wangqiang", "123456");
        Triper triper = new Triper();
        triper.setTriperId(1003);
        triper.setTriperName("王强");
        triper.setDepId(102);
        triper.setDepName("技术部");
        triper.setCorpId(10);
        triper.setLevelId(1);
        // The reason text "O2审批" is what the approval loop below matches on, to find this
        // application among the approver's pending ones.
        BussinessTravelService.getService().saveApp(1118485, "O2审批", day(0), day(2), "", "上海", "", 2, "",
                Collections.singletonList(triper)).subscribe();
        idle();
        // The approver's session is needed to list and approve applications of that department.
        login("chenjing", "123456");
        List<GetProResponse.ExamineDetail> waiting = Collections.synchronizedList(new ArrayList<>());
        BussinessTravelService.getService().getPro(1118486, day(-1), 1).subscribe(response -> waiting.addAll(response.Data));
        idle();
        for (GetProResponse.ExamineDetail application : waiting) {
            if (application.Reason.equals("O2审批")) {
                // "Y" approves the application. Its code is returned as soon as the first pending
                // one with this reason is approved.
                BussinessTravelService.getService().doApp(1, String.valueOf(application.AppId), "Y", "").subscribe();
                idle();
                return application.AppCode;
            }
        }
        // The approver's pending list held no application with the reason saved above.
        throw new AssertionError("the application is not waiting for 陈静");
    }

    /** Makes the app price with the rate set given, as if its corporation had that one. */
    private void rates(String value) throws Exception {
        // The current instance is saved before the field is emptied, so restoreRates has something
        // to put back.
        loadedRates = rateManager().get(null);
        rateManager().set(null, null);
        // The rate string is wrapped as the Value of a RateConfigure JSON object, the form that
        // init is given here.
        CorpRateManager.init(new Gson().fromJson("{\"Value\":\"" + value + "\"}", RateConfigure.class));
    }

    private static Field rateManager() throws NoSuchFieldException {
        // Reflection reaches the private static singleton field, and setAccessible lets get and
        // set use it.
        Field instance = CorpRateManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        return instance;
    }

    private static int drawable(Activity screen, int id) {
        // Robolectric's shadow records the resource id the drawable was loaded from. This lets the
        // test compare logos by id instead of by bitmap.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
