/*
 * Fills the seven view fields of StopAdapter.StopViewHolder from one stop row and clears them in
 * unbind. mUp and mDown are found without a type check, so any View fits there, while the text and
 * image fields are checked against TextView and ImageView. Every id is required, so a row layout
 * missing one fails when the holder is created. unbind nulls target before the fields, so calling
 * it twice throws.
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

public class StopAdapter$StopViewHolder_ViewBinding implements Unbinder {
  private StopAdapter.StopViewHolder target;

  @UiThread
  public StopAdapter$StopViewHolder_ViewBinding(StopAdapter.StopViewHolder target, View source) {
    this.target = target;

    target.mStation = Utils.findRequiredViewAsType(source, R.id.stop_station, "field 'mStation'", TextView.class);
    target.mArrive = Utils.findRequiredViewAsType(source, R.id.stop_arrive, "field 'mArrive'", TextView.class);
    target.mDepart = Utils.findRequiredViewAsType(source, R.id.stop_depart, "field 'mDepart'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.stop_duraion, "field 'mDuration'", TextView.class);
    target.mUp = Utils.findRequiredView(source, R.id.stop_up, "field 'mUp'");
    target.mDown = Utils.findRequiredView(source, R.id.stop_down, "field 'mDown'");
    target.mIsCurrent = Utils.findRequiredViewAsType(source, R.id.stop_center, "field 'mIsCurrent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StopAdapter.StopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStation = null;
    target.mArrive = null;
    target.mDepart = null;
    target.mDuration = null;
    target.mUp = null;
    target.mDown = null;
    target.mIsCurrent = null;
  }
}
