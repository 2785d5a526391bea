/*
 * Looks up ChooseTaActivity's list, title and empty-message views by id into its fields, and makes
 * the back button call onClickBack. unbind clears them all and throws if it was already called.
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

public class ChooseTaActivity_ViewBinding implements Unbinder {
  private ChooseTaActivity target;

  private View ivLeftBtn;

  @UiThread
  public ChooseTaActivity_ViewBinding(ChooseTaActivity target) {
    // Searches from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTaActivity_ViewBinding(final ChooseTaActivity target, View source) {
    this.target = target;

    View view;
    target.rlvTa = Utils.findRequiredViewAsType(source, R.id.rlv_ta, "field 'rlvTa'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    ivLeftBtn = view;
    // Repeat taps in quick succession are debounced before onClickBack runs.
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
    ChooseTaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTa = null;
    target.tvTitle = null;
    target.tvEmpty = null;

    // Removing the listener drops its captured reference to the activity.
    ivLeftBtn.setOnClickListener(null);
    ivLeftBtn = null;
  }
}
