/*
 * Binds AppRouteActivity's recycler and title views and sends clicks on the left back icon to
 * onClickBack, then reverses this in unbind. Each view is looked up as required, so binding fails
 * if the layout lacks any of the three IDs. A second unbind call throws because target is already
 * null.
 */
package com.garrizo.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class AppRouteActivity_ViewBinding implements Unbinder {
  private AppRouteActivity target;

  /**
   * Holds the back icon only so unbind can detach its click listener.
   */
  private View viewBack;

  @UiThread
  public AppRouteActivity_ViewBinding(AppRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppRouteActivity_ViewBinding(final AppRouteActivity target, View source) {
    this.target = target;

    View view;
    target.appRoutesRecycler = Utils.findRequiredViewAsType(source, R.id.rlv_app_routes, "field 'appRoutesRecycler'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    viewBack = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onClickBack.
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
    AppRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appRoutesRecycler = null;
    target.tvTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
