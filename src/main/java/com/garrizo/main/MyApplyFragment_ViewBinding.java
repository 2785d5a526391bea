/*
 * Wires the fragment's layout to its package-private view fields and click handlers, which is why
 * it sits in the same package. The constructor finds each view by id, casts it to the field's type
 * and stores it on the target. Six of these views also get a debounced click listener that
 * forwards to a handler, and for each tab both the container and its label lead to the same
 * method. unbind clears the target's fields and detaches those listeners, using the View
 * references kept here for that purpose.
 */
package com.garrizo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class MyApplyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a non-null value means the bindings are live.
   */
  private MyApplyFragment target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View tvRightView;
  private View tabApplyIngRlView;
  private View tabApplyTotalRlView;
  private View tvApplyIngView;
  private View tvApplyTotalView;
  private View ivLeftBtnView;

  @UiThread
  public MyApplyFragment_ViewBinding(final MyApplyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout or
    // the view has another type, naming the quoted description. A layout that lacks any of these
    // ids therefore fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A single lookup serves both the field and the click listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClickNewAdd'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending release, which blocks quick double taps across all views bound this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNewAdd();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_apply_ing_rl, "field 'rlTabApplying' and method 'onClickTabApplying'");
    target.rlTabApplying = Utils.castView(view, R.id.tab_apply_ing_rl, "field 'rlTabApplying'", RelativeLayout.class);
    tabApplyIngRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabApplying();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_apply_total_rl, "field 'rlTabApplyTotal' and method 'onClcikTabApplyTotal'");
    target.rlTabApplyTotal = Utils.castView(view, R.id.tab_apply_total_rl, "field 'rlTabApplyTotal'", RelativeLayout.class);
    tabApplyTotalRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClcikTabApplyTotal();
      }
    });
    // The tab container and its label both call onClickTabApplying, so a tap on either selects the
    // first page.
    view = Utils.findRequiredView(source, R.id.tv_apply_ing, "field 'tvApplying' and method 'onClickTabApplying'");
    target.tvApplying = Utils.castView(view, R.id.tv_apply_ing, "field 'tvApplying'", TextView.class);
    tvApplyIngView = view;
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
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = Utils.castView(view, R.id.iv_left_btn, "field 'btnBack'", ImageView.class);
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
    MyApplyFragment target = this.target;
    // A second call to unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.viewPager = null;
    target.rlTabApplying = null;
    target.rlTabApplyTotal = null;
    target.tvApplying = null;
    target.tvApplyTotal = null;
    target.rlStatusBar = null;
    target.btnBack = null;

    // Detaching each listener drops its reference to the fragment, which it holds through the
    // captured target.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tabApplyIngRlView.setOnClickListener(null);
    tabApplyIngRlView = null;
    tabApplyTotalRlView.setOnClickListener(null);
    tabApplyTotalRlView = null;
    tvApplyIngView.setOnClickListener(null);
    tvApplyIngView = null;
    tvApplyTotalView.setOnClickListener(null);
    tvApplyTotalView = null;
    ivLeftBtnView.setOnClickListener(null);
    ivLeftBtnView = null;
  }
}
