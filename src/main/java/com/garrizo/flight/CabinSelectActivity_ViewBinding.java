/*
 * Connects CabinSelectActivity's annotated fields and click handlers to its views. The constructor
 * looks up each required view by id, casts it into the target's field and attaches debounced
 * listeners that call onClickRight and onClickBack. unbind reverses this by clearing the fields
 * and listeners, and it may run only once per instance.
 */
package com.garrizo.flight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class CabinSelectActivity_ViewBinding implements Unbinder {
  private CabinSelectActivity target;

  /**
   * Views that hold listeners, kept so unbind can detach them.
   */
  private View view2131231553;

  private View view2131231094;

  @UiThread
  public CabinSelectActivity_ViewBinding(CabinSelectActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CabinSelectActivity_ViewBinding(final CabinSelectActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // tv_right is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'right' and method 'onClickRight'");
    target.right = Utils.castView(view, R.id.tv_right, "field 'right'", TextView.class);
    view2131231553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
      }
    });
    target.cabin_group = Utils.findRequiredViewAsType(source, R.id.cabin_group, "field 'cabin_group'", RadioGroup.class);
    target.high_economy = Utils.findRequiredViewAsType(source, R.id.high_economy, "field 'high_economy'", RadioButton.class);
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
    CabinSelectActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right = null;
    target.cabin_group = null;
    target.high_economy = null;

    // Detaching the listeners drops the anonymous classes that hold the target activity.
    view2131231553.setOnClickListener(null);
    view2131231553 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
