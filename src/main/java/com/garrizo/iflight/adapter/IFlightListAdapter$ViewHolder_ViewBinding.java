/*
 * Connects each view field of the adapter's ViewHolder to its child view in an inflated row, and
 * later clears those fields. The constructor finds every id under the given source view and stores
 * the views in the target holder. unbind later sets the same fields to null and drops the holder
 * reference. The constructor must run first, and unbind can succeed only once per binding object.
 */
package com.garrizo.iflight.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class IFlightListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private IFlightListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws when an id is missing under source or
   * the found view is not of the given class. The quoted field description names the field in that
   * error.
   */
  @UiThread
  public IFlightListAdapter$ViewHolder_ViewBinding(IFlightListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The ct1 fields receive the first route's views and the ct2 fields the second route's, as the
    // adapter fills them.
    target.ct1_stime = Utils.findRequiredViewAsType(source, R.id.item_ct1_stime, "field 'ct1_stime'", TextView.class);
    target.ct1_sport = Utils.findRequiredViewAsType(source, R.id.item_ct1_sport, "field 'ct1_sport'", TextView.class);
    target.ct1_etime = Utils.findRequiredViewAsType(source, R.id.item_ct1_etime, "field 'ct1_etime'", TextView.class);
    target.ct1_eport = Utils.findRequiredViewAsType(source, R.id.item_ct1_eport, "field 'ct1_eport'", TextView.class);
    target.ct1_duration = Utils.findRequiredViewAsType(source, R.id.item_ct1_duration, "field 'ct1_duration'", TextView.class);
    target.ct1_flight_icon = Utils.findRequiredViewAsType(source, R.id.item_ct1_flight_icon, "field 'ct1_flight_icon'", ImageView.class);
    target.ct1_flight_num = Utils.findRequiredViewAsType(source, R.id.item_ct1_flight_num, "field 'ct1_flight_num'", TextView.class);
    target.ct1_transit = Utils.findRequiredViewAsType(source, R.id.item_ct1_transit, "field 'ct1_transit'", TextView.class);
    target.ct2_stime = Utils.findRequiredViewAsType(source, R.id.item_ct2_stime, "field 'ct2_stime'", TextView.class);
    target.ct2_sport = Utils.findRequiredViewAsType(source, R.id.item_ct2_sport, "field 'ct2_sport'", TextView.class);
    target.ct2_etime = Utils.findRequiredViewAsType(source, R.id.item_ct2_etime, "field 'ct2_etime'", TextView.class);
    target.ct2_eport = Utils.findRequiredViewAsType(source, R.id.item_ct2_eport, "field 'ct2_eport'", TextView.class);
    target.ct2_duration = Utils.findRequiredViewAsType(source, R.id.item_ct2_duration, "field 'ct2_duration'", TextView.class);
    target.ct2_flight_icon = Utils.findRequiredViewAsType(source, R.id.item_ct2_flight_icon, "field 'ct2_flight_icon'", ImageView.class);
    target.ct2_flight_num = Utils.findRequiredViewAsType(source, R.id.item_ct2_flight_num, "field 'ct2_flight_num'", TextView.class);
    target.ct2_transit = Utils.findRequiredViewAsType(source, R.id.item_ct2_transit, "field 'ct2_transit'", TextView.class);
    target.trip_type = Utils.findRequiredViewAsType(source, R.id.item_trip_type, "field 'trip_type'", TextView.class);
    target.low_price = Utils.findRequiredViewAsType(source, R.id.item_low_price, "field 'low_price'", TextView.class);
    target.return_layotu = Utils.findRequiredViewAsType(source, R.id.return_layotu, "field 'return_layotu'", RelativeLayout.class);
    // divider is a plain View, so it is looked up without a type check.
    target.divider = Utils.findRequiredView(source, R.id.item_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IFlightListAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the holder before clearing its fields.
    this.target = null;

    // Clearing every field drops the holder's references to the row views, even while the holder
    // object itself stays reachable.
    target.ct1_stime = null;
    target.ct1_sport = null;
    target.ct1_etime = null;
    target.ct1_eport = null;
    target.ct1_duration = null;
    target.ct1_flight_icon = null;
    target.ct1_flight_num = null;
    target.ct1_transit = null;
    target.ct2_stime = null;
    target.ct2_sport = null;
    target.ct2_etime = null;
    target.ct2_eport = null;
    target.ct2_duration = null;
    target.ct2_flight_icon = null;
    target.ct2_flight_num = null;
    target.ct2_transit = null;
    target.trip_type = null;
    target.low_price = null;
    target.return_layotu = null;
    target.divider = null;
  }
}
