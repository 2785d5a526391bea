/*
 * Binds the flight list screen: it looks up the list, the two date views, the return-date label
 * and the title in a root view, and stores them in the activity. It also gives the back button a
 * debounced listener that calls onClickBack. unbind clears those fields and the listener, and it
 * throws if it is called twice.
 */
package com.garrizo.iflight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class IFlightListActivity_ViewBinding implements Unbinder {
  private IFlightListActivity target;

  /**
   * Back button view, kept only so unbind can detach its listener.
   */
  private View view7f090148;

  @UiThread
  public IFlightListActivity_ViewBinding(IFlightListActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IFlightListActivity_ViewBinding(final IFlightListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class, naming the field from
    // the quoted text.
    target.mFlightRv = Utils.findRequiredViewAsType(source, R.id.flight_rcv, "field 'mFlightRv'", RecyclerView.class);
    target.mSdateTv = Utils.findRequiredViewAsType(source, R.id.sdate, "field 'mSdateTv'", TextView.class);
    target.mEdateTv = Utils.findRequiredViewAsType(source, R.id.edate, "field 'mEdateTv'", TextView.class);
    target.mEdateTitle = Utils.findRequiredViewAsType(source, R.id.edate_title, "field 'mEdateTitle'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // Only a handler is bound for the back button; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    view7f090148 = view;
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
    IFlightListActivity target = this.target;
    // A null target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlightRv = null;
    target.mSdateTv = null;
    target.mEdateTv = null;
    target.mEdateTitle = null;
    target.mTitle = null;

    // Detaching the listener drops its reference to the activity.
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
