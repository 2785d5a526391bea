/*
 * Fills the seven view fields of a SubRoomInfoViewHolder from one child row layout and nulls them
 * on unbind. Each lookup throws if its id is absent under source; the typed lookups also throw on
 * a widget of another class. unbind may run once; a second call throws IllegalStateException.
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

public class HotelDetailAdapter$SubRoomInfoViewHolder_ViewBinding implements Unbinder {
  private HotelDetailAdapter.SubRoomInfoViewHolder target;

  @UiThread
  public HotelDetailAdapter$SubRoomInfoViewHolder_ViewBinding(HotelDetailAdapter.SubRoomInfoViewHolder target,
      View source) {
    this.target = target;

    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomDesc = Utils.findRequiredViewAsType(source, R.id.tv_room_desc, "field 'tvRoomDesc'", TextView.class);
    target.ivPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'ivPayStatus'", ImageView.class);
    target.ivReserve = Utils.findRequiredViewAsType(source, R.id.iv_reserve, "field 'ivReserve'", ImageView.class);
    // The field ivRoomPrice takes a TextView from tv_room_price; any error message names the
    // field, not the id.
    target.ivRoomPrice = Utils.findRequiredViewAsType(source, R.id.tv_room_price, "field 'ivRoomPrice'", TextView.class);
    // rl_more is fetched without a type check, so any View class satisfies it.
    target.rlMoreLayout = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMoreLayout'");
    target.ivMoreRoomDetail = Utils.findRequiredViewAsType(source, R.id.iv_more_room_detail, "field 'ivMoreRoomDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailAdapter.SubRoomInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind fails fast rather than clearing a holder
    // twice.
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
