/*
 * Connects the seven view fields of a HotelExpendAdapter.RoomInfoViewHolder to views found by id
 * in a room row, and nulls them again on unbind. The constructor runs all lookups once against
 * source. unbind clears target first and then each field, so calling unbind twice throws.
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

public class HotelExpendAdapter$RoomInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null once unbind has run.
   */
  private HotelExpendAdapter.RoomInfoViewHolder target;

  @UiThread
  public HotelExpendAdapter$RoomInfoViewHolder_ViewBinding(HotelExpendAdapter.RoomInfoViewHolder target,
      View source) {
    this.target = target;

    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomDesc = Utils.findRequiredViewAsType(source, R.id.tv_room_desc, "field 'tvRoomDesc'", TextView.class);
    target.ivPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'ivPayStatus'", ImageView.class);
    target.ivReserve = Utils.findRequiredViewAsType(source, R.id.iv_reserve, "field 'ivReserve'", ImageView.class);
    target.ivRoomPrice = Utils.findRequiredViewAsType(source, R.id.tv_room_price, "field 'ivRoomPrice'", TextView.class);
    // rlMoreLayout is declared as a plain View, so this lookup only checks that the id exists and
    // applies no type check.
    target.rlMoreLayout = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMoreLayout'");
    target.ivMoreRoomDetail = Utils.findRequiredViewAsType(source, R.id.iv_more_room_detail, "field 'ivMoreRoomDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelExpendAdapter.RoomInfoViewHolder target = this.target;
    // Guards against a repeated unbind, since target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomName = null;
    target.tvRoomDesc = null;
    target.ivPayStatus = null;
    target.ivReserve = null;
    target.ivRoomPrice = null;
    target.rlMoreLayout = null;
    target.ivMoreRoomDetail = null;
  }
}
