/*
 * Books orders through the app's own screens as a logged-in user, then opens them from the orders
 * tab of the main page and checks the detail screen's texts and buttons for each kind and status
 * of order. Most tests log in, build an order through flightOrder, trainForm, roundTripForm or the
 * hotel list, and reach its detail through open, which taps the first row of My orders, so each
 * new order is expected to be listed first. Follow-up actions (check-in, refund, change of flight)
 * start from the detail's left, middle and right buttons and are checked by the status text after
 * returning. The authorisation test switches users between booking and deciding, and finds rows by
 * order id in the inner pager's adapter data.
 */
package com.garrizo.order;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import com.garrizo.R;
import com.garrizo.apply.adapter.OverOrderSummaryAdapter;
import com.garrizo.flight.FlightDetailActivity;
import com.garrizo.flight.FlightListActivity;
import com.garrizo.hotel.HotelListActivity;
import com.garrizo.iflight.IFlightDetailActivity;
import com.garrizo.iflight.IFlightListActivity;
import com.garrizo.main.AuthPageFragment;
import com.garrizo.main.OrderListFragment;
import com.garrizo.main.MainPageAcitivity;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.tip.LoadingDialog;
import com.garrizo.sdk.entity.FlightInfo;
import com.garrizo.sdk.entity.order.OrderDetailEntity;
import com.garrizo.sdk.platform.api.requestParam.GetHotelListRequest;
import com.garrizo.sdk.platform.api.response.GetOverOrderListResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * My orders (list, detail, paying later, check-in, refund, change of flight) and authorising the
 * orders over the travel standard, on orders booked through the app.
 */
public class MyOrdersTest extends OrderScreens {

    /** An economy seat is within 张伟's standard; the order waits for payment until he pays from its detail. */
    @Test
    public void unpaidOrderIsListedAndPaidFromItsDetail() {
        // Only the login's effect is needed; a fresh main page is launched below.
        login("zhangwei", "123456");
        // The amount shown on the payment screen is kept to compare with the list row and the
        // detail's price.
        String amount = text(flightOrder("经济舱"), R.id.flight_price);
        // Back on the main page (as its 首页 links open it), on the orders tab.
        MainPageAcitivity main = launch(MainPageAcitivity.class, new Intent());
        click(main, R.id.rl_mine);
        // Two refreshes that overlap still list each order once.
        int orders = myOrders(main).getAdapter().getItemCount();
        refreshTwice(fragment(main, OrderListFragment.class));
        assertEquals(orders, myOrders(main).getAdapter().getItemCount());
        // Row 0 is the order just saved. day(n) is a yyyy-MM-dd string, as the date-picker parsing
        // below shows.
        assertEquals(Arrays.asList("国内机票(因公/待付款)", day(1) + "T07:00:00", "北京 首都国际机场T3->上海 虹桥国际机场T2,CA1501,经济舱",
                "张伟", amount), texts(bound(myOrders(main), 0)));
        OrderDetailActivity detail = open(main);
        // The order number is FLT followed by twelve digits.
        assertTrue(text(detail, R.id.tv_title).matches("FLT\\d{12}"));
        // substring(5) keeps month and day: "2030-05-07" gives "05-07".
        assertEquals(Arrays.asList("待付款 (因公)", "¥ " + amount, "北京PEK - 上海SHA", "北京 首都国际机场T3", day(1).substring(5), "07:00",
                "上海 虹桥国际机场T2", "09:10", "中国国际航空,CA1501,经济舱", "--", "张伟", "110101199001011234", "13800000001", "市场部",
                "张伟", "13800000001", "无"), texts(detail, R.id.order_status, R.id.order_price, R.id.channel_info, R.id.order_start_port,
                R.id.order_start_date, R.id.order_start_time, R.id.order_end_port, R.id.order_end_time, R.id.order_flight_info,
                R.id.order_bill_num, R.id.order_tripper, R.id.order_tripper_id, R.id.order_tripper_phone, R.id.order_department,
                R.id.order_linker, R.id.order_linker_phone, R.id.order_apply_no));
        // Economy is within the standard, so the over-standard policy block stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_order_policy).getVisibility());
        // While an order waits for payment, continue-payment is the only button.
        assertEquals(Arrays.asList("继续支付"), buttons(detail));

        // The left button pays; back returns to the same detail, which by then shows the issued
        // status.
        click(detail, R.id.left);
        next(detail, OrderSuccessActivity.class);
        back();
        assertEquals("已出票 (因公)", text(detail, R.id.order_status));
        // Once issued, the bill number is filled as 781- and ten digits.
        assertTrue(text(detail, R.id.order_bill_num).matches("781-\\d{10}"));
        // An issued flight offers check-in, refund and change, left to right.
        assertEquals(Arrays.asList("代办值机", "退订", "改签"), buttons(detail));
    }

