/*
 * Finds the code, date and traveller views of an application row and puts them into the holder,
 * clearing them on unbind. Unbind can run once; the target reference tracks that the binding is
 * still active.
 */
package com.garrizo.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class TaSummaryAdapter$SummayViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null.
   */
  private TaSummaryAdapter.SummayViewHolder target;

  @UiThread
  public TaSummaryAdapter$SummayViewHolder_ViewBinding(TaSummaryAdapter.SummayViewHolder target,
      View source) {
    this.target = target;

    // tvApplyId is bound to the view with id tv_ta_id; the lookup throws if that id is missing or
    // not a TextView.
    target.tvApplyId = Utils.findRequiredViewAsType(source, R.id.tv_ta_id, "field 'tvApplyId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_tra_people, "field 'tvPeople'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaSummaryAdapter.SummayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that calling unbind again throws.
    this.target = null;

    target.tvApplyId = null;
    target.tvDate = null;
    target.tvPeople = null;
  }
}
