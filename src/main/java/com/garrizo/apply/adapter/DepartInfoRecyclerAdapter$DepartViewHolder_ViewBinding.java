/*
 * Puts the department name view from a row layout into the holder's tvDepartName and clears it on
 * unbind. The target is nulled before the field, so calling unbind twice throws rather than
 * repeating the clear.
 */
package com.garrizo.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class DepartInfoRecyclerAdapter$DepartViewHolder_ViewBinding implements Unbinder {
  private DepartInfoRecyclerAdapter.DepartViewHolder target;

  @UiThread
  public DepartInfoRecyclerAdapter$DepartViewHolder_ViewBinding(
      DepartInfoRecyclerAdapter.DepartViewHolder target, View source) {
    this.target = target;

    // The lookup fails with a message naming tvDepartName if the row layout has no tv_dep_name
    // view.
    target.tvDepartName = Utils.findRequiredViewAsType(source, R.id.tv_dep_name, "field 'tvDepartName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartInfoRecyclerAdapter.DepartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartName = null;
  }
}
