/*
 * Drives the train booking screens end to end under Robolectric. The path runs from the home
 * page's train button through the search form and its city and date pickers, then the result list
 * with day stepping, sorting and the filter dialog. It continues to the train detail with its seat
 * rows and stop list, and ends at the order form a reservation opens. Each test logs in first,
 * then reaches each screen through next, which takes the activity the previous screen started, or
 * through launch with a built intent. Lists are read by binding every adapter row off-screen, and
 * dates are computed relative to today so the expectations hold on any run date.
 */
package com.garrizo.train;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garrizo.AppTest;
import com.garrizo.R;
import com.garrizo.flight.ConditionActivity;
import com.garrizo.main.MainPageAcitivity;
import com.garrizo.order.CreateOrderActivity;
import com.garrizo.timepicker.TimePickerActivity;
import com.quaterel.libtrioadb.bean.CityDao;
import com.squareup.timessquare.CalendarCellView;
import com.zaaach.citypicker.CityPickerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trains (search, list, filter, detail, stops, reserve) against the stand-in timetable. */
public class TrainTest extends AppTest {

    /**
     * The six trains of the day in the list's opening order, which the depart sort also restores;
     * tests compare against it after sorting or after clearing filters.
     */
    private static final List<String> BEIJING_SHANGHAI = Arrays.asList("G101", "G1", "G3", "G7", "D313", "T109");

    @Test
    public void searchFromHomeListsTheDayAndSorts() {
        MainPageAcitivity main = login("zhangwei", "123456");
        click(main, R.id.btn_train_ticket);
        ConditionActivity form = next(main, ConditionActivity.class);
        assertEquals("火车票", text(form, R.id.tv_title));
        click(form, R.id.condition_start);
        pickCity(next(form, CityPickerActivity.class), "北京");
        click(form, R.id.condition_des);
        pickCity(next(form, CityPickerActivity.class), "上海");
        click(form, R.id.condition_date_start);
        pickToday(next(form, TimePickerActivity.class));
        click(form, R.id.condition_search);

        TrainListActivity list = next(form, TrainListActivity.class);
        assertEquals("北京-上海", text(list, R.id.tv_title));
        // The list opens on the date picked in the form, in the same yyyy-MM-dd form that day()
        // produces.
        assertEquals(day(0), text(list, R.id.curr_date));
        assertEquals(BEIJING_SHANGHAI, trainNumbers(list));
        // Each row's texts in view order: departure time, departure station, train number,
        // duration, arrival time, arrival station, a price, then one label per seat class with its
        // count.
        assertEquals(Arrays.asList("06:00", "北京南", "G101", "05:03", "11:03", "上海虹桥", "553.5",
                "商务座: 8", "一等座: 42", "二等座: 268"), texts(rows(list, R.id.flight_rcv).get(0)));

        // Stepping two days forward and one back checks that each tap reloads the trains: the
        // first train's sdate is a date-time whose date part, before the T, must match the new
        // day.
        click(list, R.id.low_next_layout);
        click(list, R.id.low_next_layout);
        assertEquals(day(2), text(list, R.id.curr_date));
        assertTrue(list.mTrainList.get(0).getSdate().startsWith(day(2) + "T"));
        click(list, R.id.low_previous_layout);
        assertTrue(list.mTrainList.get(0).getSdate().startsWith(day(1) + "T"));
        // Tapping the shown date reopens the date picker; picking today must reload the list
        // again, and index 5 checks the last of the six rows, not just the first.
        click(list, R.id.curr_date);
        pickToday(next(list, TimePickerActivity.class));
        assertEquals(day(0), text(list, R.id.curr_date));
        assertTrue(list.mTrainList.get(5).getSdate().startsWith(day(0) + "T"));

        // Each sort button reorders the same six rows; by duration, for example, G1 (04:28) comes
        // first and G101 (05:03) falls behind G7 and G3.
        click(list, R.id.select_arrive);
        assertEquals(Arrays.asList("D313", "T109", "G101", "G1", "G3", "G7"), trainNumbers(list));
        click(list, R.id.select_duration);
        assertEquals(Arrays.asList("G1", "G7", "G3", "G101", "D313", "T109"), trainNumbers(list));
        click(list, R.id.select_depart);
        assertEquals(BEIJING_SHANGHAI, trainNumbers(list));
    }

