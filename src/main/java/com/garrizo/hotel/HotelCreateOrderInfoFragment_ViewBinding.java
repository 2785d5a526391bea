/*
 * Connects HotelCreateOrderInfoFragment's view fields to views found under a given root view and
 * sends clicks on iv_right_arrow to onTimePicker; unbind undoes both. Only the constructor that
 * takes an explicit root is present, so the caller must pass the fragment's inflated view.
 */
package com.garrizo.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class HotelCreateOrderInfoFragment_ViewBinding implements Unbinder {
    private HotelCreateOrderInfoFragment target;

    /**
     * Keeps the clickable view so unbind can detach its listener after the fragment's fields are
     * cleared.
     */
    private View view2131231103;

    @UiThread
    public HotelCreateOrderInfoFragment_ViewBinding(final HotelCreateOrderInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the root or the view has another
        // type; the text names the field in that error.
        target.mTvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'mTvHotelName'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_content, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time_content, "field 'mTvEndTime'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
        target.mTvRoomInfo = Utils.findRequiredViewAsType(source, R.id.tv_room_info, "field 'mTvRoomInfo'", TextView.class);
        target.mRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'mRoomNum'", TextView.class);
        target.mBtnMins = Utils.findRequiredView(source, R.id.btn_mins, "field 'mBtnMins'");
        target.mBtnPlus = Utils.findRequiredView(source, R.id.btn_plus, "field 'mBtnPlus'");
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right_arrow, "method 'onTimePicker'");
        view2131231103 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not open
        // two time dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimePicker();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelCreateOrderInfoFragment target = this.target;
        // Only one unbind per binding: target is cleared first, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing every view reference keeps the fragment from holding the old view tree after
        // its view is gone.
        target.mTvHotelName = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvPayType = null;
        target.mTvRoomInfo = null;
        target.mRoomNum = null;
        target.mBtnMins = null;
        target.mBtnPlus = null;
        target.mTvTime = null;

        // Without this the arrow view would keep a listener that still calls onTimePicker on the
        // target.
        view2131231103.setOnClickListener(null);
        view2131231103 = null;
    }
}
