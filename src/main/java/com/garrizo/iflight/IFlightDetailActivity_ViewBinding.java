/*
 * Finds every view the flight detail screen uses inside a root view, stores each one in a field of
 * the target activity, and attaches debounced click handlers that call the activity's onClick and
 * onClickBack. The one-argument constructor searches the window's decor view, so it has to run
 * after the activity has set its content view, or the required lookups fail. Views are found in
 * the constructor, used through the activity's fields, and released in unbind. unbind nulls every
 * field, detaches both listeners, and treats a null target as proof that unbinding already
 * happened.
 */
package com.garrizo.iflight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class IFlightDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is what makes a
   * second unbind throw.
   */
  private IFlightDetailActivity target;

  /**
   * Back button view, kept only so unbind can remove its click listener.
   */
  private View view7f090148;

  /**
   * Reserve view, kept so unbind can remove its click listener; the same view is also stored in
   * target.mReserve.
   */
  private View view7f090242;

  @UiThread
  public IFlightDetailActivity_ViewBinding(IFlightDetailActivity target) {
    // The decor view is the root of the whole window, so any id in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IFlightDetailActivity_ViewBinding(final IFlightDetailActivity target, View source) {
    // Stored before any lookup so that unbind can later reach the same activity.
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is of another
    // class; the quoted text only names the field in that error. The lines from here to
    // go_segment2_layout fill the outbound fields.
    target.go_city = Utils.findRequiredViewAsType(source, R.id.go_city, "field 'go_city'", TextView.class);
    target.go_total_duration = Utils.findRequiredViewAsType(source, R.id.go_total_duration, "field 'go_total_duration'", TextView.class);
    target.go_tran_icon = Utils.findRequiredViewAsType(source, R.id.go_tran_icon, "field 'go_tran_icon'", ImageView.class);
    target.go_segment1_sdate = Utils.findRequiredViewAsType(source, R.id.go_segment1_sdate, "field 'go_segment1_sdate'", TextView.class);
    target.go_segment1_stime = Utils.findRequiredViewAsType(source, R.id.go_segment1_stime, "field 'go_segment1_stime'", TextView.class);
    target.go_segment1_sport = Utils.findRequiredViewAsType(source, R.id.go_segment1_sport, "field 'go_segment1_sport'", TextView.class);
    target.go_segment1_f_share = Utils.findRequiredViewAsType(source, R.id.go_segment1_f_share, "field 'go_segment1_f_share'", TextView.class);
    target.go_segment1_f_icon = Utils.findRequiredViewAsType(source, R.id.go_segment1_f_icon, "field 'go_segment1_f_icon'", ImageView.class);
    target.go_segment1_f_num = Utils.findRequiredViewAsType(source, R.id.go_segment1_f_num, "field 'go_segment1_f_num'", TextView.class);
    target.go_segment1_f_type = Utils.findRequiredViewAsType(source, R.id.go_segment1_f_type, "field 'go_segment1_f_type'", TextView.class);
    target.go_segment1_edate = Utils.findRequiredViewAsType(source, R.id.go_segment1_edate, "field 'go_segment1_edate'", TextView.class);
    target.go_segment1_etime = Utils.findRequiredViewAsType(source, R.id.go_segment1_etime, "field 'go_segment1_etime'", TextView.class);
    target.go_segment1_eport = Utils.findRequiredViewAsType(source, R.id.go_segment1_eport, "field 'go_segment1_eport'", TextView.class);
    target.go_segment1_duration = Utils.findRequiredViewAsType(source, R.id.go_segment1_duration, "field 'go_segment1_duration'", TextView.class);
    target.go_segment2_sdate = Utils.findRequiredViewAsType(source, R.id.go_segment2_sdate, "field 'go_segment2_sdate'", TextView.class);
    target.go_segment2_stime = Utils.findRequiredViewAsType(source, R.id.go_segment2_stime, "field 'go_segment2_stime'", TextView.class);
    target.go_segment2_sport = Utils.findRequiredViewAsType(source, R.id.go_segment2_sport, "field 'go_segment2_sport'", TextView.class);
    target.go_segment2_f_share = Utils.findRequiredViewAsType(source, R.id.go_segment2_f_share, "field 'go_segment2_f_share'", TextView.class);
    target.go_segment2_f_icon = Utils.findRequiredViewAsType(source, R.id.go_segment2_f_icon, "field 'go_segment2_f_icon'", ImageView.class);
    target.go_segment2_f_num = Utils.findRequiredViewAsType(source, R.id.go_segment2_f_num, "field 'go_segment2_f_num'", TextView.class);
    target.go_segment2_f_type = Utils.findRequiredViewAsType(source, R.id.go_segment2_f_type, "field 'go_segment2_f_type'", TextView.class);
    target.go_segment2_edate = Utils.findRequiredViewAsType(source, R.id.go_segment2_edate, "field 'go_segment2_edate'", TextView.class);
    target.go_segment2_etime = Utils.findRequiredViewAsType(source, R.id.go_segment2_etime, "field 'go_segment2_etime'", TextView.class);
    target.go_segment2_eport = Utils.findRequiredViewAsType(source, R.id.go_segment2_eport, "field 'go_segment2_eport'", TextView.class);
    target.go_segment2_duration = Utils.findRequiredViewAsType(source, R.id.go_segment2_duration, "field 'go_segment2_duration'", TextView.class);
    target.go_tran_info = Utils.findRequiredViewAsType(source, R.id.go_tran_info, "field 'go_tran_info'", TextView.class);
    // The second outbound segment's container is bound as a RelativeLayout, so the activity can
    // show or hide that whole segment through one reference.
    target.go_segment2_layout = Utils.findRequiredViewAsType(source, R.id.go_segment2_layout, "field 'go_segment2_layout'", RelativeLayout.class);
    // The return leg mirrors the outbound group field for field, with the back_ prefix and the
    // same view classes.
    target.back_city = Utils.findRequiredViewAsType(source, R.id.back_city, "field 'back_city'", TextView.class);
    target.back_total_duration = Utils.findRequiredViewAsType(source, R.id.back_total_duration, "field 'back_total_duration'", TextView.class);
    target.back_tran_icon = Utils.findRequiredViewAsType(source, R.id.back_tran_icon, "field 'back_tran_icon'", ImageView.class);
    target.back_segment1_sdate = Utils.findRequiredViewAsType(source, R.id.back_segment1_sdate, "field 'back_segment1_sdate'", TextView.class);
    target.back_segment1_stime = Utils.findRequiredViewAsType(source, R.id.back_segment1_stime, "field 'back_segment1_stime'", TextView.class);
    target.back_segment1_sport = Utils.findRequiredViewAsType(source, R.id.back_segment1_sport, "field 'back_segment1_sport'", TextView.class);
    target.back_segment1_f_share = Utils.findRequiredViewAsType(source, R.id.back_segment1_f_share, "field 'back_segment1_f_share'", TextView.class);
    target.back_segment1_f_icon = Utils.findRequiredViewAsType(source, R.id.back_segment1_f_icon, "field 'back_segment1_f_icon'", ImageView.class);
    target.back_segment1_f_num = Utils.findRequiredViewAsType(source, R.id.back_segment1_f_num, "field 'back_segment1_f_num'", TextView.class);
    target.back_segment1_f_type = Utils.findRequiredViewAsType(source, R.id.back_segment1_f_type, "field 'back_segment1_f_type'", TextView.class);
    target.back_segment1_edate = Utils.findRequiredViewAsType(source, R.id.back_segment1_edate, "field 'back_segment1_edate'", TextView.class);
    target.back_segment1_etime = Utils.findRequiredViewAsType(source, R.id.back_segment1_etime, "field 'back_segment1_etime'", TextView.class);
    target.back_segment1_eport = Utils.findRequiredViewAsType(source, R.id.back_segment1_eport, "field 'back_segment1_eport'", TextView.class);
    target.back_segment1_duration = Utils.findRequiredViewAsType(source, R.id.back_segment1_duration, "field 'back_segment1_duration'", TextView.class);
    target.back_segment2_sdate = Utils.findRequiredViewAsType(source, R.id.back_segment2_sdate, "field 'back_segment2_sdate'", TextView.class);
    target.back_segment2_stime = Utils.findRequiredViewAsType(source, R.id.back_segment2_stime, "field 'back_segment2_stime'", TextView.class);
    target.back_segment2_sport = Utils.findRequiredViewAsType(source, R.id.back_segment2_sport, "field 'back_segment2_sport'", TextView.class);
    target.back_segment2_f_share = Utils.findRequiredViewAsType(source, R.id.back_segment2_f_share, "field 'back_segment2_f_share'", TextView.class);
    target.back_segment2_f_icon = Utils.findRequiredViewAsType(source, R.id.back_segment2_f_icon, "field 'back_segment2_f_icon'", ImageView.class);
    target.back_segment2_f_num = Utils.findRequiredViewAsType(source, R.id.back_segment2_f_num, "field 'back_segment2_f_num'", TextView.class);
    target.back_segment2_f_type = Utils.findRequiredViewAsType(source, R.id.back_segment2_f_type, "field 'back_segment2_f_type'", TextView.class);
    target.back_segment2_edate = Utils.findRequiredViewAsType(source, R.id.back_segment2_edate, "field 'back_segment2_edate'", TextView.class);
    target.back_segment2_etime = Utils.findRequiredViewAsType(source, R.id.back_segment2_etime, "field 'back_segment2_etime'", TextView.class);
    target.back_segment2_eport = Utils.findRequiredViewAsType(source, R.id.back_segment2_eport, "field 'back_segment2_eport'", TextView.class);
    target.back_segment2_duration = Utils.findRequiredViewAsType(source, R.id.back_segment2_duration, "field 'back_segment2_duration'", TextView.class);
    target.back_segment2_layout = Utils.findRequiredViewAsType(source, R.id.back_segment2_layout, "field 'back_segment2_layout'", RelativeLayout.class);
    target.back_tran_info = Utils.findRequiredViewAsType(source, R.id.back_tran_info, "field 'back_tran_info'", TextView.class);
    // layout_back is a RelativeLayout; a layout that declares this id with another class fails
    // here at construction time.
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
    // item_divider is bound as a plain View with no type check, so any widget class is accepted
    // for this id.
    target.item_divider = Utils.findRequiredView(source, R.id.item_divider, "field 'item_divider'");
    // Binding follows the resource id, not the field name: mTitle comes from tv_title, and the
    // fields below come from the detail_ ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mSiteType = Utils.findRequiredViewAsType(source, R.id.detail_site_type, "field 'mSiteType'", TextView.class);
    target.mFlightOff = Utils.findRequiredViewAsType(source, R.id.detail_flight_off, "field 'mFlightOff'", TextView.class);
    target.mFlightRebook = Utils.findRequiredViewAsType(source, R.id.detail_rebook, "field 'mFlightRebook'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.detail_price, "field 'mPrice'", TextView.class);
    target.mFlightSaleFlag = Utils.findRequiredViewAsType(source, R.id.detail_flight_sale_flag, "field 'mFlightSaleFlag'", ImageView.class);
    // One lookup serves both the field and the click handler, so the error text names both in case
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.detail_reserve, "field 'mReserve' and method 'onClick'");
    // castView only checks that the view already found is an ImageView; it does not search again.
    target.mReserve = Utils.castView(view, R.id.detail_reserve, "field 'mReserve'", ImageView.class);
    // Kept in a field because the local variable view is reused for the back button below.
    view7f090242 = view;
    // A debouncing listener ignores a repeated tap that arrives before the first one has finished
    // being handled, so the handler is not called twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on, because the activity's onClick takes no arguments.
        target.onClick();
      }
    });
    // The back button has no field in the activity, only a handler, so the view is kept here and
    // nowhere else.
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    view7f090148 = view;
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
    // A local copy is taken because the field is cleared on the next line, before the activity's
    // fields are reset.
    IFlightDetailActivity target = this.target;
    // A second call finds target already null and throws instead of running on a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference the constructor set is cleared, so the activity no longer holds views
    // from its layout after unbinding.
    target.go_city = null;
    target.go_total_duration = null;
    target.go_tran_icon = null;
    target.go_segment1_sdate = null;
    target.go_segment1_stime = null;
    target.go_segment1_sport = null;
    target.go_segment1_f_share = null;
    target.go_segment1_f_icon = null;
    target.go_segment1_f_num = null;
    target.go_segment1_f_type = null;
    target.go_segment1_edate = null;
    target.go_segment1_etime = null;
    target.go_segment1_eport = null;
    target.go_segment1_duration = null;
    target.go_segment2_sdate = null;
    target.go_segment2_stime = null;
    target.go_segment2_sport = null;
    target.go_segment2_f_share = null;
    target.go_segment2_f_icon = null;
    target.go_segment2_f_num = null;
    target.go_segment2_f_type = null;
    target.go_segment2_edate = null;
    target.go_segment2_etime = null;
    target.go_segment2_eport = null;
    target.go_segment2_duration = null;
    target.go_tran_info = null;
    target.go_segment2_layout = null;
    target.back_city = null;
    target.back_total_duration = null;
    target.back_tran_icon = null;
    target.back_segment1_sdate = null;
    target.back_segment1_stime = null;
    target.back_segment1_sport = null;
    target.back_segment1_f_share = null;
    target.back_segment1_f_icon = null;
    target.back_segment1_f_num = null;
    target.back_segment1_f_type = null;
    target.back_segment1_edate = null;
    target.back_segment1_etime = null;
    target.back_segment1_eport = null;
    target.back_segment1_duration = null;
    target.back_segment2_sdate = null;
    target.back_segment2_stime = null;
    target.back_segment2_sport = null;
    target.back_segment2_f_share = null;
    target.back_segment2_f_icon = null;
    target.back_segment2_f_num = null;
    target.back_segment2_f_type = null;
    target.back_segment2_edate = null;
    target.back_segment2_etime = null;
    target.back_segment2_eport = null;
    target.back_segment2_duration = null;
    target.back_segment2_layout = null;
    target.back_tran_info = null;
    target.layout_back = null;
    target.item_divider = null;
    target.mTitle = null;
    target.mSiteType = null;
    target.mFlightOff = null;
    target.mFlightRebook = null;
    target.mPrice = null;
    target.mFlightSaleFlag = null;
    target.mReserve = null;

    // Listeners are removed because each anonymous listener holds the target activity; otherwise a
    // view that outlives the activity would keep it reachable.
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
