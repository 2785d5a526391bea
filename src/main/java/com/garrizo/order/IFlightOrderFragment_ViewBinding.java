/*
 * Binds the flight-order fragment's views for Butter Knife. The constructor looks up nineteen
 * views by id under the given root and writes each one into a field of the fragment, and unbind
 * nulls those same fields. The views form two matching groups of seven, prefixed section1 and
 * section2, plus a price, a cabin level, a change label and two section2 containers. Construction
 * must come first, and unbind may run only once per instance because it clears the stored target
 * and throws if called again.
 */
package com.garrizo.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class IFlightOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private IFlightOrderFragment target;

  /**
   * Each lookup throws IllegalStateException if the id is missing under source or the view is not
   * of the requested class, with the quoted field name in the message, so a layout lacking any of
   * these ids cannot be bound.
   */
  @UiThread
  public IFlightOrderFragment_ViewBinding(IFlightOrderFragment target, View source) {
    this.target = target;

    target.section1_scity = Utils.findRequiredViewAsType(source, R.id.section1_scity, "field 'section1_scity'", TextView.class);
    target.section1_ecity = Utils.findRequiredViewAsType(source, R.id.section1_ecity, "field 'section1_ecity'", TextView.class);
    target.section1_channel_date = Utils.findRequiredViewAsType(source, R.id.section1_channel_date, "field 'section1_channel_date'", TextView.class);
    target.section1_flight_flag = Utils.findRequiredViewAsType(source, R.id.section1_flight_flag, "field 'section1_flight_flag'", ImageView.class);
    target.section1_flight_num = Utils.findRequiredViewAsType(source, R.id.section1_flight_num, "field 'section1_flight_num'", TextView.class);
    target.section1_takeoff_info = Utils.findRequiredViewAsType(source, R.id.section1_takeoff_info, "field 'section1_takeoff_info'", TextView.class);
    target.section1_arrive_info = Utils.findRequiredViewAsType(source, R.id.section1_arrive_info, "field 'section1_arrive_info'", TextView.class);
    // The section2 views are required as well, so the layout must contain them even when that
    // section is not shown.
    target.section2_scity = Utils.findRequiredViewAsType(source, R.id.section2_scity, "field 'section2_scity'", TextView.class);
    target.section2_ecity = Utils.findRequiredViewAsType(source, R.id.section2_ecity, "field 'section2_ecity'", TextView.class);
    target.section2_channel_date = Utils.findRequiredViewAsType(source, R.id.section2_channel_date, "field 'section2_channel_date'", TextView.class);
    target.section2_flight_flag = Utils.findRequiredViewAsType(source, R.id.section2_flight_flag, "field 'section2_flight_flag'", ImageView.class);
    target.section2_flight_num = Utils.findRequiredViewAsType(source, R.id.section2_flight_num, "field 'section2_flight_num'", TextView.class);
    target.section2_takeoff_info = Utils.findRequiredViewAsType(source, R.id.section2_takeoff_info, "field 'section2_takeoff_info'", TextView.class);
    target.section2_arrive_info = Utils.findRequiredViewAsType(source, R.id.section2_arrive_info, "field 'section2_arrive_info'", TextView.class);
    target.flight_price = Utils.findRequiredViewAsType(source, R.id.flight_price, "field 'flight_price'", TextView.class);
    target.flight_cabin_level = Utils.findRequiredViewAsType(source, R.id.flight_cabin_level, "field 'flight_cabin_level'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    // Both containers must be LinearLayouts; binding fails if either id names another view type.
    target.section2_layout = Utils.findRequiredViewAsType(source, R.id.section2_layout, "field 'section2_layout'", LinearLayout.class);
    target.section2_detail = Utils.findRequiredViewAsType(source, R.id.section2_detail, "field 'section2_detail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared before any field is nulled, so a second call finds null and
    // throws instead of running twice.
    IFlightOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields are cleared here; no listeners were set, so nothing else needs
    // releasing.
    target.section1_scity = null;
    target.section1_ecity = null;
    target.section1_channel_date = null;
    target.section1_flight_flag = null;
    target.section1_flight_num = null;
    target.section1_takeoff_info = null;
    target.section1_arrive_info = null;
    target.section2_scity = null;
    target.section2_ecity = null;
    target.section2_channel_date = null;
    target.section2_flight_flag = null;
    target.section2_flight_num = null;
    target.section2_takeoff_info = null;
    target.section2_arrive_info = null;
    target.flight_price = null;
    target.flight_cabin_level = null;
    target.change = null;
    target.section2_layout = null;
    target.section2_detail = null;
  }
}
