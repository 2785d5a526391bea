/*
 * Finds the department and name views of a people row and stores them in the holder, clearing both
 * on unbind. Unbind works once; the target field tracks whether the binding is still active.
 */
package com.garrizo.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class PeopleInfoRecyclerAdapter$PeoPleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind so a repeated call throws.
   */
  private PeopleInfoRecyclerAdapter.PeoPleViewHolder target;

  @UiThread
  public PeopleInfoRecyclerAdapter$PeoPleViewHolder_ViewBinding(PeopleInfoRecyclerAdapter.PeoPleViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or not a TextView, naming the field in the message.
    target.tvDepartName = Utils.findRequiredViewAsType(source, R.id.tv_depart_name, "field 'tvDepartName'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleInfoRecyclerAdapter.PeoPleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails at the null check.
    this.target = null;

    target.tvDepartName = null;
    target.tvPeopleName = null;
  }
}
