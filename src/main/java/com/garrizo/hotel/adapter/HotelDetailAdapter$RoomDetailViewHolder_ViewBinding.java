/*
 * Fills the four view fields of a RoomDetailViewHolder from a group row layout and clears them
 * again on unbind. The constructor throws if any of the four ids is missing under source or has
 * another widget type. unbind throws on a second call, because the first call nulls the target.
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

public class HotelDetailAdapter$RoomDetailViewHolder_ViewBinding implements Unbinder {
  private HotelDetailAdapter.RoomDetailViewHolder target;

  @UiThread
  public HotelDetailAdapter$RoomDetailViewHolder_ViewBinding(HotelDetailAdapter.RoomDetailViewHolder target,
      View source) {
    this.target = target;

    // Ids are looked up only under source, so the same id in other rows does not clash.
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomParam = Utils.findRequiredViewAsType(source, R.id.tv_room_param, "field 'tvRoomParam'", TextView.class);
    target.ivExpandOrClose = Utils.findRequiredViewAsType(source, R.id.iv_expand_or_close, "field 'ivExpandOrClose'", ImageView.class);
    target.tvLowPrice = Utils.findRequiredViewAsType(source, R.id.tv_low_price, "field 'tvLowPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailAdapter.RoomDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes this binding single-use.
    this.target = null;

    target.tvRoomName = null;
    target.tvRoomParam = null;
    target.ivExpandOrClose = null;
    target.tvLowPrice = null;
  }
}
