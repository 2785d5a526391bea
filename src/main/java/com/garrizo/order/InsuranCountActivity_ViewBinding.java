/*
 * Butter Knife binding for the insurance count screen. It fills the activity's title,
 * confirm-button and list fields from the layout and routes clicks on the confirm and back buttons
 * to onClickConfirm and onClickBack. The clicked views are kept in fields so that unbind can
 * detach their listeners after nulling the activity's fields.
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

public class InsuranCountActivity_ViewBinding implements Unbinder {
  private InsuranCountActivity target;

  /**
   * Held only so that unbind can remove the listener set on the tv_right view; the next field does
   * the same for iv_left_btn.
   */
  private View view2131231553;

  private View view2131231094;

  @UiThread
  public InsuranCountActivity_ViewBinding(InsuranCountActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranCountActivity_ViewBinding(final InsuranCountActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A single lookup serves both the tvRight field and the confirm click handler.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClickConfirm'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131231553 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap does not call onClickConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirm();
      }
    });
    target.mInsuranCountRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_insuran_count, "field 'mInsuranCountRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranCountActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.mInsuranCountRecyclerView = null;

    view2131231553.setOnClickListener(null);
    view2131231553 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
