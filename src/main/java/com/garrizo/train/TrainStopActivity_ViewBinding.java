/*
 * Connects TrainStopActivity's title and list fields and its back-button handler to views found
 * under a source view, and disconnects them in unbind. The back button is kept in a field only so
 * unbind can remove its debounced listener. unbind nulls target first, so a second call throws
 * instead of clearing twice.
 */
package com.garrizo.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class TrainStopActivity_ViewBinding implements Unbinder {
  private TrainStopActivity target;

  private View view2131231094;

  @UiThread
  public TrainStopActivity_ViewBinding(TrainStopActivity target) {
    // Searches the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainStopActivity_ViewBinding(final TrainStopActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecy'", RecyclerView.class);
    // findRequiredView suffices here because only a click handler, not a typed field, needs this
    // view.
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
    TrainStopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecy = null;

    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
