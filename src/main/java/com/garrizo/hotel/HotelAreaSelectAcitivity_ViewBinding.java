/*
 * Binds the activity's view fields and click handlers to views found under a source view, and
 * undoes that in unbind. The constructor looks up each required view by id and casts it to its
 * field's type. It stores the clickable views in its own fields and attaches debounced listeners
 * that call the matching activity method. unbind clears the activity's fields and those listeners;
 * it may run once, and a second call throws IllegalStateException.
 */
package com.garrizo.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class HotelAreaSelectAcitivity_ViewBinding implements Unbinder {
  private HotelAreaSelectAcitivity target;

  private View view2131231094;

  private View view2131231553;

  private View view2131231475;

  private View view2131231476;

  private View view2131231481;

  @UiThread
  public HotelAreaSelectAcitivity_ViewBinding(HotelAreaSelectAcitivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelAreaSelectAcitivity_ViewBinding(final HotelAreaSelectAcitivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method in the error raised when the id is not found under
    // source.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClickConfirm'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // Kept so unbind can detach this listener later.
    view2131231553 = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled, so a quick double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    target.mRlvSelect = Utils.findRequiredViewAsType(source, R.id.rlv_select_content, "field 'mRlvSelect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_content_admin, "field 'mTvAdmin' and method 'onClickAdmin'");
    target.mTvAdmin = Utils.castView(view, R.id.tv_content_admin, "field 'mTvAdmin'", TextView.class);
    view2131231475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdmin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content_bus, "field 'mTvBus' and method 'onClickBus'");
    target.mTvBus = Utils.castView(view, R.id.tv_content_bus, "field 'mTvBus'", TextView.class);
    view2131231476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBus();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content_live, "field 'mTvLive' and method 'onClickLive'");
    target.mTvLive = Utils.castView(view, R.id.tv_content_live, "field 'mTvLive'", TextView.class);
    view2131231481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLive();
      }
    });
    // The back button has no field in the activity; only its listener is bound.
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
    HotelAreaSelectAcitivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails fast instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRlvSelect = null;
    target.mTvAdmin = null;
    target.mTvBus = null;
    target.mTvLive = null;

    view2131231553.setOnClickListener(null);
    view2131231553 = null;
    view2131231475.setOnClickListener(null);
    view2131231475 = null;
    view2131231476.setOnClickListener(null);
    view2131231476 = null;
    view2131231481.setOnClickListener(null);
    view2131231481 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
