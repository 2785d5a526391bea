/*
 * Drives the hotel screens end to end through the app's activities: the search form, the city,
 * stay and area pickers, the hotel list with its sorting, filter and paging, the list and
 * single-hotel Baidu maps, the detail and intro screens, and the order form that reserving opens.
 * Each test logs in through openForm or beijingList, then steps from one activity to the next that
 * it started. Picker results are read back from the form's text fields only after deliver(). Dates
 * are never fixed: day() builds them relative to today, so every stay runs from tomorrow to the
 * day after next, two nights.
 */
package com.garrizo.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.garrizo.AppTest;
import com.garrizo.R;
import com.garrizo.hotel.adapter.HotelExpendAdapter;
import com.garrizo.hotel.map.HotelListMapActivity;
import com.garrizo.hotel.map.HotelMapActivity;
import com.garrizo.order.CreateOrderActivity;
import com.garrizo.sdk.platform.api.requestParam.GetHotelListRequest;
import com.garrizo.sdk.platform.api.response.HotelInfo;
import com.garrizo.timepicker.TimePickerActivity;
import com.garrizo.widget.seekbar.RangeSeekbar;
import com.quaterel.libtrioadb.bean.CityDao;
import com.zaaach.citypicker.CityPickerActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hotel search, areas, list, filter, maps, detail and reserve. */
public class HotelTest extends AppTest {

