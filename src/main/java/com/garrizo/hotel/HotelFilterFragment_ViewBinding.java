/*
 * Wires HotelFilterFragment to an inflated view. The constructor looks up each required id, casts
 * it and stores it in the fragment's field. It also sends each level button's click to the
 * matching onClickBtnLevelN handler. unbind reverses this once: it nulls the fragment's fields and
 * detaches the listeners, and a second call throws.
 */
package com.garrizo.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;
import com.garrizo.widget.seekbar.RangeSeekbar;

public class HotelFilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private HotelFilterFragment target;

  /**
   * These private copies let unbind remove the click listeners after the fragment's own fields
   * have already been nulled.
   */
  private View btnLevel1View;

  private View btnLevel2View;

  private View btnLevel3View;

  private View btnLevel4View;

  private View btnLevel5View;

  @UiThread
  public HotelFilterFragment_ViewBinding(final HotelFilterFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent, ButterKnife raises an error that uses this description to name the
    // field and method.
    view = Utils.findRequiredView(source, R.id.btn_level_1, "field 'btnLevel1' and method 'onClickBtnLevel1'");
    target.btnLevel1 = Utils.castView(view, R.id.btn_level_1, "field 'btnLevel1'", Button.class);
    btnLevel1View = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnLevel1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_level_2, "field 'btnLevel2' and method 'onClickBtnLevel2'");
    target.btnLevel2 = Utils.castView(view, R.id.btn_level_2, "field 'btnLevel2'", Button.class);
    btnLevel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnLevel2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_level_3, "field 'btnLevel3' and method 'onClickBtnLevel3'");
    target.btnLevel3 = Utils.castView(view, R.id.btn_level_3, "field 'btnLevel3'", Button.class);
    btnLevel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnLevel3();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_level_4, "field 'btnLevel4' and method 'onClickBtnLevel4'");
    target.btnLevel4 = Utils.castView(view, R.id.btn_level_4, "field 'btnLevel4'", Button.class);
    btnLevel4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnLevel4();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_level_5, "field 'btnLevel5' and method 'onClickBtnLevel5'");
    target.btnLevel5 = Utils.castView(view, R.id.btn_level_5, "field 'btnLevel5'", Button.class);
    btnLevel5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnLevel5();
      }
    });
    // The seekbar gets no listener here, so no view reference is kept for it.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekBar'", RangeSeekbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before any other work, so a second unbind finds null and
    // throws.
    HotelFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLevel1 = null;
    target.btnLevel2 = null;
    target.btnLevel3 = null;
    target.btnLevel4 = null;
    target.btnLevel5 = null;
    target.mSeekBar = null;

    // Detaching the listeners drops the views' references to handlers that point at the fragment.
    btnLevel1View.setOnClickListener(null);
    btnLevel1View = null;
    btnLevel2View.setOnClickListener(null);
    btnLevel2View = null;
    btnLevel3View.setOnClickListener(null);
    btnLevel3View = null;
    btnLevel4View.setOnClickListener(null);
    btnLevel4View = null;
    btnLevel5View.setOnClickListener(null);
    btnLevel5View = null;
  }
}
