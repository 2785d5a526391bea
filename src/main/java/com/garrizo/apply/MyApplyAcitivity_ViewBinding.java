/*
 * Connects MyApplyAcitivity's fields to views in its layout and routes clicks to its handlers,
 * then undoes this in unbind. Two views lead to each tab handler: the tab container and its label
 * both call onClickTabApplying or onClcikTabApplyTotal, so a tap on either part selects that page.
 * The constructor keeps its own reference to each view that gets a listener, including the back
 * button, which has no field on the activity. unbind nulls the activity's fields, then uses those
 * saved references to detach the listeners. The target is cleared first, so calling unbind twice
 * throws.
 */
package com.garrizo.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class MyApplyAcitivity_ViewBinding implements Unbinder {
  private MyApplyAcitivity target;

  private View tvRightView;
  private View tabApplyingView;
  private View tvApplyingView;
  private View tabApplyTotalView;
  private View tvApplyTotalView;
  private View ivLeftBtnView;

  @UiThread
  public MyApplyAcitivity_ViewBinding(MyApplyAcitivity target) {
    // Searches the whole window, so setContentView must come before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApplyAcitivity_ViewBinding(final MyApplyAcitivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClickNewAdd'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener damps rapid repeat taps, so a quick double tap does not start the
    // plan screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNewAdd();
      }
    });
    // The pager has no click handler, so it needs only a typed lookup and no saved view.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_apply_ing_rl, "field 'rlTabApplying' and method 'onClickTabApplying'");
    target.rlTabApplying = Utils.castView(view, R.id.tab_apply_ing_rl, "field 'rlTabApplying'", RelativeLayout.class);
    tabApplyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabApplying();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_apply_total_rl, "field 'rlTabApplyTotal' and method 'onClcikTabApplyTotal'");
    target.rlTabApplyTotal = Utils.castView(view, R.id.tab_apply_total_rl, "field 'rlTabApplyTotal'", RelativeLayout.class);
    tabApplyTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClcikTabApplyTotal();
      }
    });
    // The label gets the same handler as its tab container, so tapping either one selects the
    // applying page.
    view = Utils.findRequiredView(source, R.id.tv_apply_ing, "field 'tvApplying' and method 'onClickTabApplying'");
    target.tvApplying = Utils.castView(view, R.id.tv_apply_ing, "field 'tvApplying'", TextView.class);
    tvApplyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabApplying();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_total, "field 'tvApplyTotal' and method 'onClcikTabApplyTotal'");
    target.tvApplyTotal = Utils.castView(view, R.id.tv_apply_total, "field 'tvApplyTotal'", TextView.class);
    tvApplyTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClcikTabApplyTotal();
      }
    });
    // Handler-only binding: the view is kept here just so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    ivLeftBtnView = view;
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
    MyApplyAcitivity target = this.target;
    // Guards against a second unbind, since this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.viewPager = null;
    target.rlTabApplying = null;
    target.rlTabApplyTotal = null;
    target.tvApplying = null;
    target.tvApplyTotal = null;

    // Listeners are cleared on the saved views rather than the activity fields, which were nulled
    // above; this is why the constructor kept them.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tabApplyingView.setOnClickListener(null);
    tabApplyingView = null;
    tvApplyingView.setOnClickListener(null);
    tvApplyingView = null;
    tabApplyTotalView.setOnClickListener(null);
    tabApplyTotalView = null;
    tvApplyTotalView.setOnClickListener(null);
    tvApplyTotalView = null;
    ivLeftBtnView.setOnClickListener(null);
    ivLeftBtnView = null;
  }
}