    /**
     * One pattern shared by day(); the form's range text, the request fields and the order extras
     * are all compared against strings in this format.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");

    @Test
    public void searchForm() throws Exception {
        HotelSelectActivity form = openForm();
        assertEquals("国内酒店", text(form, R.id.tv_title));
        // Confirming an empty form is refused twice, first for the city and then, once a city is
        // set, for the stay, so the city check comes before the date check.
        click(form, R.id.btn_hotel_select_confirm);
        assertEquals("请选择城市", toast());
        pickCity(form, "上海");
        click(form, R.id.btn_hotel_select_confirm);
        assertEquals("请选择住宿时间", toast());
        pickStay(form);
        // day(1) to day(3) is two nights, which is why the total reads 住2晚.
        assertEquals(day(1) + " ～ " + day(3), text(form, R.id.tv_date_select_result));
        assertEquals("住2晚", text(form, R.id.tv_total_date));
        type(form, R.id.edit_home_name, "外滩");
        HotelListActivity list = search(form);
        GetHotelListRequest req = (GetHotelListRequest) list.getIntent().getSerializableExtra("req");
        // Compares the request serialized into the list's intent field by field, with the typed
        // keyword 外滩 landing in hnm.
        assertEquals(Arrays.asList("2", "SHA", "上海", day(1), day(3), "外滩", "3"),
                Arrays.asList(req.city, req.cityCode, req.cityName, req.start, req.end, req.hnm, req.type));
        // The keyword narrows the first page to one hotel.
        assertEquals(Arrays.asList("上海外滩江景酒店"), names(list));
    }

    @Test
    public void areaNarrowsSearch() throws Exception {
        HotelSelectActivity form = openForm();
        // The area picker refuses to open before a city is chosen, with the same toast as the
        // search.
        click(form, R.id.rl_hotel_location);
        assertEquals("请选择城市", toast());
        pickCity(form, "北京");
        pickStay(form);
        HotelAreaSelectAcitivity areas = pickArea(form);
        // The district tab is filled for the chosen city, Beijing.
        assertEquals(Arrays.asList("东城区", "西城区", "朝阳区", "海淀区"), texts(areas.findViewById(R.id.rlv_select_content)));
        click(areas, R.id.tv_content_bus);
        // Picks in one tab and then in another. Going back to the first tab must show its pick
        // cleared, so only the last pick, 望京, reaches the form.
        clickText(areas, "三里屯");
        click(areas, R.id.tv_content_live);
        clickText(areas, "望京");
        click(areas, R.id.tv_content_bus);
        assertFalse(viewWithText(areas.getWindow().getDecorView(), "三里屯").isSelected());
        click(areas, R.id.tv_right);
        deliver();
        assertEquals("望京", text(form, R.id.tv_hotel_location_select_result));
        // Exactly these three Beijing hotels lie in that area.
        assertEquals(Arrays.asList("北京望京悦途酒店", "北京望京国际会议中心酒店", "北京望京SOHO雅居酒店"), names(search(form)));
        back();

        // Confirmed with no area picked, and a new city: the search is no longer narrowed.
        click(pickArea(form), R.id.tv_right);
        deliver();
        assertEquals("", text(form, R.id.tv_hotel_location_select_result));
        assertEquals(20, names(search(form)).size());
        back();
        areas = pickArea(form);
        clickText(areas, "海淀区");
        click(areas, R.id.tv_right);
        deliver();
        assertEquals("海淀区", text(form, R.id.tv_hotel_location_select_result));
        // Choosing another city clears a district picked for the previous one, and Hangzhou then
        // lists 4 hotels.
        pickCity(form, "杭州");
        assertEquals("", text(form, R.id.tv_hotel_location_select_result));
        assertEquals(4, names(search(form)).size());
    }

    @Test
    public void listShowsRoomsPricesAndPages() throws Exception {
        HotelListActivity list = beijingList();
        ExpandableListView view = list.findViewById(R.id.hotel_eplist);
        List<HotelInfo> hotels = adapter(list).mDatas;
        // The first page holds 20 hotels; paging below builds on this count.
        assertEquals(20, hotels.size());
        HotelInfo first = hotels.get(0);
        // A group row shows name, score, grade, district and the minimum price prefixed with ¥.
        assertEquals(Arrays.asList("北京王府井金鼎酒店", "4.9分", "高档", "东城区", "¥" + first.MinPrice), texts(view.getChildAt(0)));
        // With group 0 expanded, flat child 1 is its first room and child 2 holds the link to more
        // rooms.
        view.expandGroup(0);
        idle();
        assertEquals(Arrays.asList("豪华大床房", "大床-不含早-有宽带", "¥" + first.RoomList.get(0).SubRooms.get(0).AvgPrice),
                texts(view.getChildAt(1)));
        assertFalse(texts(view.getChildAt(1)).contains("查看更多房型"));
        assertTrue(texts(view.getChildAt(2)).contains("查看更多房型"));
        HotelInfo soldOut = hotels.get(12);
        assertFalse(soldOut.CanResv);
        // rowOf only searches attached rows, so the sold-out group at index 12 is scrolled into
        // view first.
        view.setSelection(view.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(12)));
        idle();
        assertTrue(texts(rowOf(view, soldOut.HotelName)).contains("满房"));

        // Sorting by price is checked by copying the prices, sorting the copy in natural order and
        // requiring the two to be equal, which holds only for a non-decreasing list.
        click(list, R.id.rb_sort_by_price);
        List<Float> prices = new ArrayList<>();
        for (HotelInfo hotel : adapter(list).mDatas) {
            prices.add(hotel.MinPrice);
        }
        List<Float> sorted = new ArrayList<>(prices);
        sorted.sort(null);
        assertEquals(sorted, prices);
        // Recommended order brings back the original first hotel.
        click(list, R.id.rb_recomm_sort);
        assertEquals(first.HotelName, adapter(list).mDatas.get(0).HotelName);

        // The next page comes on scrolling to the end, and no further one after a short page.
        view.setSelection(view.getCount() - 1);
        idle();
        assertEquals(24, adapter(list).mDatas.size());
        view.setSelection(view.getCount() - 1);
        idle();
        assertEquals(24, adapter(list).mDatas.size());
        assertEquals(0, view.getFooterViewsCount());

        view.setSelection(0);
        view.expandGroup(0);
        idle();
        // Reserving the first room of hotel 0 starts the order form without the test opening it.
        view.getChildAt(1).findViewById(R.id.iv_reserve).performClick();
        Intent order = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        // Room 1001-DKR belongs to hotel 1001, which assertOrder checks through the id's prefix.
        assertOrder(order, "1001-DKR", "BAR");
    }

    @Test
    public void filterByPriceAndStar() throws Exception {
        HotelListActivity list = beijingList();
        // Opening the filter and leaving by the left button must leave the list as it was before
        // the real filter runs.
        click(list, R.id.rb_select_more);
        click(next(list, HotelFilterActivity.class), R.id.iv_left_btn);
        deliver();
        click(list, R.id.rb_select_more);
        HotelFilterActivity filter = next(list, HotelFilterActivity.class);
        RangeSeekbar seekbar = filter.findViewById(R.id.seekbar);
        // Seekbar selections 1 and 3 bound the price to 150 through 450, as the loop below
        // requires.
        seekbar.setLeftSelection(1);
        seekbar.setRightSelection(3);
        click(filter, R.id.btn_commit);
        deliver();
        List<String> names = names(list);
        assertTrue(names.containsAll(Arrays.asList("北京东四胡同客栈", "北京望京悦途酒店")));
        assertFalse(names.contains("北京亚运村安居酒店"));
        assertFalse(names.contains("北京西直门宾馆"));
        // last starts at 0, so the loop checks both the price range and ascending order in one
        // pass.
        float last = 0;
        for (HotelInfo hotel : adapter(list).mDatas) {
            assertTrue(hotel.MinPrice >= 150 && hotel.MinPrice <= 450 && hotel.MinPrice >= last);
            last = hotel.MinPrice;
        }
        // Switching back to recommended order keeps the filter, so the same hotels remain.
        click(list, R.id.rb_recomm_sort);
        assertEquals(names.size(), names(list).size());
        assertFalse(names(list).contains("北京亚运村安居酒店"));

        // From 600 with no upper bound, five stars.
        click(list, R.id.rb_select_more);
        filter = next(list, HotelFilterActivity.class);
        // Clearing resets the star choice to btn_level_1 and drops btn_level_3.
        click(filter, R.id.btn_level_3);
        click(filter, R.id.btn_clear);
        assertTrue(filter.findViewById(R.id.btn_level_1).isSelected());
        assertFalse(filter.findViewById(R.id.btn_level_3).isSelected());
        seekbar = filter.findViewById(R.id.seekbar);
        seekbar.setLeftSelection(4);
        click(filter, R.id.btn_level_5);
        click(filter, R.id.btn_commit);
        deliver();
        // Compared as sets because only membership, not order, is fixed here.
        assertEquals(new HashSet<>(Arrays.asList("北京王府井金鼎酒店", "北京国贸云景大酒店", "北京望京国际会议中心酒店", "北京朝阳公园湖景酒店",
                "北京金融街丽晶酒店")), new HashSet<>(names(list)));
    }

    @Test
    public void mapsShowTheHotels() throws Exception {
        HotelListActivity list = beijingList();
        List<HotelInfo> hotels = adapter(list).mDatas;
        click(list, R.id.iv_right);
        HotelListMapActivity map = next(list, HotelListMapActivity.class);
        // The list map holds one marker per hotel, in list order.
        assertMarkers(map, hotels);
        // Overlay 5 is therefore hotel 5, and tapping it opens that hotel's detail with the
        // search's stay and city.
        Marker marker = (Marker) map(map).getOverlays().get(5);
        map(map).performMarkerClick(marker);
        HotelDetailActivity detail = next(map, HotelDetailActivity.class);
        Intent intent = detail.getIntent();
        assertEquals(Arrays.asList(hotels.get(5).HotelId, day(1), day(3), "1", "BJS", "北京"),
                Arrays.asList(intent.getStringExtra("hid"), intent.getStringExtra("start"), intent.getStringExtra("end"),
                        intent.getStringExtra("cityId"), intent.getStringExtra("cityCode"), intent.getStringExtra("cityName")));
        assertEquals(2, intent.getIntExtra("days", 0));

        click(detail, R.id.iv_map);
        HotelMapActivity one = next(detail, HotelMapActivity.class);
        // The single-hotel map shows one marker at the hotel's position, with its name and address
        // in the info window.
        assertEquals(1, map(one).getOverlays().size());
        assertPosition(hotels.get(5), ((Marker) map(one).getOverlays().get(0)).getPosition());
        assertEquals(Arrays.asList(hotels.get(5).HotelName, hotels.get(5).Address), texts(map(one).getInfoWindow().getView()));
        back();
        // Two backs return to the list map, whose markers must still match the hotels.
        back();
        assertMarkers(map, hotels);
        map(map).performMarkerClick((Marker) map(map).getOverlays().get(0));
        assertEquals(hotels.get(0).HotelId, next(map, HotelDetailActivity.class).getIntent().getStringExtra("hid"));
    }

    @Test
    public void detailIntroAndReserve() throws Exception {
        HotelListActivity list = beijingList();
        ExpandableListView view = list.findViewById(R.id.hotel_eplist);
        // With group 0 collapsed, flat child 1 is the header of group 1.
        view.expandGroup(1);
        idle();
        assertTrue(texts(view.getChildAt(1)).containsAll(Arrays.asList("北京东四胡同客栈", "中档", "¥150.0")));
        // Scrolls to child 1 of group 1 so that the more-rooms row becomes attached and rowOf can
        // find it.
        view.setSelectedChild(1, 1, true);
        idle();
        View more = rowOf(view, "查看更多房型");
        more.findViewById(R.id.rl_more).performClick();
        HotelDetailActivity detail = next(list, HotelDetailActivity.class);
        assertEquals(Arrays.asList("北京东四胡同客栈", day(1) + "～" + day(3), "住2晚", "东城区东四北大街152号"),
                Arrays.asList(text(detail, R.id.tv_hotel_name), text(detail, R.id.tv_date), text(detail, R.id.tv_days), text(detail, R.id.tv_location)));
        ExpandableListView rooms = detail.findViewById(R.id.elv_room_info);
        // The first room group of the detail shows name, size, bed and floor, and a price without
        // ¥.
        assertEquals(Arrays.asList("标准双床房", "18平米  双床1.2米  2-5F", "150.0"), texts(rooms.getChildAt(0)));
        // Building the child view straight from the adapter with a null convertView needs no
        // expanding or scrolling; the detached view's reserve button still works below.
        View breakfast = rooms.getExpandableListAdapter().getChildView(1, 1, true, null, rooms);
        assertEquals(Arrays.asList("经济大床房(含双早)", "大床-含早-有宽带", "¥170.0"), texts(breakfast));

        click(detail, R.id.iv_detail_btn);
        HotelIntroActivity intro = next(detail, HotelIntroActivity.class);
        assertEquals("酒店介绍", text(intro, R.id.tv_title));
        assertTrue(text(intro, R.id.tv_about).contains("北京东四胡同客栈是一家经济型酒店"));
        assertEquals(new HashSet<>(Arrays.asList("免费WiFi", "24小时热水")), new HashSet<>(texts(intro.findViewById(R.id.rlv_funs))));
        back();

        breakfast.findViewById(R.id.iv_reserve).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        HotelInfo.RoomInfo.SubRomInfo room = (HotelInfo.RoomInfo.SubRomInfo) order.getSerializableExtra("roominfo");
        // Two nightly rates at ¥170.0 give the total of 340.
        assertEquals(340f, room.TotalPrice, 0);
        assertEquals(2, room.Rates.size());
        assertOrder(order, "1002-DBL", "BBF");
        // Launching the order form with the captured intent shows that it reads these extras: two
        // breakfasts and prepayment.
        CreateOrderActivity form = launch(CreateOrderActivity.class, order);
        assertEquals(Arrays.asList("北京东四胡同客栈", "经济大床房, 2早饭", day(1), day(3), "预付"),
                Arrays.asList(text(form, R.id.tv_hotel_name), text(form, R.id.tv_room_info), text(form, R.id.tv_start_time_content),
                        text(form, R.id.tv_end_time_content), text(form, R.id.tv_pay_type)));
    }

    /** The order form's start: the hotel kind, the stay and the city of the search (Beijing). */
    private static void assertOrder(Intent order, String roomId, String planCode) {
        // 2003 marks a hotel order in the type extra.
        assertEquals(2003, order.getIntExtra("type", 0));
        assertEquals(Arrays.asList(day(1), day(3), "1", "BJS", "北京"), Arrays.asList(order.getStringExtra("startTime"),
                order.getStringExtra("endTime"), order.getStringExtra("cityId"), order.getStringExtra("cityCode"), order.getStringExtra("cityName")));
        assertEquals(2, order.getIntExtra("days", 0));
        HotelInfo.RoomInfo.SubRomInfo room = (HotelInfo.RoomInfo.SubRomInfo) order.getSerializableExtra("roominfo");
        assertEquals(Arrays.asList(roomId, planCode), Arrays.asList(room.RmId, room.RPCode));
        // The hotel id is the part of the room id before the first '-', so 1001-DKR must belong to
        // hotel 1001.
        assertEquals(roomId.split("-")[0], ((HotelInfo) order.getSerializableExtra("hotelinfo")).HotelId);
    }

