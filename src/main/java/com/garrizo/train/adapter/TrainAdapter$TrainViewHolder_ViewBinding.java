/*
 * Binds the ten TextView fields of a train row holder to views in a row layout, and clears them
 * again. The constructor finds each view by its resource id and assigns it to the holder, failing
 * if a view is absent or is not a TextView. unbind sets every field back to null and can run only
 * once, because the first call drops the stored target and a second call finds none and throws.
 */
package com.garrizo.train.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class TrainAdapter$TrainViewHolder_ViewBinding implements Unbinder {
  private TrainAdapter.TrainViewHolder target;

  @UiThread
  public TrainAdapter$TrainViewHolder_ViewBinding(TrainAdapter.TrainViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message raised when the view cannot be found
    // or has the wrong type.
    target.item_start_time = Utils.findRequiredViewAsType(source, R.id.item_start_time, "field 'item_start_time'", TextView.class);
    target.item_start_station = Utils.findRequiredViewAsType(source, R.id.item_start_station, "field 'item_start_station'", TextView.class);
    target.item_end_time = Utils.findRequiredViewAsType(source, R.id.item_end_time, "field 'item_end_time'", TextView.class);
    target.item_end_station = Utils.findRequiredViewAsType(source, R.id.item_end_station, "field 'item_end_station'", TextView.class);
    target.item_total_time = Utils.findRequiredViewAsType(source, R.id.item_total_time, "field 'item_total_time'", TextView.class);
    target.item_train_num = Utils.findRequiredViewAsType(source, R.id.item_train_num, "field 'item_train_num'", TextView.class);
    target.item_train_price = Utils.findRequiredViewAsType(source, R.id.item_train_price, "field 'item_train_price'", TextView.class);
    target.item_site_level_1 = Utils.findRequiredViewAsType(source, R.id.item_site_level_1, "field 'item_site_level_1'", TextView.class);
    target.item_site_level_2 = Utils.findRequiredViewAsType(source, R.id.item_site_level_2, "field 'item_site_level_2'", TextView.class);
    target.item_site_level_3 = Utils.findRequiredViewAsType(source, R.id.item_site_level_3, "field 'item_site_level_3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainAdapter.TrainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind throws above instead of
    // silently nulling the same fields again.
    this.target = null;

    target.item_start_time = null;
    target.item_start_station = null;
    target.item_end_time = null;
    target.item_end_station = null;
    target.item_total_time = null;
    target.item_train_num = null;
    target.item_train_price = null;
    target.item_site_level_1 = null;
    target.item_site_level_2 = null;
    target.item_site_level_3 = null;
  }
}
