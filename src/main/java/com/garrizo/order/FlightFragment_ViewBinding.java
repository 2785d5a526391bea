/*
 * Connects a FlightFragment to its views. The constructor finds the list and the date view under
 * the given root, and the date view both fills a field and forwards clicks to onClickDate. unbind
 * clears both fields and that listener, and a second call throws.
 */
package com.garrizo.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class FlightFragment_ViewBinding implements Unbinder {
  private FlightFragment target;

  private View view2131231395;

  @UiThread
  public FlightFragment_ViewBinding(final FlightFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click method. castView then throws if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.time_select, "field 'time' and method 'onClickDate'");
    target.time = Utils.castView(view, R.id.time_select, "field 'time'", TextView.class);
    view2131231395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.time = null;

    view2131231395.setOnClickListener(null);
    view2131231395 = null;
  }
}