    private static void assertMarkers(HotelListMapActivity map, List<HotelInfo> hotels) {
        List<Overlay> markers = map(map).getOverlays();
        assertEquals(hotels.size(), markers.size());
        for (int i = 0; i < hotels.size(); i++) {
            // Each marker carries its HotelInfo under the "info" key of its extra bundle.
            assertEquals(hotels.get(i).HotelId, ((HotelInfo) markers.get(i).getExtraInfo().getSerializable("info")).HotelId);
            assertPosition(hotels.get(i), ((Marker) markers.get(i)).getPosition());
        }
    }

    private static void assertPosition(HotelInfo hotel, com.baidu.mapapi.model.LatLng position) {
        // Lat and Lng are strings; a tolerance of 1e-4 degrees allows for conversion to double.
        assertEquals(Double.parseDouble(hotel.Lat), position.latitude, 1e-4);
        assertEquals(Double.parseDouble(hotel.Lng), position.longitude, 1e-4);
    }

    private static BaiduMap map(Activity activity) {
        return ((MapView) activity.findViewById(R.id.map)).getMap();
    }

    private static HotelSelectActivity openForm() {
        // Every test starts from a fresh login and the domestic hotel button.
        Activity main = login("zhangwei", "123456");
        click(main, R.id.btn_inland_hotel);
        return next(main, HotelSelectActivity.class);
    }

