/*
 * Binds the flight policy screen's text views to the activity's fields and its back button to
 * onClickBack. The constructor looks up each required view under a root view and stores it on the
 * target. unbind reverses this by nulling those fields and detaching the click listener, and it
 * may run only once per binding.
 */
package com.garrizo.flight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class FlightPolicyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private FlightPolicyActivity target;

  /**
   * The back button view, kept so unbind can remove the listener attached to it.
   */
  private View view2131231094;

  @UiThread
  public FlightPolicyActivity_ViewBinding(FlightPolicyActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightPolicyActivity_ViewBinding(final FlightPolicyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view is not a
    // TextView, so the layout and these fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReturnTicketAfter2Hour = Utils.findRequiredViewAsType(source, R.id.tv_return_ticket_after_2_hour, "field 'tvReturnTicketAfter2Hour'", TextView.class);
    target.tvReturnTicketBefore2Hour = Utils.findRequiredViewAsType(source, R.id.tv_return_ticket_before_2_hour, "field 'tvReturnTicketBefore2Hour'", TextView.class);
    target.tvChangeTicketAfter2Hour = Utils.findRequiredViewAsType(source, R.id.tv_change_ticket_after_2_hour, "field 'tvChangeTicketAfter2Hour'", TextView.class);
    target.tvChangeTicketBefore2Hour = Utils.findRequiredViewAsType(source, R.id.tv_change_ticket_before_2_hour, "field 'tvChangeTicketBefore2Hour'", TextView.class);
    target.tvReturnTicketCondition = Utils.findRequiredViewAsType(source, R.id.tv_return_ticket_condition, "field 'tvReturnTicketCondition'", TextView.class);
    target.tvChangeTicketCondition = Utils.findRequiredViewAsType(source, R.id.tv_change_ticket_condition, "field 'tvChangeTicketCondition'", TextView.class);
    target.tvQianzhuanCondition = Utils.findRequiredViewAsType(source, R.id.tv_qianzhuan_condition, "field 'tvQianzhuanCondition'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    view2131231094 = view;
    // The debouncing listener drops clicks that arrive before its re-enable step has run on the
    // main thread, so a quick double tap calls onClickBack once.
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
    FlightPolicyActivity target = this.target;
    // target is cleared before the fields are, so a repeated unbind stops here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvReturnTicketAfter2Hour = null;
    target.tvReturnTicketBefore2Hour = null;
    target.tvChangeTicketAfter2Hour = null;
    target.tvChangeTicketBefore2Hour = null;
    target.tvReturnTicketCondition = null;
    target.tvChangeTicketCondition = null;
    target.tvQianzhuanCondition = null;
    target.tvRemark = null;

    // Removing the listener drops the anonymous class's reference to the activity, which it
    // captured as target.
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
