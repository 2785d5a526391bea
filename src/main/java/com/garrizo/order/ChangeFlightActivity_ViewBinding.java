/*
 * Wires ChangeFlightActivity's annotated fields and click handlers to views found under a root
 * view, and unbind undoes that wiring. Each required lookup throws if the id is missing or the
 * view has the wrong type, so a layout that drops one of these ids fails at bind time rather than
 * later. The four clickable views are kept in fields so unbind can detach their listeners.
 */
package com.garrizo.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;
import com.garrizo.order.adapter.NoScrollViewPager;

public class ChangeFlightActivity_ViewBinding implements Unbinder {
  private ChangeFlightActivity target;

  private View view2131231094;

  private View view2131231022;

  private View view2131231023;

  private View view2131230881;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's content
   * are found.
   */
  @UiThread
  public ChangeFlightActivity_ViewBinding(ChangeFlightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeFlightActivity_ViewBinding(final ChangeFlightActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    // indict1 is both a bound field and a click target, so it is looked up once, cast for the
    // field, and given the listener.
    view = Utils.findRequiredView(source, R.id.indict1, "field 'mIndict1' and method 'onClickIndict1'");
    target.mIndict1 = Utils.castView(view, R.id.indict1, "field 'mIndict1'", TextView.class);
    view2131231022 = view;
    // DebouncingOnClickListener collapses clicks that arrive in quick succession, so a rapid
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIndict1();
      }
    });
    view = Utils.findRequiredView(source, R.id.indict2, "field 'mIndict2' and method 'onClickIndict2'");
    target.mIndict2 = Utils.castView(view, R.id.indict2, "field 'mIndict2'", TextView.class);
    view2131231023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIndict2();
      }
    });
    target.mDesEt = Utils.findRequiredViewAsType(source, R.id.des, "field 'mDesEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    view2131230881 = view;
    // commit is bound by method only, so the view is kept in a field just for unbind.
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
    ChangeFlightActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views even while the
    // binding object is still reachable.
    target.mTitle = null;
    target.mRecyclerview = null;
    target.mViewpager = null;
    target.mIndict1 = null;
    target.mIndict2 = null;
    target.mDesEt = null;

    // Removing the listeners stops each view from holding an anonymous listener that references
    // the old target.
    view2131231022.setOnClickListener(null);
    view2131231022 = null;
    view2131231023.setOnClickListener(null);
    view2131231023 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
