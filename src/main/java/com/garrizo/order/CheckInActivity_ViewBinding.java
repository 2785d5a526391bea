/*
 * Wires CheckInActivity's annotated fields, its five checked-change handlers and its two click
 * handlers to views under a root view, and unbind reverses all of it. Each checkbox is looked up
 * once, cast to CheckBox for its field, and stored as a plain View so unbind can reach it.
 * Required lookups throw if an id is missing or has the wrong type.
 */
package com.garrizo.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class CheckInActivity_ViewBinding implements Unbinder {
  private CheckInActivity target;

  private View view2131231343;

  private View view2131231341;

  private View view2131231347;

  private View view2131231346;

  private View view2131231342;

  private View view2131230881;

  private View view2131231094;

  @UiThread
  public CheckInActivity_ViewBinding(CheckInActivity target) {
    // The decor view is the search root, so any view in the activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInActivity_ViewBinding(final CheckInActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTripper = Utils.findRequiredViewAsType(source, R.id.tripper, "field 'mTripper'", TextView.class);
    // Both the field and the handler use this same lookup, so the id is resolved once.
    view = Utils.findRequiredView(source, R.id.site_front, "field 'mFront' and method 'onCheckFront'");
    target.mFront = Utils.castView(view, R.id.site_front, "field 'mFront'", CheckBox.class);
    view2131231343 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // The checked-change listener is not debounced. It fires on every toggle, including toggles
      // made with setChecked. It drops the button and its new state, because the handler takes no
      // arguments.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.site_back, "field 'mBack' and method 'onCheckBack'");
    target.mBack = Utils.castView(view, R.id.site_back, "field 'mBack'", CheckBox.class);
    view2131231341 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.site_window, "field 'mWindow' and method 'onCheckWindow'");
    target.mWindow = Utils.castView(view, R.id.site_window, "field 'mWindow'", CheckBox.class);
    view2131231347 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckWindow();
      }
    });
    view = Utils.findRequiredView(source, R.id.site_road, "field 'mLoad' and method 'onCheckRoad'");
    target.mLoad = Utils.castView(view, R.id.site_road, "field 'mLoad'", CheckBox.class);
    view2131231346 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckRoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.site_emergency, "field 'mEmergency' and method 'onCheckEmergency'");
    target.mEmergency = Utils.castView(view, R.id.site_emergency, "field 'mEmergency'", CheckBox.class);
    view2131231342 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckEmergency();
      }
    });
    // commit and the back button are ordinary clicks, wrapped in DebouncingOnClickListener so
    // rapid repeated taps run the handler once.
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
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
    CheckInActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first. Then each stored view loses its listener. The checkboxes need
    // the CompoundButton cast because they were stored as View, which has no
    // setOnCheckedChangeListener.
    target.mTitle = null;
    target.mTripper = null;
    target.mFront = null;
    target.mBack = null;
    target.mWindow = null;
    target.mLoad = null;
    target.mEmergency = null;

    ((CompoundButton) view2131231343).setOnCheckedChangeListener(null);
    view2131231343 = null;
    ((CompoundButton) view2131231341).setOnCheckedChangeListener(null);
    view2131231341 = null;
    ((CompoundButton) view2131231347).setOnCheckedChangeListener(null);
    view2131231347 = null;
    ((CompoundButton) view2131231346).setOnCheckedChangeListener(null);
    view2131231346 = null;
    ((CompoundButton) view2131231342).setOnCheckedChangeListener(null);
    view2131231342 = null;
    // The two click views only need setOnClickListener(null), since they were given click
    // listeners rather than checked-change ones.
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
