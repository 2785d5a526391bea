/*
 * Connects the filter screen's views to the activity's fields and routes clicks on the right
 * button, the four filter tabs and the back button to their handler methods. The constructor finds
 * each required view under a root view, assigns it and attaches a debouncing click listener.
 * unbind nulls the fields and detaches all six listeners, and it may be called only once.
 */
package com.garrizo.flight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class FlightSelectAcitivity_ViewBinding implements Unbinder {
  private FlightSelectAcitivity target;

  /**
   * Clicked views are kept here so unbind can reach them after the activity's fields are nulled;
   * the back button has no activity field at all.
   */
  private View view2131231553;
  private View view2131231480;
  private View view2131231478;
  private View view2131231477;
  private View view2131231479;
  private View view2131231094;

  @UiThread
  public FlightSelectAcitivity_ViewBinding(FlightSelectAcitivity target) {
    // The decor view is the root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightSelectAcitivity_ViewBinding(final FlightSelectAcitivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // For a view that is both a field and a click target, the view is found once and then cast, so
    // the listener goes on the same instance the field holds.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClickRightTv'");
    // castView throws an exception naming the field if the view found is not a TextView.
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view2131231553 = view;
    // The debouncing listener drops clicks that arrive before its re-enable step has run on the
    // main thread, so a quick double tap calls onClickRightTv once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightTv();
      }
    });
    // The RecyclerView is only a field, so it gets no listener and no entry among the kept views.
    target.mRlvSelect = Utils.findRequiredViewAsType(source, R.id.rlv_select_content, "field 'mRlvSelect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_content_flight_time, "field 'mTvFlightTime' and method 'onClickFlightTime'");
    target.mTvFlightTime = Utils.castView(view, R.id.tv_content_flight_time, "field 'mTvFlightTime'", TextView.class);
    view2131231480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlightTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content_flight_airport, "field 'mTvFlightAirport' and method 'onClickFlightAirport'");
    target.mTvFlightAirport = Utils.castView(view, R.id.tv_content_flight_airport, "field 'mTvFlightAirport'", TextView.class);
    view2131231478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlightAirport();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content_flight_aircamp, "field 'mTvFlightAirCamp' and method 'onClickFlightAircamp'");
    target.mTvFlightAirCamp = Utils.castView(view, R.id.tv_content_flight_aircamp, "field 'mTvFlightAirCamp'", TextView.class);
    view2131231477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlightAircamp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content_flight_class, "field 'mTvFlightClass' and method 'onClickFlightFlightClass'");
    target.mTvFlightClass = Utils.castView(view, R.id.tv_content_flight_class, "field 'mTvFlightClass'", TextView.class);
    view2131231479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlightFlightClass();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightSelectAcitivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRlvSelect = null;
    target.mTvFlightTime = null;
    target.mTvFlightAirport = null;
    target.mTvFlightAirCamp = null;
    target.mTvFlightClass = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    view2131231553.setOnClickListener(null);
    view2131231553 = null;
    view2131231480.setOnClickListener(null);
    view2131231480 = null;
    view2131231478.setOnClickListener(null);
    view2131231478 = null;
    view2131231477.setOnClickListener(null);
    view2131231477 = null;
    view2131231479.setOnClickListener(null);
    view2131231479 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
