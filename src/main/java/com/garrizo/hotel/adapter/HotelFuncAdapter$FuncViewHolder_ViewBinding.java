/*
 * Connects the icon and text fields of a HotelFuncAdapter.FuncViewHolder to views found by id in
 * an amenity item, and nulls them on unbind. The constructor does both lookups against source, and
 * unbind clears target before the fields.
 */
package com.garrizo.hotel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class HotelFuncAdapter$FuncViewHolder_ViewBinding implements Unbinder {
  private HotelFuncAdapter.FuncViewHolder target;

  @UiThread
  public HotelFuncAdapter$FuncViewHolder_ViewBinding(HotelFuncAdapter.FuncViewHolder target,
      View source) {
    this.target = target;

    // Fails if source lacks the id or the view has a different class; the quoted text names the
    // field.
    target.mIvFunc = Utils.findRequiredViewAsType(source, R.id.iv_func, "field 'mIvFunc'", ImageView.class);
    target.mTvFunc = Utils.findRequiredViewAsType(source, R.id.tv_func, "field 'mTvFunc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelFuncAdapter.FuncViewHolder target = this.target;
    // Stops a second unbind, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFunc = null;
    target.mTvFunc = null;
  }
}
