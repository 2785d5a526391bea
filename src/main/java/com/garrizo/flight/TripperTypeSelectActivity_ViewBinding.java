/*
 * Finds the activity's title, action and radio group views and stores them in its fields. It also
 * wires the action and back buttons to onClickRight and onClickBack; unbind undoes both.
 */
package com.garrizo.flight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class TripperTypeSelectActivity_ViewBinding implements Unbinder {
  private TripperTypeSelectActivity target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View rightClickView;
  private View backClickView;

  @UiThread
  public TripperTypeSelectActivity_ViewBinding(TripperTypeSelectActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripperTypeSelectActivity_ViewBinding(final TripperTypeSelectActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is missing from the layout, and the description string names
    // the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'right' and method 'onClickRight'");
    target.right = Utils.castView(view, R.id.tv_right, "field 'right'", TextView.class);
    rightClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap on 完成 does not
    // run onClickRight twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
      }
    });
    target.adult_group = Utils.findRequiredViewAsType(source, R.id.adult_group, "field 'adult_group'", RadioGroup.class);
    target.child_group = Utils.findRequiredViewAsType(source, R.id.child_group, "field 'child_group'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    backClickView = view;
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
    TripperTypeSelectActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right = null;
    target.adult_group = null;
    target.child_group = null;

    // Removing the listeners stops a later click from calling into an activity whose fields are
    // already null.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
