/*
 * Connects ConditionActivity to its layout with Butter Knife. The two-argument constructor looks
 * up each required view by id, stores twelve of them in the activity's fields, and hooks eleven
 * clickable views to the matching onClick methods through debouncing listeners. The views that got
 * listeners are also kept here, so unbind() can detach every listener after clearing the
 * activity's fields. unbind() may run only once, and a second call throws.
 */
package com.garrizo.flight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class ConditionActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() nulls it, and a null value there marks the
   * bindings as already cleared.
   */
  private ConditionActivity target;

  /**
   * Each m...View field keeps the raw view that received a click listener so unbind() can remove
   * it. They are kept apart from the activity's typed fields because the switcher has no activity
   * field at all.
   */
  private View mBackBtnView;

  private View mSingleView;

  private View mRoundView;

  private View mStartCityView;

  private View mDesCityView;

  private View mStartDateView;

  private View mReturnDateView;

  private View mSearchView;

  private View mSiteView;

  private View mTripperLimitView;

  private View mSwitcherView;

  @UiThread
  public ConditionActivity_ViewBinding(ConditionActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConditionActivity_ViewBinding(final ConditionActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup. If no view with this id exists, Butter Knife throws an
    // IllegalStateException whose message includes the quoted description. A layout missing any of
    // these ids therefore fails at bind time rather than later with a null field.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "field 'mBackBtn' and method 'onClickBack'");
    // castView throws instead of returning if the found view is not an ImageView. The same
    // find-then-cast pattern repeats for every clickable field below, with the description naming
    // both the field and its handler.
    target.mBackBtn = Utils.castView(view, R.id.iv_left_btn, "field 'mBackBtn'", ImageView.class);
    mBackBtnView = view;
    // Butter Knife's debouncing listener drops extra taps that arrive before it re-enables itself,
    // so a fast double tap on back reaches onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_single, "field 'mSingleTv' and method 'onClickSingle'");
    target.mSingleTv = Utils.castView(view, R.id.condition_single, "field 'mSingleTv'", TextView.class);
    mSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSingle();
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_round, "field 'mReturnTv' and method 'onClickRound'");
    target.mReturnTv = Utils.castView(view, R.id.condition_round, "field 'mReturnTv'", TextView.class);
    mRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRound();
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_start, "field 'mStartCity' and method 'onClickStartCity'");
    target.mStartCity = Utils.castView(view, R.id.condition_start, "field 'mStartCity'", TextView.class);
    mStartCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_des, "field 'mDesCity' and method 'onClickDesCity'");
    target.mDesCity = Utils.castView(view, R.id.condition_des, "field 'mDesCity'", TextView.class);
    mDesCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDesCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_date_start, "field 'mStartTime' and method 'onClickStartDate'");
    target.mStartTime = Utils.castView(view, R.id.condition_date_start, "field 'mStartTime'", TextView.class);
    mStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_date_return, "field 'mDesTime' and method 'onClickReturnDate'");
    target.mDesTime = Utils.castView(view, R.id.condition_date_return, "field 'mDesTime'", TextView.class);
    mReturnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReturnDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_search, "field 'mConfirmBtn' and method 'onClickSearch'");
    // The search control is cast to Button, unlike the TextViews around it. Changing it to another
    // widget type in the layout makes this cast throw.
    target.mConfirmBtn = Utils.castView(view, R.id.condition_search, "field 'mConfirmBtn'", Button.class);
    mSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_site, "field 'mSiteLevel' and method 'onClickCabinSelect'");
    target.mSiteLevel = Utils.castView(view, R.id.condition_site, "field 'mSiteLevel'", TextView.class);
    mSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCabinSelect();
      }
    });
    // mTypeLayout is looked up but gets no click listener, so it has no view field to clean up in
    // unbind().
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'mTypeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tripper_limit, "field 'mTripperLimit' and method 'onClickTripperLimit'");
    target.mTripperLimit = Utils.castView(view, R.id.tripper_limit, "field 'mTripperLimit'", TextView.class);
    mTripperLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTripperLimit();
      }
    });
    // The switcher is only clickable: it has no activity field, so nothing is cast, and unbind()
    // only clears its listener.
    view = Utils.findRequiredView(source, R.id.switcher, "method 'onClickSwitcher'");
    mSwitcherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitcher();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionActivity target = this.target;
    // Guards against unbinding twice. The first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. The activity must not touch
    // these fields after unbind().
    target.mTitleTv = null;
    target.mBackBtn = null;
    target.mSingleTv = null;
    target.mReturnTv = null;
    target.mStartCity = null;
    target.mDesCity = null;
    target.mStartTime = null;
    target.mDesTime = null;
    target.mConfirmBtn = null;
    target.mSiteLevel = null;
    target.mTypeLayout = null;
    target.mTripperLimit = null;

    // Listeners are removed as well as dropped. Each anonymous listener holds the activity, so
    // otherwise it would keep the activity reachable from any view that outlives it.
    mBackBtnView.setOnClickListener(null);
    mBackBtnView = null;
    mSingleView.setOnClickListener(null);
    mSingleView = null;
    mRoundView.setOnClickListener(null);
    mRoundView = null;
    mStartCityView.setOnClickListener(null);
    mStartCityView = null;
    mDesCityView.setOnClickListener(null);
    mDesCityView = null;
    mStartDateView.setOnClickListener(null);
    mStartDateView = null;
    mReturnDateView.setOnClickListener(null);
    mReturnDateView = null;
    mSearchView.setOnClickListener(null);
    mSearchView = null;
    mSiteView.setOnClickListener(null);
    mSiteView = null;
    mTripperLimitView.setOnClickListener(null);
    mTripperLimitView = null;
    mSwitcherView.setOnClickListener(null);
    mSwitcherView = null;
  }
}
