/*
 * Connects HotelListMapActivity's bound fields and back-button click to views found under a source
 * view, and undoes that in unbind. The one-argument constructor searches the window's decor view,
 * so it must run after the content view is set; a missing or wrongly typed view makes the Utils
 * lookups throw.
 */
package com.garrizo.hotel.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.garrizo.R;

public class HotelListMapActivity_ViewBinding implements Unbinder {
  private HotelListMapActivity target;

  private View viewIvLeftBtn;

  @UiThread
  public HotelListMapActivity_ViewBinding(HotelListMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelListMapActivity_ViewBinding(final HotelListMapActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    viewIvLeftBtn = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls onClickBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListMapActivity target = this.target;
    // target is nulled just below, so a second unbind throws; detaching the click listener stops
    // the view from holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mTvTitle = null;

    viewIvLeftBtn.setOnClickListener(null);
    viewIvLeftBtn = null;
  }
}
