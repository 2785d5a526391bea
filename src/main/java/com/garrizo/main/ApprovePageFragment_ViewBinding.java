/*
 * Binds ApprovePageFragment's FrameLayout field to the fg_content view found in the source view,
 * and unbind sets that field back to null. A second unbind throws IllegalStateException.
 */
package com.garrizo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class ApprovePageFragment_ViewBinding implements Unbinder {
  private ApprovePageFragment target;

  @UiThread
  public ApprovePageFragment_ViewBinding(ApprovePageFragment target, View source) {
    this.target = target;

    // This lookup fails if the layout has no fg_content view of that type.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fg_content, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
  }
}
