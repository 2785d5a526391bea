/*
 * Binds HotelMapActivity's map field to the view with id map, and unbind clears it again, once
 * only.
 */
package com.garrizo.hotel.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.garrizo.R;

/**
 * Binds the map view into HotelMapActivity and clears it again on unbind.
 */
public class HotelMapActivity_ViewBinding implements Unbinder {
  private HotelMapActivity target;

  @UiThread
  public HotelMapActivity_ViewBinding(HotelMapActivity target) {
    // The decor view covers the whole window, so the lookup spans the activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelMapActivity_ViewBinding(HotelMapActivity target, View source) {
    this.target = target;

    // Throws when no view has that id or it is not a MapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelMapActivity target = this.target;
    // Nulling target below makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