    /**
     * The list of Beijing hotels for tomorrow to the day after next, the state that most tests
     * start from.
     */
    private static HotelListActivity beijingList() throws Exception {
        HotelSelectActivity form = openForm();
        pickCity(form, "北京");
        pickStay(form);
        return search(form);
    }

    private static HotelListActivity search(HotelSelectActivity form) {
        click(form, R.id.btn_hotel_select_confirm);
        return next(form, HotelListActivity.class);
    }

    private static void pickCity(Activity form, String name) {
        click(form, R.id.rl_city);
        CityPickerActivity picker = next(form, CityPickerActivity.class);
        // The hotel form opens the city picker with type 1.
        assertEquals(1, picker.getIntent().getIntExtra("type", 0));
        ListView cities = picker.findViewById(R.id.lv_city);
        // The loop has no upper bound and stops at the first CityDao with that exact name; rows of
        // other types are skipped.
        for (int i = 0; ; i++) {
            Object row = cities.getAdapter().getItem(i);
            if (row instanceof CityDao && ((CityDao) row).getCityName().equals(name)) {
                cities.performItemClick(null, i, i);
                break;
            }
        }
        deliver();
        // Checking the result field shows that the pick reached the form.
        assertEquals(name, text(form, R.id.tv_city_select_result));
    }

