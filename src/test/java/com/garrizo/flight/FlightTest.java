/*
 * Drives domestic flight search from the home page shortcut through the condition form, the result
 * list with its low-price date bar, sorting and filters, the flight detail with its cabins and
 * rules, and on to the order form. It also checks the corporate price formula and the cabin-class
 * policy directly. Every UI scenario logs in as zhangwei, picks cities and dates through the real
 * picker screens and leaves on day1, tomorrow, returning three days later on a round trip. Results
 * that cross screens are read from the started intents through Robolectric shadows and from
 * FlightCache, which holds the search city and the chosen segments and cabins.
 */
package com.garrizo.flight;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.garrizo.AppTest;
import com.garrizo.R;
import com.garrizo.flight.cache.FlightCache;
import com.garrizo.flight.util.CorpRateManager;
import com.garrizo.order.CreateOrderActivity;
import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.constant.SearchType;
import com.garrizo.sdk.entity.CabinInfo;
import com.garrizo.sdk.entity.FlightInfo;
import com.garrizo.sdk.entity.RateConfigure;
import com.garrizo.sdk.entity.TripPolicy;
import com.garrizo.timepicker.TimePickerActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaterel.libtrioadb.bean.CityDao;
import com.zaaach.citypicker.CityPickerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.garrizo.flight.PolicyMatchHelper.PolicyType.FLIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Domestic flights from the home page's shortcut against the stand-in schedule
 * (stubs/server/flights.json: 北京→上海 has six flights every day, 南京→西安 none), and the rules they
 * rest on. A tall screen keeps every row of a list laid out.
 */
@Config(qualifiers = "w400dp-h2400dp")
public class FlightTest extends AppTest {

    /**
     * Parser for the JSON snippets below, whose field names are the entities' serialized names.
     */
    private static final Gson GSON = new Gson();
    /**
     * Tomorrow by the local clock, computed afresh for each test instance.
     */
    private final LocalDate day1 = LocalDate.now().plusDays(1);

