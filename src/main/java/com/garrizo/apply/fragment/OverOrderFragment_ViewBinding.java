/*
 * Connects OverOrderFragment's list and empty-panel fields to views in its inflated layout and
 * later clears them. The constructor assigns both fields by ID. unbind sets them to null and
 * throws IllegalStateException if called twice.
 */
package com.garrizo.apply.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class OverOrderFragment_ViewBinding implements Unbinder {
  private OverOrderFragment target;

  @UiThread
  public OverOrderFragment_ViewBinding(OverOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another type; the quoted
    // text names the field in that error.
    target.orderSummaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_apply_summary, "field 'orderSummaryRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.orderSummaryRecyclerView = null;
    target.emptyView = null;
  }
}
