/*
 * Fills the four view fields of SeatAdapter.SeatViewHolder from one row view and clears them in
 * unbind. Every lookup is required, so a row layout lacking any of these ids fails when the holder
 * is created rather than on first use. No listeners are set here, so unbind only nulls the fields;
 * a second call throws because target is already null.
 */
package com.garrizo.train.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class SeatAdapter$SeatViewHolder_ViewBinding implements Unbinder {
  private SeatAdapter.SeatViewHolder target;

  @UiThread
  public SeatAdapter$SeatViewHolder_ViewBinding(SeatAdapter.SeatViewHolder target, View source) {
    this.target = target;

    target.mSiteType = Utils.findRequiredViewAsType(source, R.id.detail_site_type, "field 'mSiteType'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.detail_price, "field 'mPrice'", TextView.class);
    target.mLeftNum = Utils.findRequiredViewAsType(source, R.id.detail_site_left_num, "field 'mLeftNum'", TextView.class);
    target.mReserve = Utils.findRequiredViewAsType(source, R.id.detail_reserve, "field 'mReserve'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatAdapter.SeatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSiteType = null;
    target.mPrice = null;
    target.mLeftNum = null;
    target.mReserve = null;
  }
}
