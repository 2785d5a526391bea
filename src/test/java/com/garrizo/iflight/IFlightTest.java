/*
 * Drives the international flight screens: the search form with its city, cabin, passenger and
 * date pickers, the scheme list, the scheme detail with outbound and return legs, and the order
 * intent that reserving starts. Tests reach the list either through the form or by calling
 * IFlightListActivity.startActivity directly with city codes. Each picker is opened from the form
 * and its result is read back after deliver(). Dates are relative to today through day() and
 * label(), so expected values shift with the run date.
 */
package com.garrizo.iflight;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.AppTest;
import com.garrizo.R;
import com.garrizo.flight.CabinSelectActivity;
import com.garrizo.flight.ConditionActivity;
import com.garrizo.flight.TripperTypeSelectActivity;
import com.garrizo.main.MainPageAcitivity;
import com.garrizo.order.CreateOrderActivity;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.entity.inter_flight.SchemeInfo;
import com.garrizo.timepicker.TimePickerActivity;
import com.quaterel.libtrioadb.bean.CityDao;
import com.zaaach.citypicker.CityPickerActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * International flights (search form, scheme list, scheme detail and reserve), against the stand-in
 * schedule of stubs/server/iflights.json, which flies every day.
 */
public class IFlightTest extends AppTest {

    @Test
    public void searchListsTheSchemesOfTheRoute() {
        ConditionActivity form = form();
        assertEquals("国际机票", text(form, R.id.tv_title));
        // The cabin field starts unrestricted.
        assertEquals("不限", text(form, R.id.condition_site));
        pickCity(form, R.id.condition_start, "北京");
        pickCity(form, R.id.condition_des, "新加坡");
        click(form, R.id.condition_site);
        CabinSelectActivity cabins = next(form, CabinSelectActivity.class);
        click(cabins, R.id.high_economy);
        click(cabins, R.id.tv_right);
        deliver();
        assertEquals("高端经济舱", text(form, R.id.condition_site));
        click(form, R.id.tripper_limit);
        TripperTypeSelectActivity tripper = next(form, TripperTypeSelectActivity.class);
        // Confirming the passenger picker with no one chosen is refused with a toast.
        click(tripper, R.id.tv_right);
        assertEquals("至少选择一位乘机人", toast());
        click(tripper, R.id.adult_count_2);
        click(tripper, R.id.tv_right);
        deliver();
        // Two adults from adult_count_2 with no children.
        assertEquals("2位成人, 0位儿童", text(form, R.id.tripper_limit));
        // Tapping only day 0 leaves a one-way trip departing today.
        pickDays(form, 0);
        click(form, R.id.condition_search);

        IFlightListActivity list = next(form, IFlightListActivity.class);
        assertEquals("北京-新加坡", text(list, R.id.tv_title));
        assertEquals(day(0), text(list, R.id.sdate));
        // The one-way route yields two schemes.
        assertEquals(2, rows(list).getAdapter().getItemCount());
        // Cheapest first: the direct flight at its economy fare plus tax.
        View direct = rows(list).getChildAt(0);
        assertEquals("单程", text(direct, R.id.item_trip_type));
        assertEquals("3610.0", text(direct, R.id.item_low_price));
        assertEquals("新加坡航空SQ807", text(direct, R.id.item_ct1_flight_num));
        assertEquals("16:10 首都国际机场T3 22:35 樟宜机场T3 6小时25分钟", text(direct, R.id.item_ct1_stime) + " "
                + text(direct, R.id.item_ct1_sport) + " " + text(direct, R.id.item_ct1_etime) + " "
                + text(direct, R.id.item_ct1_eport) + " " + text(direct, R.id.item_ct1_duration));
        // A one-way row hides its return block.
        assertEquals(View.GONE, direct.findViewById(R.id.return_layotu).getVisibility());
    }

    @Test
    public void detailShowsBothRoutesAndReserveOpensTheOrder() {
        ConditionActivity form = form();
        pickCity(form, R.id.condition_start, "北京");
        pickCity(form, R.id.condition_des, "新加坡");
        click(form, R.id.condition_round);
        // Round trip: day 1 and day 5 are tapped in the one calendar, as departure and return.
        pickDays(form, 1, 5);
        // The return date's calendar starts at the picked start day.
        click(form, R.id.condition_date_return);
        // The picker intent is read without opening it; its start extra is epoch milliseconds,
        // formatted here for comparison.
        long start = shadowOf(form).getNextStartedActivity().getLongExtra(TimePickerActivity.KEY_PICKED_DATE_START, 0);
        assertEquals(day(1), new SimpleDateFormat("yyyy-MM-dd").format(new Date(start)));
        click(form, R.id.condition_search);

        IFlightListActivity list = next(form, IFlightListActivity.class);
        assertEquals(day(5), text(list, R.id.edate));
        // Two ways out (direct, via Hong Kong) times two ways back.
        assertEquals(4, rows(list).getAdapter().getItemCount());
        View row = rows(list).getChildAt(0);
        assertEquals("往返", text(row, R.id.item_trip_type));
        // The first round-trip row pairs the direct outbound with the return flight shown in the
        // second leg.
        assertEquals("新加坡航空SQ806", text(row, R.id.item_ct2_flight_num));
        row.performClick();

        IFlightDetailActivity detail = next(list, IFlightDetailActivity.class);
        assertEquals("北京-新加坡", text(detail, R.id.go_city));
        assertEquals("新加坡-北京", text(detail, R.id.back_city));
        // Shown here as 6h25m, the same duration that the list writes as 6小时25分钟.
        assertEquals("总时长6h25m", text(detail, R.id.go_total_duration));
        assertEquals(label(1) + " 16:10 首都国际机场T3航站楼 新加坡航空SQ807 B787", text(detail, R.id.go_segment1_sdate) + " "
                + text(detail, R.id.go_segment1_stime) + " " + text(detail, R.id.go_segment1_sport) + " "
                + text(detail, R.id.go_segment1_f_num) + " " + text(detail, R.id.go_segment1_f_type));
        // The return's arrival date is day 5, in the detail's MM-dd E labels.
        assertEquals(label(5) + " 14:05 首都国际机场T3航站楼", text(detail, R.id.back_segment1_edate) + " "
                + text(detail, R.id.back_segment1_etime) + " " + text(detail, R.id.back_segment1_eport));
        assertEquals(View.GONE, detail.findViewById(R.id.go_segment2_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.back_tran_info).getVisibility());
        // The detail price is 7190.0 and the cabin is unrestricted, since this test never picks
        // one.
        assertEquals("7190.0 不限", text(detail, R.id.detail_price) + " " + text(detail, R.id.detail_site_type));

        click(detail, R.id.detail_reserve);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(2004, order.getIntExtra("type", 0));
        // The scheme id joins each leg as flight@date, with the legs separated by '-'.
        assertEquals("SQ807@" + day(1) + "-SQ806@" + day(5), ((SchemeInfo) order.getSerializableExtra("schemeInfo")).jnId);
        assertEquals("北京 新加坡 不限", order.getStringExtra("scity") + " " + order.getStringExtra("ecity") + " "
                + order.getStringExtra("level"));
    }

