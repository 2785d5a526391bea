/*
 * Connects HotelDetailActivity's view fields to views in its layout and routes taps on the back,
 * detail and map views to onClickBack, onClickDetail and onClickMap. The constructor finds the
 * views and sets the listeners; unbind clears the fields, detaches each listener and drops the
 * stored views. unbind works once per binding and throws if called again.
 */
package com.garrizo.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class HotelDetailActivity_ViewBinding implements Unbinder {
    private HotelDetailActivity target;

    /**
     * Each field keeps one clickable view, so unbind can remove its listener after the activity's
     * fields are cleared.
     */
    private View view2131231070;
    private View view2131231081;
    private View view2131231095;

    @UiThread
    public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
        // The activity form uses the window's decor view as the root, so lookups search the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the text names the field in
        // that error.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.elv_room_info, "field 'mListView'", ExpandableListView.class);
        target.mIvHotelPic = Utils.findRequiredViewAsType(source, R.id.iv_hotel_big_pic, "field 'mIvHotelPic'", ImageView.class);
        target.mTvOpenDate = Utils.findRequiredViewAsType(source, R.id.tv_open_date, "field 'mTvOpenDate'", TextView.class);
        target.mTvUpateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_data, "field 'mTvUpateDate'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'mHotelName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
        // The local view is reused for each clickable view, so each one is copied into its own
        // field before the next lookup.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        view2131231070 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one double tap does not run the
        // action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        // The detail tap is passed on even before details load; onClickDetail itself returns while
        // mInfo is null.
        view = Utils.findRequiredView(source, R.id.iv_detail_btn, "method 'onClickDetail'");
        view2131231081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDetail();
            }
        });
        // The map tap is likewise passed on early and ignored by onClickMap until mInfo is set.
        view = Utils.findRequiredView(source, R.id.iv_map, "method 'onClickMap'");
        view2131231095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMap();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelDetailActivity target = this.target;
        // target is cleared before anything else, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the activity release its old view tree.
        target.mListView = null;
        target.mIvHotelPic = null;
        target.mTvOpenDate = null;
        target.mTvUpateDate = null;
        target.mTvLocation = null;
        target.mHotelName = null;
        target.mTvDate = null;
        target.mTvDays = null;

        // Each listener is removed before its view reference is dropped, so no tap can reach the
        // unbound activity.
        view2131231070.setOnClickListener(null);
        view2131231070 = null;
        view2131231081.setOnClickListener(null);
        view2131231081 = null;
        view2131231095.setOnClickListener(null);
        view2131231095 = null;
    }
}
