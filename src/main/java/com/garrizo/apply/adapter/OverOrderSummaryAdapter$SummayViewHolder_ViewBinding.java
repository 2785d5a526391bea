/*
 * Looks up the six views of an over-order row by layout id and stores them in the holder's fields,
 * then sets those fields back to null on unbind. The target reference serves as the bound flag, so
 * unbind succeeds only once after construction.
 */
package com.garrizo.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class OverOrderSummaryAdapter$SummayViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind so that repeated unbinding is caught.
   */
  private OverOrderSummaryAdapter.SummayViewHolder target;

  @UiThread
  public OverOrderSummaryAdapter$SummayViewHolder_ViewBinding(OverOrderSummaryAdapter.SummayViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field in
    // the message.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id_content, "field 'tvOrderId'", TextView.class);
    target.tvFlighter = Utils.findRequiredViewAsType(source, R.id.tv_flighter_content, "field 'tvFlighter'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_time_content, "field 'tvStartDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", Button.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverOrderSummaryAdapter.SummayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind throws at the check above.
    this.target = null;

    target.tvOrderId = null;
    target.tvFlighter = null;
    target.tvStartDate = null;
    target.tvStatus = null;
    target.btnReject = null;
    target.btnAgree = null;
  }
}
