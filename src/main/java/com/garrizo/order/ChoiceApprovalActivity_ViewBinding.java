/*
 * Wires ChoiceApprovalActivity's list field and back-button handler to views under a root view,
 * and unbind detaches them again. The required lookups throw if an id is missing or has the wrong
 * type. The back-button view is kept in a field so unbind can remove its listener.
 */
package com.garrizo.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class ChoiceApprovalActivity_ViewBinding implements Unbinder {
  private ChoiceApprovalActivity target;

  private View view2131231094;

  @UiThread
  public ChoiceApprovalActivity_ViewBinding(ChoiceApprovalActivity target) {
    // Searches from the window's decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceApprovalActivity_ViewBinding(final ChoiceApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    view2131231094 = view;
    // Wrapped in DebouncingOnClickListener, so rapid repeated taps on back call onClickBack once.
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
    ChoiceApprovalActivity target = this.target;
    // Throws on a second call, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;

    // Removing the listener stops the back view from holding an anonymous listener that references
    // the old target.
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
