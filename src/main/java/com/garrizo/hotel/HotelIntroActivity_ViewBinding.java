/*
 * Binds HotelIntroActivity's title, amenity grid and about text by id, and sends clicks on the
 * left button to onClickBack. unbind nulls those fields and removes the listener, and it may run
 * only once.
 */
package com.garrizo.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class HotelIntroActivity_ViewBinding implements Unbinder {
  private HotelIntroActivity target;

  private View ivLeftBtnView;

  @UiThread
  public HotelIntroActivity_ViewBinding(HotelIntroActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelIntroActivity_ViewBinding(final HotelIntroActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mFuncRecycView = Utils.findRequiredViewAsType(source, R.id.rlv_funs, "field 'mFuncRecycView'", RecyclerView.class);
    target.mTvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    View view;
    // The back button has no field in the activity; it is kept here only so unbind can remove its
    // listener.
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
    HotelIntroActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFuncRecycView = null;
    target.mTvAbout = null;

    ivLeftBtnView.setOnClickListener(null);
    ivLeftBtnView = null;
  }
}
