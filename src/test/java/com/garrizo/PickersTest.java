/*
 * Opens the date picker and the city picker from the main screen and reads each picker's result
 * straight from its Robolectric shadow. The date test runs three rounds in order on one host: a
 * single day from a given start, a two-tap range, and a cancel through the back button. Each round
 * calls deliver() before the host starts the next picker. The city test loops over the four picker
 * types and checks the name, code and id returned for one city of each. selectableDays and collect
 * walk the calendar's view tree, so list indexes line up with the days a user can tap.
 */
package com.garrizo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.timepicker.TimePickerActivity;
import com.squareup.timessquare.CalendarCellView;
import com.zaaach.citypicker.CityPickerActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The date picker and the city picker, started the way the search forms start
 * them (from the reference-data screen here, which has no calls of its own).
 */
public class PickersTest extends AppTest {

    @Test
    public void datePickerReturnsADayOrARangeAndBackCancels() {
        Activity host = launch(MainActivity.class, new Intent());
        // Midnight on the 10th of next month, so the picker opened on it shows the 10th as its
        // first selectable day, already selected.
        Calendar given = midnight();
        given.add(Calendar.MONTH, 1);
        given.set(Calendar.DAY_OF_MONTH, 10);
        TimePickerActivity.startActivityForResult(host, given.getTimeInMillis(), 1);
        TimePickerActivity single = next(host, TimePickerActivity.class);
        List<CalendarCellView> days = selectableDays(single);
        assertEquals("10", days.get(0).getDayOfMonthTextView().getText().toString());
        assertTrue(days.get(0).isSelected());
        // The third selectable day is the 12th, so the result must be given + 2 days, and the tap
        // alone finishes with RESULT_OK.
        days.get(2).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(single).getResultCode());
        assertEquals(daysFrom(given, 2), shadowOf(single).getResultIntent().getLongExtra(TimePickerActivity.KEY_PICKED_DATE, 0));
        deliver();

        TimePickerActivity.startActivityForResult(host, 2, true);
        TimePickerActivity range = next(host, TimePickerActivity.class);
        days = selectableDays(range);
        days.get(3).performClick();
        // The first tap of a range only marks one end, so the picker stays open.
        assertFalse(range.isFinishing());
        // The second tap falls before the first: today + 3 then today + 1. The result still
        // carries today + 1 as start and today + 3 as end, so the picker puts them in order.
        days.get(1).performClick();
        Intent picked = shadowOf(range).getResultIntent();
        assertEquals(daysFrom(midnight(), 1), picked.getLongExtra(TimePickerActivity.KEY_PICKED_START_DATE, 0));
        assertEquals(daysFrom(midnight(), 3), picked.getLongExtra(TimePickerActivity.KEY_PICKED_END_DATE, 0));
        deliver();

        TimePickerActivity.startActivityForResult(host, 3);
        TimePickerActivity cancelled = next(host, TimePickerActivity.class);
        // Leaving through back sets RESULT_CANCELED and carries no date.
        click(cancelled, R.id.back);
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void cityPickerReturnsTheTappedCityOfEachKind() {
        Activity host = launch(MainActivity.class, new Intent());
        // type 1 hotel, 2 domestic flight, 3 train, 4 international: each has its own codes
        String[][] picks = {{"西安", "SIA", "8"}, {"西安", "XIY", "8"}, {"西安", "XAY", "8"}, {"东京", "TYO", "11"}};
        for (int type = 1; type <= 4; type++) {
            CityPickerActivity.startActivityForResult(host, type, 5);
            CityPickerActivity picker = next(host, CityPickerActivity.class);
            ListView list = picker.findViewById(R.id.lv_city);
            String[] city = picks[type - 1];
            int row = 0;
            // Stops at the first row the adapter reports enabled whose TextView shows the wanted
            // name; disabled rows are skipped even if their text matches.
            while (!list.getAdapter().isEnabled(row) || !city[0].equals(((TextView) list.getAdapter().getView(row, null, list)).getText().toString())) {
                row++;
            }
            // Passing the row index as both position and id mimics a real tap on that row.
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            Intent result = shadowOf(picker).getResultIntent();
            // The same name 西安 comes back with a different code for types 1 to 3, so the code
            // tells the picker's mode apart.
            assertEquals(city[0], result.getStringExtra(CityPickerActivity.KEY_PICKED_CITY));
            assertEquals(city[1], result.getStringExtra(CityPickerActivity.KEY_PICKED_CITY_CODE));
            assertEquals(city[2], result.getStringExtra(CityPickerActivity.KEY_PICKED_CITY_ID));
            deliver();
        }
    }

    /**
     * The picker returns day starts, so expected values are built from today at 00:00:00.000 local
     * time to compare equal to the millisecond.
     */
    private static Calendar midnight() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * Works on a clone so the caller's calendar stays as it is. Adding by DATE rolls over month
     * ends, e.g. the 10th + 2 gives the 12th.
     */
    private static long daysFrom(Calendar day, int days) {
        Calendar later = (Calendar) day.clone();
        later.add(Calendar.DATE, days);
        return later.getTimeInMillis();
    }

    /** The day cells that can be tapped, in date order. */
    private static List<CalendarCellView> selectableDays(Activity picker) {
        List<CalendarCellView> days = new ArrayList<>();
        collect(picker.findViewById(R.id.calendar_view), days);
        return days;
    }

    /**
     * Depth-first, children in order, so cells come out in layout order, which is date order.
     * Cells outside their month or not selectable are left out, so index 0 is the first day that
     * can be picked.
     */
    private static void collect(View view, List<CalendarCellView> days) {
        if (view instanceof CalendarCellView) {
            if (((CalendarCellView) view).isCurrentMonth() && ((CalendarCellView) view).isSelectable()) {
                days.add((CalendarCellView) view);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), days);
            }
        }
    }
}
