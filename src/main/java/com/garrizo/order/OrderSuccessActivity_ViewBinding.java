/*
 * Binds OrderSuccessActivity's title and right-button fields, routes clicks on four views to its
 * handlers, and releases all of this in unbind(). The right button is the only view that is both a
 * field and a click source. The other three are handler-only and are kept just in this class's
 * view fields, so their listeners can be removed later.
 */
package com.garrizo.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class OrderSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() relies on this.
   */
  private OrderSuccessActivity target;

  private View view2131231553;

  private View view2131231078;

  private View view2131231079;

  private View view2131231094;

  /**
   * Searches from the window's decor view, which is why the activity binds only after
   * setContentView.
   */
  @UiThread
  public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSuccessActivity_ViewBinding(final OrderSuccessActivity target, View source) {
    // Each lookup below throws if its id is missing from source or has the wrong view type, naming
    // the field or method in the message.
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // Looked up once, cast to TextView for mRight, then reused as the click source for
    // onClickRIght.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRight' and method 'onClickRIght'");
    target.mRight = Utils.castView(view, R.id.tv_right, "field 'mRight'", TextView.class);
    view2131231553 = view;
    // Each debounced listener ignores a click that follows another too quickly, then calls the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRIght();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_continue_flight, "method 'onClickContinue'");
    view2131231078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_continue_hotel, "method 'onClickWatch'");
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWatch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. Otherwise it nulls both fields and detaches all
   * four listeners, each of which captures the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight = null;

    view2131231553.setOnClickListener(null);
    view2131231553 = null;
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