    /** Picks the stay from tomorrow to the day after, two nights. */
    private static void pickStay(Activity form) throws Exception {
        click(form, R.id.rl_date);
        TimePickerActivity picker = next(form, TimePickerActivity.class);
        tapDay(picker, 1);
        tapDay(picker, 3);
        deliver();
    }

    private static HotelAreaSelectAcitivity pickArea(HotelSelectActivity form) {
        click(form, R.id.rl_hotel_location);
        return next(form, HotelAreaSelectAcitivity.class);
    }

    /**
     * Calendar.add rolls over month and year ends, so a date a few days ahead is still valid near
     * the end of a month.
     */
    private static String day(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, days);
        return DAY.format(date.getTime());
    }

    private static HotelExpendAdapter adapter(HotelListActivity list) {
        return (HotelExpendAdapter) ((ExpandableListView) list.findViewById(R.id.hotel_eplist)).getExpandableListAdapter();
    }

    /**
     * Names follow the adapter's current order, so they reflect the active sort and filter.
     */
    private static List<String> names(HotelListActivity list) {
        List<String> names = new ArrayList<>();
        for (HotelInfo hotel : adapter(list).mDatas) {
            names.add(hotel.HotelName);
        }
        return names;
    }

    /** The row of a list view that shows the text given. */
    private static View rowOf(ViewGroup list, String text) {
        // Only attached children are searched, and the first row whose texts contain the string is
        // returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Fails the test instead of returning null, so callers can chain on the row.
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Depth-first search for a TextView whose text matches exactly; returns null if none matches.
     */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view that shows the text, through the nearest parent that takes clicks. */
    private static void clickText(Activity activity, String text) {
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        // Climbs parents until one has a click listener, since rows often take clicks on a
        // container rather than on the text. A missing text throws a NullPointerException here.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }
}
