/*
 * Binds MainPageAcitivity's pager, four tab icons and four tab rows to its fields, and routes taps
 * on each row to the matching tab handler. The one-argument constructor uses the window's decor
 * view as the lookup root, so setContentView must have run first. unbind clears the activity's
 * fields and detaches the row listeners through privately kept references. It may be called only
 * once; a second call throws.
 */
package com.garrizo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class MainPageAcitivity_ViewBinding implements Unbinder {
  private MainPageAcitivity target;

  private View rlHomeView;
  private View rlApproveView;
  private View rlAuthView;
  private View rlMineView;

  @UiThread
  public MainPageAcitivity_ViewBinding(MainPageAcitivity target) {
    // The decor view contains the content layout, so every id from activity_main_page can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPageAcitivity_ViewBinding(final MainPageAcitivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type, stopping binding at the first failure.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_frag_container, "field 'mViewPager'", ViewPager.class);
    target.mTabHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mTabHome'", ImageView.class);
    target.mTabApprove = Utils.findRequiredViewAsType(source, R.id.iv_approve, "field 'mTabApprove'", ImageView.class);
    target.mTabAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'mTabAuth'", ImageView.class);
    target.mTabMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mTabMine'", ImageView.class);
    // Each row is stored as a plain View field and also gets a debouncing click listener, so a
    // quick double tap switches tabs once.
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'mRlHome' and method 'onClickHomeTab'");
    target.mRlHome = view;
    rlHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHomeTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_approve, "field 'mRlApprove' and method 'onClickApproTab'");
    target.mRlApprove = view;
    rlApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApproTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_auth, "field 'mRlAuth' and method 'onClickAuthTab'");
    target.mRlAuth = view;
    rlAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAuthTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine, "field 'mRlMine' and method 'onClickMineTab'");
    target.mRlMine = view;
    rlMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMineTab();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPageAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabHome = null;
    target.mTabApprove = null;
    target.mTabAuth = null;
    target.mTabMine = null;
    target.mRlHome = null;
    target.mRlApprove = null;
    target.mRlAuth = null;
    target.mRlMine = null;

    // Only the rows had listeners; the pager and icons need just the field clearing above.
    rlHomeView.setOnClickListener(null);
    rlHomeView = null;
    rlApproveView.setOnClickListener(null);
    rlApproveView = null;
    rlAuthView.setOnClickListener(null);
    rlAuthView = null;
    rlMineView.setOnClickListener(null);
    rlMineView = null;
  }
}