    /** A hotel, a train and an international flight order each open in the detail's layout of their kind. */
    @Test
    public void eachKindOfOrderOpensInItsLayout() {
        // The returned main page starts the international search further down.
        MainPageAcitivity main = login("zhangwei", "123456");
        GetHotelListRequest request = new GetHotelListRequest();
        request.city = "1";
        request.cityCode = "BJS";
        request.cityName = "北京";
        // A two-night stay from tomorrow.
        request.start = day(1);
        request.end = day(3);
        HotelListActivity hotels = launch(HotelListActivity.class, new Intent().putExtra("req", request));
        ((ExpandableListView) hotels.findViewById(R.id.hotel_eplist)).expandGroup(0);
        // Lets the expanded group's rooms be laid out before one is picked.
        idle();
        // A room of the best available rate, whose plan is named after the room.
        ((ExpandableListView) hotels.findViewById(R.id.hotel_eplist)).getChildAt(1).findViewById(R.id.iv_reserve).performClick();
        CreateOrderActivity form = next(hotels, CreateOrderActivity.class);
        String hotel = text(form, R.id.tv_hotel_name);
        // saveAndOpen adds the traveller, saves the order and opens it as the newest in My orders.
        OrderDetailActivity detail = saveAndOpen(form);
        // A hotel order shows the hotel block and hides the ticket block.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(detail.findViewById(R.id.rl_hotel_layout).getVisibility(),
                detail.findViewById(R.id.rl_ticker_layout).getVisibility()));
        assertEquals(Arrays.asList(hotel, "豪华大床房", day(1), day(3), "待付款 (因公)"), texts(detail, R.id.tv_hotel_name_content,
                R.id.tv_room_content, R.id.tv_start_date_content, R.id.tv_end_date_content, R.id.order_status));
        assertTrue(text(detail, R.id.tv_location_content).length() > 0);

        // A train order goes through the same save-and-open path and lands in the ticket layout.
        detail = saveAndOpen(trainForm(1, 2));
        // The default policy claims the ticket in full.
        assertEquals(558.5f, detail.mOrderDetailEntity.getD().get(0).BxAmt, 0);
        assertEquals(View.GONE, detail.findViewById(R.id.rl_hotel_layout).getVisibility());
        assertEquals(Arrays.asList("北京南", day(1).substring(5), "07:00", "上海虹桥", "11:28", "G1,二等座", "待付款 (因公)"), texts(detail,
                R.id.order_start_port, R.id.order_start_date, R.id.order_start_time, R.id.order_end_port, R.id.order_end_time,
                R.id.order_flight_info, R.id.order_status));

        IFlightListActivity.startActivity(main, SearchType.one_way, "SIN", "BJS", null, day(1), "北京", "新加坡", "1,0,0", "经济舱");
        IFlightListActivity schemes = next(main, IFlightListActivity.class);
        // Row 0 of the international results is the scheme booked.
        row(schemes, R.id.flight_rcv, 0).performClick();
        IFlightDetailActivity scheme = next(schemes, IFlightDetailActivity.class);
        click(scheme, R.id.detail_reserve);
        detail = saveAndOpen(next(scheme, CreateOrderActivity.class));
        assertEquals(Arrays.asList("北京 首都国际机场T3航站楼", "16:10", "新加坡 樟宜机场T3航站楼", "待付款 (因公)"), texts(detail,
                R.id.order_start_port, R.id.order_start_time, R.id.order_end_port, R.id.order_status));
    }

    /** The status and the buttons the detail shows for each status, as a refresh after the issue finds it. */
    @Test
    public void detailShowsTheTextAndButtonsOfEachStatus() {
        // A minimal order holding only what the detail fills its views from; Status is set per
        // case below.
        OrderDetailEntity order = new Gson().fromJson("{O:{BusType:true},D:[{OrderDesc:'t,A->B,G1',SDate:'/Date(0)/',EDate:'/Date(0)/'}],"
                + "T:[{Triper:'王强',CardCode:'4401'}],P:[{ProdName:'H,R',SDate:'/Date(0)/',EDate:'/Date(0)/'}]}", OrderDetailEntity.class);
        // The intent names no order, so the refused request only raises a toast and the screen can
        // be fed by hand.
        OrderDetailActivity rail = launch(OrderDetailActivity.class, new Intent().putExtra("orderType", "rail"));
        // No order is named, so the server refuses the detail.
        assertEquals("获取订单详情失败", toast());
        // Each entry holds a status code, the expected status text and, optionally, the expected
        // button labels joined by commas; two-item entries skip the button check. The unknown code
        // X shows an empty status before the suffix.
        String[][] statuses = {{"WP", "待付款", "继续支付"}, {"ID", "已出票", "代办值机,退订,改签"}, {"AD", "已值机", ""}, {"WR", "待退订", ""},
                {"RD", "已退订", ""}, {"WG", "待改签", ""}, {"WI", "待出票"}, {"WC", "待取消"}, {"CD", "已取消"}, {"OD", "已完成"},
                {"GD", "已改签"}, {"WB", "待退款"}, {"U", "未提交"}, {"X", ""}};
        for (String[] status : statuses) {
            // Showing ID first, with its three buttons, means each case must hide what it doesn't
            // offer rather than inherit a blank state from the previous case.
            order.getD().get(0).Status = "ID";
            rail.onDetailResult(order);
            order.getD().get(0).Status = status[0];
            rail.onDetailResult(order);
            assertEquals(status[1] + " (因公)", text(rail, R.id.order_status));
            if (status.length > 2) {
                // The status code is the assertion message, naming the failing case.
                assertEquals(status[0], status[2], String.join(",", buttons(rail)));
            }
        }
        // On a hotel order the same ID code reads differently and shows no buttons.
        OrderDetailActivity hotel = launch(OrderDetailActivity.class, new Intent().putExtra("orderType", "htl"));
        order.getD().get(0).Status = "ID";
        hotel.onDetailResult(order);
        assertEquals("已确认 (因公)", text(hotel, R.id.order_status));
        assertEquals(Collections.emptyList(), buttons(hotel));
    }

    /** Check-in with window and emergency-exit seats wished; the order is then checked in, with nothing more to do. */
    @Test
    public void checkInIsAskedForAnIssuedFlight() {
        OrderDetailActivity detail = issuedFlight();
        // The left button of an issued flight opens check-in.
        click(detail, R.id.left);
        CheckInActivity checkIn = next(detail, CheckInActivity.class);
        assertEquals(Arrays.asList("代办值机", "张伟"), texts(checkIn, R.id.tv_title, R.id.tripper));
        click(checkIn, R.id.site_window);
        click(checkIn, R.id.site_emergency);
        // Submits both seat wishes; the toast reports the server's answer.
        click(checkIn, R.id.commit);
        assertEquals("success", toast());
        back();
        // Back on the detail, the status has moved on and no action remains.
        assertEquals("已值机 (因公)", text(detail, R.id.order_status));
        assertEquals(Collections.emptyList(), buttons(detail));
    }

    /** The flight chosen is refunded with a reason; the order then waits for the refund, with nothing more to do. */
    @Test
    public void chosenFlightIsRefunded() {
        OrderDetailActivity detail = issuedFlight();
        // The middle button opens the refund.
        click(detail, R.id.middle);
        OrderUnsubscribeActivity refund = next(detail, OrderUnsubscribeActivity.class);
        assertEquals("订单退订", text(refund, R.id.tv_title));
        // Row 0 is the order's only flight segment.
        View flight = row(refund, R.id.recyclerview, 0);
        assertEquals(Arrays.asList(day(1).substring(5), "CA1501", "北京 - 上海"), texts(flight));
        // Submitting with no segment ticked is refused with a toast.
        click(refund, R.id.commit);
        assertEquals("请选择一段行程", toast());
        flight.findViewById(R.id.item_select).performClick();
        type(refund, R.id.des, "会议取消");
        click(refund, R.id.commit);
        deliver();
        // After the submission, the detail waits for the refund and hides every button.
        assertEquals("待退订 (因公)", text(detail, R.id.order_status));
        assertEquals(Collections.emptyList(), buttons(detail));
    }

    /**
     * A change lists the order's airline's flights on the day picked, each at its cheapest fare not
     * below the order's amount and within the order's class (first class: F only; business: no Y).
     */
    @Test
    public void flightIsChangedToAnotherOfTheSameAirline() throws IOException {
        OrderDetailActivity detail = issuedFlight();
        // The right button opens the change of flight.
        click(detail, R.id.right);
        ChangeFlightActivity change = next(detail, ChangeFlightActivity.class);
        assertEquals(Arrays.asList(day(1).substring(5), "CA1501", "北京 - 上海"), texts(row(change, R.id.recyclerview, 0)));
        // Page 0 is the outbound leg; its date starts at day(2), one day after the booked flight,
        // and nothing is listed before a date is picked.
        FlightFragment page = (FlightFragment) change.mViewPagerAdapter.getItem(0);
        RecyclerView flights = page.getView().findViewById(R.id.recyclerview);
        assertEquals(day(2), text(page.getView(), R.id.time_select));
        assertEquals(0, flights.getAdapter().getItemCount());

        // One flight of the order's airline with four fares across classes.
        List<FlightInfo> offers = new Gson().fromJson("[{AirlineCode:'CA',Flight:'CA1',TakeOffTime:'T08:00:00',ArriveTime:'T10:00:00',"
                + "Cabins:[{Class:'Y',Price:900},{Class:'Y',Price:2000},{Class:'C',Price:3000},{Class:'F',Price:5000}]}]",
                new TypeToken<List<FlightInfo>>() {}.getType());
        // The real amount is kept to restore after the rule checks.
        float amount = page.price;
        page.price = 1000;
        // With the floor at 1000, the 900 economy fare is skipped. Y shows 2000; C skips Y and
        // shows 3000; F allows only F and shows 5000.
        for (String[] rule : new String[][]{{"Y", "¥ 2000.0"}, {"C", "¥ 3000.0"}, {"F", "¥ 5000.0"}}) {
            page.Class = rule[0];
            page.onFlightList(offers);
            assertEquals(Arrays.asList("08:00 - 10:00", "CA1", rule[1]), texts(bound(flights, 0)));
        }
        // Restored so the date picked below filters with the real class and amount.
        page.Class = "Y";
        page.price = amount;

        // A day's flights that can't be fetched leave the page to the user.
        page.getView().findViewById(R.id.time_select).performClick();
        DatePickerDialog lost = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The positive button is tapped and the looper run while offline, so the day's flights
        // cannot be fetched.
        offline(() -> {
            lost.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        });
        // The loading dialog is dismissed after the failed fetch, so the page stays usable.
        assertFalse(LoadingDialog.getDialog().isShowing());
        page.getView().findViewById(R.id.time_select).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so "2030-05-07" is set as 2030, 4, 7.
        picker.updateDate(Integer.parseInt(day(1).substring(0, 4)), Integer.parseInt(day(1).substring(5, 7)) - 1, Integer.parseInt(day(1).substring(8)));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(day(1), text(page.getView(), R.id.time_select));
        // Below the amount paid (taxes in): the fare booked on CA1501 and CA1519's cheapest economy fare.
        assertEquals(2, flights.getAdapter().getItemCount());
        assertEquals(Arrays.asList("07:00 - 09:10", "CA1501", "¥ 1240.0"), texts(bound(flights, 0)));
        assertEquals(Arrays.asList("15:30 - 17:40", "CA1519", "¥ 2790.0"), texts(bound(flights, 1)));
        // Submitting with no flight picked is refused with a toast.
        click(change, R.id.commit);
        assertEquals("只能选择一个", toast());
        // Row 1 is CA1519, the afternoon flight.
        bound(flights, 1).performClick();
        type(change, R.id.des, "改到下午");
        click(change, R.id.commit);
        // The dialog confirming the request; its back button closes it, then back() returns to the
        // detail.
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("改签申请已提交", "返回"), texts(done.getWindow().getDecorView()));
        done.findViewById(R.id.back).performClick();
        back();
        // The order now waits for the change, with no action left.
        assertEquals("待改签 (因公)", text(detail, R.id.order_status));
        assertEquals(Collections.emptyList(), buttons(detail));
    }

    /** On a round trip, the flight picked on the return's page changes the return. */
    @Test
    public void returnFlightIsChangedOnItsOwnPage() {
        login("zhangwei", "123456");
        // A round trip out on CA1501 and back on CA1502.
        CreateOrderActivity form = roundTripForm("CA1501", "CA1502");
        addTraveller(form, "张伟");
        click(form, R.id.commit);
        OrderDetailActivity detail = open(payAndGoHome(next(form, PayActivity.class)));
        click(detail, R.id.right);
        ChangeFlightActivity change = next(detail, ChangeFlightActivity.class);
        // Page 1 is the return leg.
        FlightFragment page = (FlightFragment) change.mViewPagerAdapter.getItem(1);
        page.getView().findViewById(R.id.time_select).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // day(4) is set the same zero-based way as above.
        picker.updateDate(Integer.parseInt(day(4).substring(0, 4)), Integer.parseInt(day(4).substring(5, 7)) - 1, Integer.parseInt(day(4).substring(8)));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The first flight listed on that day becomes the new return.
        bound(page.getView().findViewById(R.id.recyclerview), 0).performClick();
        click(change, R.id.commit);
        assertEquals(Arrays.asList("改签申请已提交", "返回"), texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    /** 张伟's business-class orders are over his standard: 李娜 agrees to one and refuses the other on tab 2. */
    @Test
    public void overStandardOrdersAreAgreedOrRefusedOnTab2() {
        login("zhangwei", "123456");
        // Each order's id is read from its payment screen's intent, to find its row later.
        String agreed = flightOrder("商务舱").getIntent().getStringExtra("uoid");
        String refused = flightOrder("商务舱").getIntent().getStringExtra("uoid");
        // Logs in as the approver, who sees both orders on tab 2.
        MainPageAcitivity main = login("lina", "123456");
        click(main, R.id.rl_auth);
        // Overlapping refreshes must not duplicate rows, which authorisation asserts for each
        // order it finds.
        refreshTwice(fragment(main, AuthPageFragment.class));
        View waiting = authorisation(main, 0, agreed);
        // subList(2, 9) leaves out the row's first two texts and checks from the status through
        // both buttons.
        assertEquals(Arrays.asList("待授权", "出行人", "张伟", "出发时间", day(1) + " 07:00", "否决", "同意"), texts(waiting).subList(2, 9));
        decide(waiting.findViewById(R.id.btn_agree), "确定通过该订单吗？");
        decide(authorisation(main, 0, refused).findViewById(R.id.btn_reject), "确定否决该订单吗？");
        // Decided orders leave page 0 and appear on page 1 with their result.
        assertNull(authorisation(main, 0, agreed));
        assertNull(authorisation(main, 0, refused));
        assertEquals(Arrays.asList("授权通过", "授权未通过"), Arrays.asList(text(authorisation(main, 1, agreed), R.id.tv_status),
                text(authorisation(main, 1, refused), R.id.tv_status)));
        // A decided row hides the agree button.
        assertEquals(View.GONE, authorisation(main, 1, agreed).findViewById(R.id.btn_agree).getVisibility());
    }

    // ---------------------------------------------------------------------------------------

    /**
     * 张伟 reserves CA1501 tomorrow in the class given for himself (over his standard with a reason)
     * and saves the order: the payment screen.
     */
    private static PayActivity flightOrder(String cabin) {
        // The one-way results list for tomorrow.
        FlightListActivity list = flights(SearchType.one_way);
        flightRow(list, "CA1501").performClick();
        FlightDetailActivity detail = next(list, FlightDetailActivity.class);
        // The detail row whose texts include the cabin name; its reserve button opens the order
        // form.
        rowWith(detail, R.id.flight_detail, cabin).findViewById(R.id.detail_reserve).performClick();
        CreateOrderActivity form = next(detail, CreateOrderActivity.class);
        click(form, R.id.add_guest);
        AddGuestActivity guest = next(form, AddGuestActivity.class);
        pickTraveller(guest, "张伟", "张伟");
        // The over-standard row is shown only when the cabin exceeds the standard; then reason row
        // 4 is picked and confirmed before the traveller is saved.
        if (guest.findViewById(R.id.rl_over_standard).getVisibility() == View.VISIBLE) {
            click(guest, R.id.rl_over_standard);
            OverStandardActivity reasons = next(guest, OverStandardActivity.class);
            row(reasons, R.id.rlv_over_result, 4).performClick();
            click(reasons, R.id.tv_right);
            deliver();
        }
        click(guest, R.id.tv_right);
        deliver();
        click(form, R.id.commit);
        // The payment screen's intent carries "uoid", which the authorisation test reads.
        return next(form, PayActivity.class);
    }

    /** 张伟's economy order of CA1501 tomorrow, paid and opened from My orders. */
    private static OrderDetailActivity issuedFlight() {
        login("zhangwei", "123456");
        // Pays, returns home and opens the order as row 0 of My orders.
        return open(payAndGoHome(flightOrder("经济舱")));
    }

    /** Saves the order of the form for 张伟 and opens it, the newest of My orders, from the main page. */
    private static OrderDetailActivity saveAndOpen(CreateOrderActivity form) {
        addTraveller(form, "张伟");
        click(form, R.id.commit);
        next(form, PayActivity.class);
        // A freshly launched main page lists the new order as row 0, which open taps.
        return open(launch(MainPageAcitivity.class, new Intent()));
    }

    private static OrderDetailActivity open(MainPageAcitivity main) {
        // order_more inside the row opens the detail.
        bound(myOrders(main), 0).findViewById(R.id.order_more).performClick();
        return next(main, OrderDetailActivity.class);
    }

    /** The texts of the detail's visible buttons. */
    private static List<String> buttons(OrderDetailActivity detail) {
        // The three action buttons share one parent, so that parent's texts are the button labels
        // in layout order.
        return texts((View) detail.findViewById(R.id.left).getParent());
    }

    /**
     * One text per id in the order given, so list assertions match ids position by position.
     */
    private static List<String> texts(Activity screen, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(text(screen, id));
        }
        return texts;
    }

    /** The row of the order (by UniteOrderId) on tab 2's page given (0 waiting, 1 done), or null. */
    private static View authorisation(MainPageAcitivity main, int page, String uoid) {
        ViewPager pages = fragment(main, AuthPageFragment.class).getView().findViewById(R.id.vp_content);
        // The page's list of orders on tab 2's inner pager.
        RecyclerView list = ((FragmentPagerAdapter) pages.getAdapter()).getItem(page).getView().findViewById(R.id.rlv_apply_summary);
        // The search runs over the adapter's data, not the views on screen.
        List<GetOverOrderListResponse.OrderDetail> orders = ((OverOrderSummaryAdapter) list.getAdapter()).mDatas;
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).UniteOrderId.equals(uoid)) {
                // A duplicate row for the same id fails with the message "rows of" and the id.
                assertEquals("rows of " + uoid, 1, orders.stream().filter(order -> order.UniteOrderId.equals(uoid)).count());
                return bound(list, i);
            }
        }
        // Null when the order is not on that page.
        return null;
    }

    /** Taps a decision button of a row and confirms it in the dialog that asks. */
    private static void decide(View button, String question) {
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must ask the question expected for that button.
        assertEquals(question, text(dialog.getWindow().getDecorView(), R.id.tv_pass_or_not_pass_alert));
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Lets the decision's request finish before its toast is checked.
        idle();
        assertEquals("确认成功", toast());
    }
}
