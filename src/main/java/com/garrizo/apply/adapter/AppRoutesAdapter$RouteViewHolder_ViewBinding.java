/*
 * Looks up the route text view in a row's view and stores it in the holder's tvAppRoutes field,
 * then clears that field on unbind. A binding can be unbound only once, because the stored target
 * is set to null the first time.
 */
package com.garrizo.apply.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class AppRoutesAdapter$RouteViewHolder_ViewBinding implements Unbinder {
  private AppRoutesAdapter.RouteViewHolder target;

  @UiThread
  public AppRoutesAdapter$RouteViewHolder_ViewBinding(AppRoutesAdapter.RouteViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with a message naming tvAppRoutes if the row layout has no tv_app_routes
    // view.
    target.tvAppRoutes = Utils.findRequiredViewAsType(source, R.id.tv_app_routes, "field 'tvAppRoutes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppRoutesAdapter.RouteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppRoutes = null;
  }
}
