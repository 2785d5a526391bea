/*
 * Rewrites each calendar cell's day text as the day number, a line break and the fixed word
 * "title", with the number shrunk to half size.
 */
package com.garrizo.timepicker;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;

import java.util.Date;

public class SampleDecorator implements CalendarCellDecorator {
  @Override public void decorate(CalendarCellView cellView, Date date) {
    String day = Integer.toString(date.getDate());
    String text = day + "\n" + "title";
    int starPos = 0;
    // The span covers only the day digits. For the 17th the text is "17\ntitle" and the half-size
    // span runs from 0 to 2, leaving "title" at normal size.
    int endPos = day.length();

    SpannableString ss = new SpannableString(text);
    ss.setSpan(new RelativeSizeSpan(0.5f), starPos, endPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    cellView.getDayOfMonthTextView().setText(ss);
  }
}
