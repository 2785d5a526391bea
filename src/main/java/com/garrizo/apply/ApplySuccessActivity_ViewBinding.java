/*
 * Binds ApplySuccessActivity's title view and connects three clickable views to its onClickBack,
 * onClickContinue and onClickWatch methods. The constructor finds each view by id and fails if a
 * required one is missing. It keeps each clickable view in a field so that unbind can detach its
 * listener later. unbind nulls the title field, removes all three listeners and throws if it is
 * called a second time.
 */
package com.garrizo.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class ApplySuccessActivity_ViewBinding implements Unbinder {
  private ApplySuccessActivity target;

  /**
   * These three view fields exist only so that unbind can reach the views whose listeners it must
   * remove.
   */
  private View ivLeftBtn;

  private View ivContinue;

  private View ivWatch;

  @UiThread
  public ApplySuccessActivity_ViewBinding(ApplySuccessActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySuccessActivity_ViewBinding(final ApplySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A single local, view, is reused for each lookup. Each result is copied into its own field
    // before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    ivLeftBtn = view;
    // Each debouncing listener drops rapid repeated taps and forwards one click to the matching
    // activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_continue, "method 'onClickContinue'");
    ivContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_watch, "method 'onClickWatch'");
    ivWatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWatch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySuccessActivity target = this.target;
    // A null target means unbind already ran once, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listeners breaks their captured reference to the activity before the view
    // fields are cleared.
    ivLeftBtn.setOnClickListener(null);
    ivLeftBtn = null;
    ivContinue.setOnClickListener(null);
    ivContinue = null;
    ivWatch.setOnClickListener(null);
    ivWatch = null;
  }
}
