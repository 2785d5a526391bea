/*
 * Wires AuthPageFragment's views to its fields and click handlers, and undoes that wiring on
 * unbind. The constructor finds each view by id in the given root and stores it on the fragment.
 * It also keeps a private reference to each clickable view, so unbind can detach its listener
 * after the fragment's fields are cleared. The constructor must run before unbind, and unbind may
 * run only once: a second call finds target null and throws.
 */
package com.garrizo.main;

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

public class AuthPageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  private AuthPageFragment target;

  private View rlTabApplyingView;
  private View rlTabApplyTotalView;
  private View tvApplyingView;
  private View tvApplyTotalView;

  @UiThread
  public AuthPageFragment_ViewBinding(final AuthPageFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
    // Throws with the quoted description if the layout lacks this id, so a renamed or removed view
    // fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tab_apply_ing_rl, "field 'rlTabApplying' and method 'onClickTabApplying'");
    target.rlTabApplying = Utils.castView(view, R.id.tab_apply_ing_rl, "field 'rlTabApplying'", RelativeLayout.class);
    rlTabApplyingView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // dispatched, so a quick double tap selects the tab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabApplying();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_apply_total_rl, "field 'rlTabApplyTotal' and method 'onClcikTabApplyTotal'");
    target.rlTabApplyTotal = Utils.castView(view, R.id.tab_apply_total_rl, "field 'rlTabApplyTotal'", RelativeLayout.class);
    rlTabApplyTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClcikTabApplyTotal();
      }
    });
    // The label and its row both call onClickTabApplying, so a tap on either selects the same tab;
    // the two total views below are paired the same way.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners are detached. Detaching relies on the four private view
    // references set in the constructor, which is why they are kept.
    target.viewPager = null;
    target.rlTabApplying = null;
    target.rlTabApplyTotal = null;
    target.tvApplying = null;
    target.tvApplyTotal = null;

    rlTabApplyingView.setOnClickListener(null);
    rlTabApplyingView = null;
    rlTabApplyTotalView.setOnClickListener(null);
    rlTabApplyTotalView = null;
    tvApplyingView.setOnClickListener(null);
    tvApplyingView = null;
    tvApplyTotalView.setOnClickListener(null);
    tvApplyTotalView = null;
  }
}
