/*
 * Ties TimePickerActivity's R.id.iv_left_btn view to onClickBack through a debouncing click
 * listener and removes that listener again in unbind. The view is kept in a field only so that
 * unbind can detach it.
 */
package com.garrizo.timepicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class TimePickerActivity_ViewBinding implements Unbinder {
  private TimePickerActivity target;

  private View view2131231094;

  @UiThread
  public TimePickerActivity_ViewBinding(TimePickerActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimePickerActivity_ViewBinding(final TimePickerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    view2131231094 = view;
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
    // A second unbind throws instead of passing silently; target is cleared first to mark this
    // binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