    @Test
    public void searchFormChecksFieldsAndOpensTheList() {
        ConditionActivity form = form();
        assertEquals("国内机票", text(form, R.id.tv_title));
        // With nothing picked, the arrival city is the first complaint.
        click(form, R.id.condition_search);
        assertEquals("到达城市不能为空", toast());
        pickCity(form, R.id.condition_start, "北京");
        pickCity(form, R.id.condition_des, "上海");
        // The switcher swaps start and destination, so the search below runs 上海 to 北京.
        click(form, R.id.switcher);
        assertEquals(Arrays.asList("上海", "北京"), Arrays.asList(text(form, R.id.condition_start), text(form, R.id.condition_des)));
        click(form, R.id.condition_search);
        assertEquals("日期不能为空", toast());
        pickDate(form, R.id.condition_date_start, day1);
        assertEquals(day1.format(DateTimeFormatter.ofPattern("MM-dd")), text(form, R.id.condition_date_start));
        // Round trip shows the return date field, and searching without a return date gives its
        // own toast.
        click(form, R.id.condition_round);
        assertEquals(View.VISIBLE, form.findViewById(R.id.condition_date_return).getVisibility());
        click(form, R.id.condition_search);
        assertEquals("往返程日期可能为空", toast());
        pickDate(form, R.id.condition_date_return, day1.plusDays(3));

        click(form, R.id.condition_site);
        // Confirming the cabin screen without a choice sets the field to 不限.
        click(next(form, CabinSelectActivity.class), R.id.tv_right);
        deliver();
        assertEquals("不限", text(form, R.id.condition_site));
        click(form, R.id.condition_site);
        CabinSelectActivity cabins = next(form, CabinSelectActivity.class);
        click(cabins, R.id.cabin_economy);
        click(cabins, R.id.tv_right);
        deliver();
        assertEquals("经济舱", text(form, R.id.condition_site));

        click(form, R.id.condition_search);
        Intent list = shadowOf(form).getNextStartedActivity();
        assertEquals(FlightListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(SearchType.round_way, list.getSerializableExtra("searchType"));
        // After the swap the codes and cities follow the new direction. The economy choice travels
        // as class Y.
        assertEquals("SHA,PEK,上海,北京,Y", String.join(",", list.getStringExtra("scode"), list.getStringExtra("ecode"),
                list.getStringExtra("scity"), list.getStringExtra("ecity"), list.getStringExtra("class")));
        assertEquals(day1 + "," + day1.plusDays(3), list.getStringExtra("sdate") + "," + list.getStringExtra("edate"));
        assertEquals("上海", FlightCache.getCache().getSCity());
        // A round-trip list is titled as the outbound leg, while a one-way list uses the plain
        // title checked in the next test.
        assertEquals("去程选择：上海->北京", text(launch(FlightListActivity.class, list), R.id.tv_title));
    }

    @Test
    public void listShowsCorporatePricesTheLowPriceBarAndSorts() {
        FlightListActivity list = search("北京", "上海", false);
        assertEquals("国内机票 : 北京->上海", text(list, R.id.tv_title));
        assertEquals(Arrays.asList("CA1501", "MU5102", "HU7605", "CA1519", "MU5138", "9C8830"), flights(list));
        // CA1501 B: fare 1050, rebate 42 (4%) of which the corporate rate keeps 30: 1038.
        assertEquals(Arrays.asList("07:00", "09:10", "1038", "首都国际机场T3", "虹桥国际机场T2", "经济舱8.5折", "中国国际航空CA1501", "789"),
                texts(row(list, 0)));
        // Row 2 shows the number of seats left, here 3.
        assertEquals("3张", text(row(list, 2), R.id.left));
        assertEquals("¥500", text(list, R.id.low_previous_price));
        assertEquals("¥500", text(list, R.id.low_next_price));

        click(list, R.id.sort_by_price);
        // Sorting by price reorders the six flights, and sorting by time brings back the departure
        // order that starts with CA1501.
        assertEquals(Arrays.asList("9C8830", "HU7605", "MU5102", "CA1519", "MU5138", "CA1501"), flights(list));
        click(list, R.id.sort_by_time);
        assertEquals("CA1501", flights(list).get(0));

        // The bar's next button moves the search one day on and loads that day's six flights.
        click(list, R.id.low_next_layout);
        assertEquals(barDate(day1.plusDays(1)), text(list, R.id.low_date));
        assertEquals("¥500", text(list, R.id.low_price));
        assertEquals(6, flights(list).size());
        // Two steps back from day1 + 1 reach today. Today has no earlier price, so the bar shows
        // "/", and a further step back stays on today.
        click(list, R.id.low_previous_layout);
        click(list, R.id.low_previous_layout);
        assertEquals(barDate(LocalDate.now()), text(list, R.id.low_date));
        assertEquals("/", text(list, R.id.low_previous_price));
        click(list, R.id.low_previous_layout);
        assertEquals(barDate(LocalDate.now()), text(list, R.id.low_date));

        // Picking a date from the bar's centre reloads the list for that day, and the detail
        // opened from it carries the same date.
        pickDate(list, R.id.center_layout, day1.plusDays(4));
        assertEquals(barDate(day1.plusDays(4)), text(list, R.id.low_date));
        assertEquals(6, flights(list).size());
        row(list, 0).performClick();
        FlightDetailActivity detail = next(list, FlightDetailActivity.class);
        assertEquals(day1.plusDays(4).toString(), text(detail, R.id.date));
    }

    @Test
    public void emptyDayShowsNoFlights() {
        FlightListActivity list = search("南京", "西安", false);
        // With no flights the list shows only the 暂无航班 row, the bar price is "/" and the next day
        // is empty too.
        assertEquals(Arrays.asList("暂无航班"), texts(list.findViewById(R.id.flight_rcv)));
        assertEquals("/", text(list, R.id.low_price));
        click(list, R.id.low_next_layout);
        assertEquals(Arrays.asList("暂无航班"), texts(list.findViewById(R.id.flight_rcv)));
    }

    @Test
    public void filterKeepsOnlyMatchingFlights() {
        FlightListActivity list = search("北京", "上海", false);
        filter(list, R.id.tv_content_flight_airport, "大兴国际机场");
        assertEquals(Arrays.asList("9C8830", "HU7605"), flights(list));
        // Each tab is set back to 不限 before the next, so only one filter narrows the list at a
        // time.
        filter(list, R.id.tv_content_flight_airport, "不限");
        filter(list, R.id.tv_content_flight_aircamp, "中国国际航空");
        assertEquals(Arrays.asList("CA1519", "CA1501"), flights(list));
        filter(list, R.id.tv_content_flight_aircamp, "不限");
        filter(list, R.id.tv_content_flight_class, "头等舱");
        assertEquals(Arrays.asList("CA1519", "MU5138", "CA1501"), flights(list));
        filter(list, R.id.tv_content_flight_class, "不限");
        filter(list, R.id.tv_content_flight_time, "6:00-12:00");
        assertEquals(Arrays.asList("HU7605", "MU5102", "CA1501"), flights(list));
    }

    @Test
    public void timeBandsIncludeTheirEndsAndUnlimitedKeepsAll() {
        FlightListActivity list = search("北京", "上海", false);
        filter(list, R.id.tv_content_flight_time, "12:00-18:00");
        assertEquals(Arrays.asList("HU7605", "CA1519"), flights(list));
        filter(list, R.id.tv_content_flight_time, "18:00-24:00");
        assertEquals(Arrays.asList("9C8830", "MU5138"), flights(list));
        filter(list, R.id.tv_content_flight_time, "00:00-6:00");
        assertEquals(Arrays.asList("暂无航班"), texts(list.findViewById(R.id.flight_rcv)));
        filter(list, R.id.tv_content_flight_time, "不限");
        assertEquals(6, flights(list).size());
    }

    @Test
    public void detailShowsCabinsPolicyMarksAndRules() {
        FlightListActivity list = search("北京", "上海", false);
        row(list, 0).performClick();
        FlightDetailActivity detail = next(list, FlightDetailActivity.class);
        assertEquals("中国国际航空CA1501", text(detail, R.id.flight));
        assertEquals(Arrays.asList("07:00", "09:10", "首都国际机场T3", "虹桥国际机场T2", "准点率：93|有餐食|789"),
                Arrays.asList(text(detail, R.id.time_takeoff), text(detail, R.id.time_arrive), text(detail, R.id.airport_takeoff),
                        text(detail, R.id.airport_arrive), text(detail, R.id.detail)));
        RecyclerView cabins = detail.findViewById(R.id.flight_detail);
        // The partner's B fare (1020, no rebate) comes before the airline's own cabins; the
        // economy traveller fits Y only, and F has too few seats (apply).
        assertEquals(Arrays.asList("经济舱", "(8.5折)", "退改签", "1020"), texts(cabin(cabins, 0)));
        assertEquals(Arrays.asList("经济舱", "(8.5折)", "退改签", "1038", "12"), texts(cabin(cabins, 1)));
        assertEquals(Arrays.asList("经济舱", "退改签", "1226", "14"), texts(cabin(cabins, 2)));
        assertEquals(Arrays.asList(R.mipmap.reserve_green, R.mipmap.reserve_green, R.mipmap.reserve_green, R.mipmap.reserve_red, R.mipmap.apply),
                Arrays.asList(reserveIcon(cabins, 0), reserveIcon(cabins, 1), reserveIcon(cabins, 2), reserveIcon(cabins, 3), reserveIcon(cabins, 4)));

        click(cabin(cabins, 3), R.id.detail_rebook);
        FlightPolicyActivity rules = next(detail, FlightPolicyActivity.class);
        assertEquals("退票：起飞前2小时（含）以前收取票面价5%的费用，起飞前2小时以后收取票面价10%的费用", text(rules, R.id.tv_return_ticket_condition));
        assertEquals("变更：起飞前2小时（含）以前免费，起飞前2小时以后收取票面价5%的费用", text(rules, R.id.tv_change_ticket_condition));
        assertEquals("签转：可签转其他航空公司", text(rules, R.id.tv_qianzhuan_condition));
        assertEquals("适用于中国国际航空（CA）实际承运的航班", text(rules, R.id.tv_remark));

        // Brought back by the system from its intent, after another airline's rules were opened,
        // the screen still shows its own flight's rules.
        back();
        back();
        row(list, 1).performClick();
        detail = next(list, FlightDetailActivity.class);
        click(cabin(detail.findViewById(R.id.flight_detail), 1), R.id.detail_rebook);
        assertNotEquals(text(rules, R.id.tv_remark), text(next(detail, FlightPolicyActivity.class), R.id.tv_remark));
        assertEquals("适用于中国国际航空（CA）实际承运的航班", text(launch(FlightPolicyActivity.class, rules.getIntent()), R.id.tv_remark));
    }

    @Test
    public void reserveOneWayOpensTheOrderFormAndRoundTripTheReturnLegFirst() {
        FlightListActivity list = search("北京", "上海", false);
        row(list, 0).performClick();
        FlightDetailActivity detail = next(list, FlightDetailActivity.class);
        click(cabin(detail.findViewById(R.id.flight_detail), 1), R.id.detail_reserve);
        assertOrderForm(detail, SearchType.one_way, day1);
        assertEquals("CA1501", FlightCache.getCache().getSegmentOne().getFlight());
        assertEquals(1038, (int) FlightCache.getCache().getSegmentOneCabin().getPrice());

        list = search("北京", "上海", true);
        row(list, 0).performClick();
        detail = next(list, FlightDetailActivity.class);
        click(cabin(detail.findViewById(R.id.flight_detail), 1), R.id.detail_reserve);
        FlightListActivity back = next(detail, FlightListActivity.class);
        assertEquals("返程选择：上海->北京", text(back, R.id.tv_title));
        assertEquals(Arrays.asList("MU5101", "CA1502", "HU7606", "CA1520", "9C8831"), flights(back));
        row(back, 1).performClick();
        detail = next(back, FlightDetailActivity.class);
        click(cabin(detail.findViewById(R.id.flight_detail), 0), R.id.detail_reserve);
        assertOrderForm(detail, SearchType.round_way, day1.plusDays(3));
        assertEquals("CA1501", FlightCache.getCache().getSegmentOne().getFlight());
        assertEquals("CA1502", FlightCache.getCache().getSegmentTwo().getFlight());
        assertEquals("K", FlightCache.getCache().getSegmentTwoCabin().getSubClass());
    }

    @Test
    public void corporatePriceFormula() {
        // The rates are handed to init before any pricing call below.
        RateConfigure rates = GSON.fromJson("{\"Value\":\"prf,20,P|flt,0,F|tsvcfee,0,F|insbd,1,1|ins,30,F|rail,5,1\"}", RateConfigure.class);
        CorpRateManager.init(rates);
        // The worked example: makeUp 21, capped to keep 12 (1.25% of 1000), +6 on the ladder, -5.
        FlightInfo flight = GSON.fromJson("{\"SPrice\":1000,\"AdultOilFee\":0,\"AdultTax\":50,\"RebateAmount\":40,\"Quantity\":5,\"Guid\":\"g\"}", FlightInfo.class);
        CorpRateManager.getInstance().getMakeUpPrice(flight);
        // The price is SPrice less the passed-on amount DPrice, 1000 - 11 = 989. The guid gains
        // the suffix _P, and the insurance price comes out as 30.
        assertEquals("989 11 g_P 30", (int) flight.getPrice() + " " + (int) flight.getDPrice() + " " + flight.getGuid() + " " + flight.getInSuaPrice());
        // The cabin version takes oil and tax from the flight, the rest from the cabin.
        CabinInfo cabin = GSON.fromJson("{\"SPrice\":1000,\"RebateAmount\":40,\"Quantity\":9,\"Guid\":\"c\"}", CabinInfo.class);
        CorpRateManager.getInstance().getMakeUpPrice(flight, cabin);
        // The cabin's SPrice and rebate equal the flight's, so the figures match the flight
        // version, and the cabin's own guid gets the suffix.
        assertEquals("989 11 c_P", (int) cabin.getPrice() + " " + (int) cabin.getDPrice() + " " + cabin.getGuid());
        // Fewer than five seats: the whole rebate is kept, nothing passed on.
        flight = GSON.fromJson("{\"SPrice\":1000,\"AdultTax\":50,\"RebateAmount\":40,\"Quantity\":4,\"Guid\":\"g\"}", FlightInfo.class);
        CorpRateManager.getInstance().getMakeUpPrice(flight);
        assertEquals("1000 0", (int) flight.getPrice() + " " + (int) flight.getDPrice());
        // A small rebate is all kept: makeUp 25 is capped at the rebate 20.
        flight = GSON.fromJson("{\"SPrice\":1150,\"AdultTax\":50,\"RebateAmount\":20.7,\"Quantity\":9,\"Guid\":\"g\"}", FlightInfo.class);
        CorpRateManager.getInstance().getMakeUpPrice(flight);
        assertEquals("1150 0", (int) flight.getPrice() + " " + (int) flight.getDPrice());
    }

    @Test
    public void policyFitAndOverStandard() {
        List<TripPolicy> policies = GSON.fromJson("[{PolicyCode:flt_class,PolicyValue:economy,LevelId:'1'},"
                + "{PolicyCode:flt_class,PolicyValue:business,LevelId:'2'},{PolicyCode:flt_class,PolicyValue:first,LevelId:'3'},"
                + "{PolicyCode:flt_class,PolicyValue:no,LevelId:'4'},{PolicyCode:flt_class,PolicyValue:actual,LevelId:'5'},"
                + "{PolicyCode:flt_class,PolicyValue:'business,economy',LevelId:'6'}]", new TypeToken<List<TripPolicy>>() { }.getType());
        PolicyMatchHelper policy = PolicyMatchHelper.getInstance();
        // updatePolicy loads the table before any check. isFit reads the level from User, so the
        // loop sets the level before each cabin.
        policy.updatePolicy(policies);
        List<String> fits = new ArrayList<>();
        for (int level = 1; level <= 5; level++) {
            User.getInstance().setLevelId(level);
            StringBuilder fit = new StringBuilder();
            for (String cabinClass : new String[] {"Y", "C", "F"}) {
                fit.append(policy.isFit(GSON.fromJson("{Class:" + cabinClass + "}", CabinInfo.class)) ? cabinClass : "-");
            }
            fits.add(fit.toString());
        }
        // Level 1 (economy) fits Y only, level 2 (business) Y and C, level 3 (first) all, level 4
        // (no) none, and level 5 (actual) all.
        assertEquals(Arrays.asList("Y--", "YC-", "YCF", "---", "YCF"), fits);

        assertTrue(policy.isFltClassOverStandard(1, "商务舱", FLIGHT));
        assertFalse(policy.isFltClassOverStandard(1, "经济舱", FLIGHT));
        assertTrue(policy.isFltClassOverStandard(2, "头等舱", FLIGHT));
        assertFalse(policy.isFltClassOverStandard(2, "商务舱", FLIGHT));
        assertFalse(policy.isFltClassOverStandard(3, "头等舱", FLIGHT));
        // Level 4 is over standard even in economy, since its value allows no cabin.
        assertTrue(policy.isFltClassOverStandard(4, "经济舱", FLIGHT));
        // A value naming several classes counts as the first of the table (first, business, economy).
        assertTrue(policy.isFltClassOverStandard(6, "头等舱", FLIGHT));
        assertFalse(policy.isFltClassOverStandard(6, "商务舱", FLIGHT));
        assertEquals("您的级别航班舱位应为经济舱,当前舱位为商务舱", policy.getFltClassOverStandardAlert(1, "商务舱", FLIGHT));
        // Level 4 gets a refusal instead of a class comparison, and a cabin within standard gets
        // an empty alert.
        assertEquals("您不可预定", policy.getFltClassOverStandardAlert(4, "经济舱", FLIGHT));
        assertEquals("", policy.getFltClassOverStandardAlert(3, "头等舱", FLIGHT));
    }

    // ---------------------------------------------------------------------------------------

    private static ConditionActivity form() {
        // Logs in and opens the domestic flight form from the home page shortcut.
        Activity main = login("zhangwei", "123456");
        click(main, R.id.btn_inland_airticket);
        return next(main, ConditionActivity.class);
    }

    /** Searches from the home page's shortcut, leaving on day1 (and back three days later). */
    private FlightListActivity search(String from, String to, boolean roundTrip) {
        ConditionActivity form = form();
        pickCity(form, R.id.condition_start, from);
        pickCity(form, R.id.condition_des, to);
        pickDate(form, R.id.condition_date_start, day1);
        if (roundTrip) {
            click(form, R.id.condition_round);
            pickDate(form, R.id.condition_date_return, day1.plusDays(3));
        }
        click(form, R.id.condition_search);
        return next(form, FlightListActivity.class);
    }

    /**
     * Only CityDao items are compared, so other kinds of items in the list are passed over. The
     * tap is made with a null view by index, and the test fails if no city has that name.
     */
    private static void pickCity(Activity form, int id, String name) {
        click(form, id);
        ListView cities = next(form, CityPickerActivity.class).findViewById(R.id.lv_city);
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            Object city = cities.getAdapter().getItem(i);
            if (city instanceof CityDao && ((CityDao) city).getCityName().equals(name)) {
                cities.performItemClick(null, i, i);
                deliver();
                return;
            }
        }
        fail("no city " + name);
    }