    @Test
    public void filterDialogOffersTheListedStations() {
        TrainListActivity list = beijingToShanghai();
        click(list, R.id.select_more);
        // The dialog is fetched once; the later isShowing checks use this same object, so they
        // pass only if the list shows one reused dialog rather than a new one each time.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> stations = new ArrayList<>();
        // station_1 to station_4 are read in order and must hold exactly these four names.
        for (int id : new int[]{R.id.station_1, R.id.station_2, R.id.station_3, R.id.station_4}) {
            stations.add(((TextView) dialog.findViewById(id)).getText().toString());
        }
        assertEquals(Arrays.asList("北京南", "上海虹桥", "北京", "上海"), stations);

        // Station 上海 together with the Z/T/K type leaves only T109, the one train tied to 上海
        // rather than 上海虹桥.
        choose(dialog, R.id.category_station, "上海");
        choose(dialog, R.id.category_train, "Z/T/K普快");
        dialog.findViewById(R.id.commit).performClick();
        assertEquals(Arrays.asList("T109"), trainNumbers(list));

        // 筛选 opens again after a filter, and after a cancel.
        click(list, R.id.select_more);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dismiss).performClick();
        click(list, R.id.select_more);
        assertTrue(dialog.isShowing());
        // Choosing 不限 in both groups and committing clears the earlier filter, so all six come
        // back in the opening order.
        choose(dialog, R.id.category_station, "不限");
        choose(dialog, R.id.category_train, "不限");
        dialog.findViewById(R.id.commit).performClick();
        assertEquals(BEIJING_SHANGHAI, trainNumbers(list));
    }

    @Test
    public void filterRules() {
        // onDialogCommit is called directly, skipping the dialog; null leaves a criterion unset,
        // and 不限 in all three also keeps every train.
        TrainListActivity list = beijingToShanghai();
        // Time bands hold both ends: 06:00 (G101), 12:00 (G3) and 18:00 (G7) fall in two bands each.
        assertEquals(Arrays.asList("G101"), filter(list, null, "00:00-6:00", null));
        assertEquals(Arrays.asList("G101", "G1", "G3"), filter(list, null, "6:00-12:00", null));
        assertEquals(Arrays.asList("G3", "G7"), filter(list, null, "12:00-18:00", null));
        assertEquals(Arrays.asList("G7", "D313", "T109"), filter(list, null, "18:00-24:00", null));
        // A type label keeps the trains whose code letter it contains.
        assertEquals(Arrays.asList("G101", "G1", "G3", "G7"), filter(list, "G/C高铁", null, null));
        assertEquals(Arrays.asList("D313"), filter(list, "D动车", null, null));
        // A station keeps the trains that leave or arrive there.
        assertEquals(Arrays.asList("T109"), filter(list, null, null, "北京"));
        assertEquals(Arrays.asList("G101", "G1", "G3", "G7", "D313"), filter(list, null, null, "上海虹桥"));
        // All set criteria must hold together: of the G trains leaving from 18:00 on, only G7 also
        // uses 北京南.
        assertEquals(Arrays.asList("G7"), filter(list, "G/C高铁", "18:00-24:00", "北京南"));
        assertEquals(BEIJING_SHANGHAI, filter(list, "不限", "不限", "不限"));
    }

    @Test
    public void detailShowsSeatsStopsAndReserves() {
        TrainListActivity list = beijingToShanghai();
        // Row 1 is G1, second in departure order; its detail screen repeats its times and shows
        // the searched date.
        rows(list, R.id.flight_rcv).get(1).performClick();
        TrainDetailActivity detail = next(list, TrainDetailActivity.class);
        assertEquals(Arrays.asList("北京南", "07:00", day(0), "G1", "04:28", "上海虹桥", "11:28"),
                Arrays.asList(text(detail, R.id.train_start_station), text(detail, R.id.train_start_time),
                        text(detail, R.id.train_date), text(detail, R.id.train_num), text(detail, R.id.train_duration),
                        text(detail, R.id.train_end_station), text(detail, R.id.train_end_time)));
        // Seat rows hold class name, price and remaining count, one row per class.
        List<View> seats = rows(detail, R.id.train_detail);
        assertEquals(Arrays.asList("商务座", "1753", "0"), texts(seats.get(0)));
        assertEquals(Arrays.asList("一等座", "883", "15"), texts(seats.get(1)));
        assertEquals(Arrays.asList("二等座", "553.5", "120"), texts(seats.get(2)));

        click(detail, R.id.train_stop_info);
        TrainStopActivity stops = next(detail, TrainStopActivity.class);
        assertEquals("G1经停站", text(stops, R.id.tv_title));
        List<View> rows = rows(stops, R.id.recyclerview);
        // The first stop has no arrival or stop time and the last no departure, both shown as
        // ----; an intermediate stop shows arrival, departure and the wait (10:11 to 10:13 gives
        // 2分钟).
        assertEquals(Arrays.asList("北京南", "----", "07:00", "----"), texts(rows.get(0)));
        assertEquals(Arrays.asList("南京南", "10:11", "10:13", "2分钟"), texts(rows.get(1)));
        assertEquals(Arrays.asList("上海虹桥", "11:28", "----", "----"), texts(rows.get(2)));
        // back() leaves the stop screen; the seat views used next were bound earlier by rows() and
        // still carry the listeners the adapter attached.
        back();

        seats.get(2).findViewById(R.id.detail_reserve).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order intent carries type 2001 and position 2, the index of the tapped seat row;
        // launching the order form with that same intent shows G1's second-class seat and price.
        assertEquals(2001, order.getIntExtra("type", 0));
        assertEquals(2, order.getIntExtra("position", -1));
        CreateOrderActivity form = launch(CreateOrderActivity.class, order);
        assertEquals(Arrays.asList(day(0), "G1", "二等座", "553.5"), Arrays.asList(text(form, R.id.train_date),
                text(form, R.id.train_num), text(form, R.id.cabin_info), text(form, R.id.flight_price)));
    }

    /** Logs in and opens the list of today's trains from 北京 to 上海 as the search form does. */
    private static TrainListActivity beijingToShanghai() {
        login("zhangwei", "123456");
        return launch(TrainListActivity.class, new Intent().putExtra("scode", "BJP").putExtra("ecode", "SHH")
                .putExtra("sdate", day(0)));
    }

    private static List<String> filter(TrainListActivity list, String train, String time, String station) {
        list.onDialogCommit(train, time, station);
        return trainNumbers(list);
    }

    /**
     * Searches the whole subtree of the group, so nested radio buttons are found; a missing label
     * fails with the label named instead of leaving the old choice selected.
     */
    private static void choose(Dialog dialog, int group, String label) {
        for (View view : all(dialog.findViewById(group))) {
            if (view instanceof RadioButton && ((RadioButton) view).getText().toString().equals(label)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no choice " + label);
    }

    private static void pickCity(CityPickerActivity picker, String name) {
        ListView cities = picker.findViewById(R.id.lv_city);
        for (int i = 0; i < cities.getCount(); i++) {
            Object row = cities.getItemAtPosition(i);
            // Rows that are not CityDao are skipped; the click passes a null view, with position
            // and id both set to i.
            if (row instanceof CityDao && ((CityDao) row).getCityName().equals(name)) {
                cities.performItemClick(null, i, i);
                deliver();
                return;
            }
        }
        throw new AssertionError("no city " + name);
    }

    /** Taps today in the calendar (the first day it offers). */
    private static void pickToday(TimePickerActivity picker) {
        // Searches the picker's whole window for the calendar cell flagged as today.
        for (View view : all(picker.getWindow().getDecorView())) {
            if (view instanceof CalendarCellView && ((CalendarCellView) view).isToday()) {
                view.performClick();
                deliver();
                return;
            }
        }
        throw new AssertionError("no day " + day(0));
    }

    /**
     * Today shifted by the given number of days in the default time zone; Calendar.add rolls over
     * month and year ends, so day(2) on a month's last day gives the 2nd of the next month.
     */
    private static String day(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        // A fixed locale keeps the formatted text independent of the default locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    private static List<String> trainNumbers(TrainListActivity list) {
        List<String> numbers = new ArrayList<>();
        // Rows come in adapter order, so the result reflects the current sort and filter.
        for (View row : rows(list, R.id.flight_rcv)) {
            numbers.add(((TextView) row.findViewById(R.id.item_train_num)).getText().toString());
        }
        return numbers;
    }

    /** The rows of a list, each bound as the list shows it. */
    @SuppressWarnings("unchecked")
    private static List<View> rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // getAdapter returns a wildcard adapter, hence the unchecked assignment that lets
        // createViewHolder and bindViewHolder take a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a fresh holder of its own view type, bound on its own, so every
            // row is read even if the RecyclerView has laid out none; these views are not the ones
            // on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static List<View> all(View view) {
        List<View> views = new ArrayList<>();
        // Depth-first, parent before children, with the root included.
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(all(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }
}
