/*
 * Binds and unbinds the three view fields of an OverStandardAdapter.ResultViewHolder in Butter
 * Knife's form. The constructor finds each view in the row and stores it on the holder, and unbind
 * clears them again.
 */
package com.garrizo.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class OverStandardAdapter$ResultViewHolder_ViewBinding implements Unbinder {
  private OverStandardAdapter.ResultViewHolder target;

  @UiThread
  public OverStandardAdapter$ResultViewHolder_ViewBinding(OverStandardAdapter.ResultViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name appears in that error.
    target.ivCheckBtn = Utils.findRequiredViewAsType(source, R.id.iv_check_btn, "field 'ivCheckBtn'", ImageView.class);
    target.tvOverResult = Utils.findRequiredViewAsType(source, R.id.tv_over_result, "field 'tvOverResult'", TextView.class);
    target.editOtherResult = Utils.findRequiredViewAsType(source, R.id.edit_other_result, "field 'editOtherResult'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverStandardAdapter.ResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails the check above and throws.
    this.target = null;

    target.ivCheckBtn = null;
    target.tvOverResult = null;
    target.editOtherResult = null;
  }
}