    /** A transfer shows its city in the list and its second flight and stay in the detail. */
    @Test
    public void transferIsShownAndARouteWithoutFlightsListsNothing() {
        MainPageAcitivity main = login("zhangwei", "123456");
        // Starting the list directly skips the form; the first row has no transit and the second
        // transits through Hong Kong.
        IFlightListActivity.startActivity(main, SearchType.one_way, "SIN", "BJS", null, day(0), "北京", "新加坡", "1,0,0", "经济舱");
        IFlightListActivity list = next(main, IFlightListActivity.class);
        assertEquals("", text(rows(list).getChildAt(0), R.id.item_ct1_transit));
        View transfer = rows(list).getChildAt(1);
        assertEquals("香港", text(transfer, R.id.item_ct1_transit));
        assertEquals("中国国际航空CA111/CX715", text(transfer, R.id.item_ct1_flight_num));
        transfer.performClick();

        IFlightDetailActivity detail = next(list, IFlightDetailActivity.class);
        // The stop lasts from arrival at 12:25 to departure at 14:00, which is 1h35m.
        assertEquals("香港 停留1h35m", text(detail, R.id.go_tran_info));
        assertEquals("中国国际航空CA111 12:25 香港国际机场T1航站楼", text(detail, R.id.go_segment1_f_num) + " "
                + text(detail, R.id.go_segment1_etime) + " " + text(detail, R.id.go_segment1_eport));
        // The second leg departs at 14:00 and flies 3h55m, arriving at 17:55.
        assertEquals("国泰航空CX715 14:00 3h55m 17:55", text(detail, R.id.go_segment2_f_num) + " "
                + text(detail, R.id.go_segment2_stime) + " " + text(detail, R.id.go_segment2_duration) + " "
                + text(detail, R.id.go_segment2_etime));
        // The second leg's airline icon is checked by the resource it was created from.
        assertEquals(R.mipmap.cx, shadowOf(((ImageView) detail.findViewById(R.id.go_segment2_f_icon)).getDrawable())
                .getCreatedFromResId());
        // A one-way detail hides the whole return layout.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_back).getVisibility());

        // A route with no flights lists no rows rather than failing.
        IFlightListActivity.startActivity(detail, SearchType.one_way, "LON", "SYD", null, day(0), "悉尼", "伦敦", "1,0,0", "不限");
        IFlightListActivity empty = next(detail, IFlightListActivity.class);
        assertEquals(0, rows(empty).getAdapter().getItemCount());
    }

    private static ConditionActivity form() {
        MainPageAcitivity main = login("zhangwei", "123456");
        click(main, R.id.btn_internation_airticket);
        return next(main, ConditionActivity.class);
    }

    private static void pickCity(ConditionActivity form, int id, String name) {
        // Unlike the hotel test's loop, this one is bounded by the list count and fails the test
        // when no city has that name.
        click(form, id);
        ListView cities = next(form, CityPickerActivity.class).findViewById(R.id.lv_city);
        for (int i = 0; i < cities.getCount(); i++) {
            Object row = cities.getItemAtPosition(i);
            if (row instanceof CityDao && name.equals(((CityDao) row).getCityName())) {
                cities.performItemClick(null, i, i);
                deliver();
                return;
            }
        }
        fail("no city " + name);
    }

    /** Taps the days (from today) in the calendar that the date field opens. */
    private static void pickDays(ConditionActivity form, int... days) {
        // The date field opens one calendar; the days are tapped in order, then deliver() runs
        // before the form is read.
        click(form, R.id.condition_date_start);
        TimePickerActivity picker = next(form, TimePickerActivity.class);
        for (int day : days) {
            tapDay(picker, day);
        }
        deliver();
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.flight_rcv);
    }

    /**
     * Reads a TextView inside a row; a wrong id gives a NullPointerException or ClassCastException
     * rather than an assertion message.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Today plus some days, as yyyy-MM-dd. */
    private static String day(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    /** Today plus some days as the detail screen labels a date. */
    private static String label(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        // E adds the weekday abbreviation in the default locale, so label() matches the detail
        // screen only under the same locale.
        return new SimpleDateFormat("MM-dd E").format(day.getTime());
    }
}
