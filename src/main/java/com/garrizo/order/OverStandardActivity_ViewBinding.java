/*
 * Connects an OverStandardActivity to its view tree. It stores the title, right-hand text,
 * condition text and result list views on the activity. It attaches debouncing click listeners
 * that call onClickConfirm for the right-hand text and onClickBack for the back icon. unbind
 * reverses this once, nulling the fields and removing both listeners, and throws on a second call.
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

public class OverStandardActivity_ViewBinding implements Unbinder {
  private OverStandardActivity target;

  private View view2131231553;

  private View view2131231094;

  @UiThread
  public OverStandardActivity_ViewBinding(OverStandardActivity target) {
    // The decor view is the search root, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverStandardActivity_ViewBinding(final OverStandardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click handler; castView throws if the view found is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClickConfirm'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131231553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    // Each required lookup throws if the layout lacks the id, naming the field in the message.
    target.mOverResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_over_result, "field 'mOverResultRecyclerView'", RecyclerView.class);
    target.mTvOverCondition = Utils.findRequiredViewAsType(source, R.id.tv_over_condition, "field 'mTvOverCondition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    view2131231094 = view;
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
    OverStandardActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference the already nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.mOverResultRecyclerView = null;
    target.mTvOverCondition = null;

    // The listeners capture the activity, so detaching them lets it be released once unbound.
    view2131231553.setOnClickListener(null);
    view2131231553 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
