/*
 * Fills FlightDetailActivity's twelve view fields from its layout with Butter Knife and wires the
 * back button to onClickBack. ButterKnife.bind(this) in that activity's onCreate creates it. Every
 * lookup is required, so a missing id or a wrong widget type throws while binding. unbind() clears
 * the fields and the back listener, and it may run only once.
 */
package com.garrizo.flight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class FlightDetailActivity_ViewBinding implements Unbinder {
  private FlightDetailActivity target;

  /**
   * The back button view, kept so unbind() can detach its listener.
   */
  private View mBackBtnView;

  @UiThread
  public FlightDetailActivity_ViewBinding(FlightDetailActivity target) {
    // Uses the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightDetailActivity_ViewBinding(final FlightDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back button is found once and shared by the mBack field and the debounced click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "field 'mBack' and method 'onClickBack'");
    target.mBack = Utils.castView(view, R.id.iv_left_btn, "field 'mBack'", ImageView.class);
    mBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mFlightDetailRv = Utils.findRequiredViewAsType(source, R.id.flight_detail, "field 'mFlightDetailRv'", RecyclerView.class);
    target.mFlightFlag = Utils.findRequiredViewAsType(source, R.id.flight_flag, "field 'mFlightFlag'", ImageView.class);
    target.mFlight = Utils.findRequiredViewAsType(source, R.id.flight, "field 'mFlight'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mTimeTakeoff = Utils.findRequiredViewAsType(source, R.id.time_takeoff, "field 'mTimeTakeoff'", TextView.class);
    target.mTimeArrive = Utils.findRequiredViewAsType(source, R.id.time_arrive, "field 'mTimeArrive'", TextView.class);
    target.mAirportTakeoff = Utils.findRequiredViewAsType(source, R.id.airport_takeoff, "field 'mAirportTakeoff'", TextView.class);
    target.mAirPortArrive = Utils.findRequiredViewAsType(source, R.id.airport_arrive, "field 'mAirPortArrive'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", TextView.class);
    // card_view must be a CardView; initData gives it the shared-element transition name.
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightDetailActivity target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mFlightDetailRv = null;
    target.mFlightFlag = null;
    target.mFlight = null;
    target.mDate = null;
    target.mTimeTakeoff = null;
    target.mTimeArrive = null;
    target.mAirportTakeoff = null;
    target.mAirPortArrive = null;
    target.mDetail = null;
    target.card_view = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    mBackBtnView.setOnClickListener(null);
    mBackBtnView = null;
  }
}