    /**
     * The calendar is addressed by days from today, e.g. day1 is 1 and day1 + 3 is 4.
     */
    private static void pickDate(Activity from, int id, LocalDate day) {
        click(from, id);
        TimePickerActivity picker = next(from, TimePickerActivity.class);
        tapDay(picker, (int) ChronoUnit.DAYS.between(LocalDate.now(), day));
        deliver();
    }

    /** Opens the filter screen, picks a value in one tab and confirms. */
    private static void filter(FlightListActivity list, int tab, String value) {
        click(list, R.id.select_more);
        FlightSelectAcitivity select = next(list, FlightSelectAcitivity.class);
        click(select, tab);
        RecyclerView values = select.findViewById(R.id.rlv_select_content);
        for (int i = 0; i < values.getChildCount(); i++) {
            if (texts(values.getChildAt(i)).equals(Arrays.asList(value))) {
                values.getChildAt(i).performClick();
            }
        }
        assertEquals(value, toast());
        click(select, R.id.tv_right);
        deliver();
    }

    /**
     * View holders exist only for rows that are laid out, which the tall screen config keeps true
     * for every row here.
     */
    private static View row(FlightListActivity list, int position) {
        return ((RecyclerView) list.findViewById(R.id.flight_rcv)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Keeps the last six characters of the flight label, e.g. 中国国际航空CA1501 becomes CA1501. Every
     * flight number here is six characters long.
     */
    private static List<String> flights(FlightListActivity list) {
        List<String> flights = new ArrayList<>();
        RecyclerView rows = list.findViewById(R.id.flight_rcv);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            String name = text(row(list, i), R.id.flight_num);
            flights.add(name.substring(name.length() - 6));
        }
        return flights;
    }

    private static View cabin(RecyclerView cabins, int position) {
        return cabins.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Robolectric records which resource a drawable was created from, so the icon can be compared
     * with the mipmap ids.
     */
    private static int reserveIcon(RecyclerView cabins, int position) {
        return shadowOf(((ImageView) cabin(cabins, position).findViewById(R.id.detail_reserve)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Reads a TextView inside a row or cabin view instead of an activity.
     */
    private static String text(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a child of a row view and then calls idle() before any assertion reads the result.
     */
    private static void click(View view, int id) {
        view.findViewById(id).performClick();
        idle();
    }

    /**
     * Formats a day as month-day and short weekday in the default locale, from its start in the
     * system zone, as the bar labels it.
     */
    private static String barDate(LocalDate day) {
        return new java.text.SimpleDateFormat("MM-dd E", Locale.getDefault()).format(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
    }

    /**
     * The order form must be the next started activity, with type 2002, the same SearchType
     * constant, and the date of the leg in ISO form.
     */
    private static void assertOrderForm(Activity from, SearchType searchType, LocalDate date) {
        Intent order = shadowOf(from).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(2002, order.getIntExtra("type", 0));
        assertSame(searchType, order.getSerializableExtra("searchType"));
        assertEquals(date.toString(), order.getStringExtra("date"));
    }
}
