/*
 * Connects FlightListActivity to its layout: the constructor looks up its eight view fields by id
 * and gives four views click listeners that call the activity's click handlers, and unbind undoes
 * both. Lookups start at the source view passed in, or at the window's decor view for the
 * one-argument constructor. The sort group's listener is not set here; initRecyclerView attaches
 * it.
 */
package com.garrizo.flight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class FlightListActivity_ViewBinding implements Unbinder {
  private FlightListActivity target;

  /**
   * These views are held only so unbind can remove their listeners.
   */
  private View view7f080089;
  private View view7f080176;
  private View view7f0801a2;
  private View view7f0801a4;

  @UiThread public FlightListActivity_ViewBinding(FlightListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public FlightListActivity_ViewBinding(final FlightListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an error naming the field or method when the id is missing or, for the
    // typed lookups, the view has another type, so a layout that drops an id fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.flight_rcv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSortRg = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mSortRg'", RadioGroup.class);
    target.mSortByPrice = Utils.findRequiredViewAsType(source, R.id.sort_by_price, "field 'mSortByPrice'", RadioButton.class);
    target.mLowDate = Utils.findRequiredViewAsType(source, R.id.low_date, "field 'mLowDate'", TextView.class);
    target.mLowPrice = Utils.findRequiredViewAsType(source, R.id.low_price, "field 'mLowPrice'", TextView.class);
    target.mLowPreviousPrice = Utils.findRequiredViewAsType(source, R.id.low_previous_price, "field 'mLowPreviousPrice'", TextView.class);
    target.mLowNextPrice = Utils.findRequiredViewAsType(source, R.id.low_next_price, "field 'mLowNextPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.center_layout, "method 'onClickCalendar'");
    view7f080089 = view;
    // The debouncing listener drops repeat taps that come in quick succession, so a double tap
    // opens the calendar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    view7f080176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.low_next_layout, "method 'onClickNext'");
    view7f0801a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.low_previous_layout, "method 'onClickPrevious'");
    view7f0801a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPrevious();
      }
    });
  }

  /**
   * Callable once: target is cleared first, so a second call throws. Clearing the fields and
   * listeners drops every reference between the bound views and the activity; an override must
   * call this one.
   */
  @Override @CallSuper public void unbind() {
    FlightListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mSortRg = null;
    target.mSortByPrice = null;
    target.mLowDate = null;
    target.mLowPrice = null;
    target.mLowPreviousPrice = null;
    target.mLowNextPrice = null;

    view7f080089.setOnClickListener(null);
    view7f080089 = null;
    view7f080176.setOnClickListener(null);
    view7f080176 = null;
    view7f0801a2.setOnClickListener(null);
    view7f0801a2 = null;
    view7f0801a4.setOnClickListener(null);
    view7f0801a4 = null;
  }
}
