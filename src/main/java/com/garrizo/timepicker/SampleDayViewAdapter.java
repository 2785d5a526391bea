/*
 * Supplies the calendar cell layout: it inflates day_view_custom into each cell and registers that
 * layout's day_view TextView as the cell's day-of-month text, which decorators such as
 * SampleDecorator then write into.
 */
package com.garrizo.timepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.DayViewAdapter;
import com.garrizo.R;

public class SampleDayViewAdapter implements DayViewAdapter {

  @Override public void makeCellView(CalendarCellView parent) {
    View myview = LayoutInflater.from(parent.getContext()).inflate(R.layout.day_view_custom, null);
    parent.addView(myview);
    parent.setDayOfMonthTextView((TextView) myview.findViewById(R.id.day_view));
  }
}
