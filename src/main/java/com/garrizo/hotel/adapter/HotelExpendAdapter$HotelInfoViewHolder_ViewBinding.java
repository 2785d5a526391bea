/*
 * Connects each view field of a HotelExpendAdapter.HotelInfoViewHolder to the view with the
 * matching id inside a hotel row, and clears those fields again. The constructor does every lookup
 * once against the given source view and keeps the holder in target. unbind then nulls target and
 * every field, so it must follow the constructor and may run only once.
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

public class HotelExpendAdapter$HotelInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private HotelExpendAdapter.HotelInfoViewHolder target;

  @UiThread
  public HotelExpendAdapter$HotelInfoViewHolder_ViewBinding(HotelExpendAdapter.HotelInfoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if source has no view with that id or the view is not of the given class;
    // the quoted text names the field in that failure.
    target.ivHotelPic = Utils.findRequiredViewAsType(source, R.id.iv_hotel_pic, "field 'ivHotelPic'", ImageView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvHotelScro = Utils.findRequiredViewAsType(source, R.id.tv_hotel_scro, "field 'tvHotelScro'", TextView.class);
    target.tvHotelLevel = Utils.findRequiredViewAsType(source, R.id.tv_hotel_level, "field 'tvHotelLevel'", TextView.class);
    target.ivFunc1 = Utils.findRequiredViewAsType(source, R.id.iv_func_1, "field 'ivFunc1'", ImageView.class);
    target.ivFunc2 = Utils.findRequiredViewAsType(source, R.id.iv_func_2, "field 'ivFunc2'", ImageView.class);
    target.ivFunc3 = Utils.findRequiredViewAsType(source, R.id.iv_func_3, "field 'ivFunc3'", ImageView.class);
    target.tvHotelLocationInfo = Utils.findRequiredViewAsType(source, R.id.tv_hotel_location_info, "field 'tvHotelLocationInfo'", TextView.class);
    target.tvLowPrice = Utils.findRequiredViewAsType(source, R.id.tv_low_price, "field 'tvLowPrice'", TextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.tvNoRoomAlert = Utils.findRequiredViewAsType(source, R.id.tv_no_room_alert, "field 'tvNoRoomAlert'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelExpendAdapter.HotelInfoViewHolder target = this.target;
    // A second unbind throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer holds the row's holder.
    this.target = null;

    target.ivHotelPic = null;
    target.tvHotelName = null;
    target.tvHotelScro = null;
    target.tvHotelLevel = null;
    target.ivFunc1 = null;
    target.ivFunc2 = null;
    target.ivFunc3 = null;
    target.tvHotelLocationInfo = null;
    target.tvLowPrice = null;
    target.ivRightArrow = null;
    target.tvNoRoomAlert = null;
  }
}
