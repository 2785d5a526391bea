/*
 * Fills the seven views of an application summary row into the holder's fields: id, date range,
 * reason, transport, summary line, detail button and day total. It nulls them all on unbind. The
 * target reference is dropped first, so a second unbind throws instead of clearing twice.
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

public class ApplySummaryAdapter$SummayViewHolder_ViewBinding implements Unbinder {
  private ApplySummaryAdapter.SummayViewHolder target;

  @UiThread
  public ApplySummaryAdapter$SummayViewHolder_ViewBinding(ApplySummaryAdapter.SummayViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the row layout lacks that id. An id
    // renamed in the layout or a field renamed in the holder must therefore change in both places.
    target.tvApplyId = Utils.findRequiredViewAsType(source, R.id.tv_apply_id_content, "field 'tvApplyId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_bus_tra_date_content, "field 'tvDate'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_bus_tra_reason_content, "field 'tvReason'", TextView.class);
    target.tvTransport = Utils.findRequiredViewAsType(source, R.id.tv_bus_tra_transport_content, "field 'tvTransport'", TextView.class);
    target.tvApplySummary = Utils.findRequiredViewAsType(source, R.id.tv_apply_summary, "field 'tvApplySummary'", TextView.class);
    target.btnWatchDetail = Utils.findRequiredViewAsType(source, R.id.btn_watch_detail, "field 'btnWatchDetail'", Button.class);
    target.tvDateTotal = Utils.findRequiredViewAsType(source, R.id.tv_bus_tra_date_total, "field 'tvDateTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySummaryAdapter.SummayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyId = null;
    target.tvDate = null;
    target.tvReason = null;
    target.tvTransport = null;
    target.tvApplySummary = null;
    target.btnWatchDetail = null;
    target.tvDateTotal = null;
  }
}
