/*
 * Connects FlightOrderFragment's annotated fields and click handlers to the views of an inflated
 * layout, and undoes that connection on unbind. The constructor finds each view id in the source
 * view and writes it into the matching field of the target. It then attaches click listeners to
 * go_change and back_change, which call onClickChangeDetail and onClickChangeDetailBack. unbind
 * clears those fields and listeners and drops the target, so it can succeed only once per binding.
 */
package com.garrizo.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class FlightOrderFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks a binding that has already been cleared.
     */
    private FlightOrderFragment target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view2131230771;
    private View view2131230970;

    @UiThread
    public FlightOrderFragment_ViewBinding(final FlightOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or has another type, and the
        // message names the field. The layout must therefore contain every id, including the
        // return-leg views, even for one-way orders.
        target.mFlightDate = Utils.findRequiredViewAsType(source, R.id.channel_date, "field 'mFlightDate'", TextView.class);
        target.mFlightChannel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'mFlightChannel'", TextView.class);
        target.mFlightPrice = Utils.findRequiredViewAsType(source, R.id.flight_price, "field 'mFlightPrice'", TextView.class);
        target.mFlightFlag = Utils.findRequiredViewAsType(source, R.id.go_flight_flag, "field 'mFlightFlag'", ImageView.class);
        target.mFlightNum = Utils.findRequiredViewAsType(source, R.id.go_flight_num, "field 'mFlightNum'", TextView.class);
        target.mTakeOffInfo = Utils.findRequiredViewAsType(source, R.id.go_takeoff_info, "field 'mTakeOffInfo'", TextView.class);
        target.mArriveInfo = Utils.findRequiredViewAsType(source, R.id.go_arrive_info, "field 'mArriveInfo'", TextView.class);
        target.mCabinLevel = Utils.findRequiredViewAsType(source, R.id.go_cabin_info, "field 'mCabinLevel'", TextView.class);
        target.segment_ll_back = Utils.findRequiredViewAsType(source, R.id.segment_ll_back, "field 'segment_ll_back'", LinearLayout.class);
        target.segment_rl_back = Utils.findRequiredViewAsType(source, R.id.segment_rl_back, "field 'segment_rl_back'", RelativeLayout.class);
        target.mBackFlightFlag = Utils.findRequiredViewAsType(source, R.id.back_flight_flag, "field 'mBackFlightFlag'", ImageView.class);
        target.mBackFlightNum = Utils.findRequiredViewAsType(source, R.id.back_flight_num, "field 'mBackFlightNum'", TextView.class);
        target.mBackTakeOffInfo = Utils.findRequiredViewAsType(source, R.id.back_takeoff_info, "field 'mBackTakeOffInfo'", TextView.class);
        target.mBackArriveInfo = Utils.findRequiredViewAsType(source, R.id.back_arrive_info, "field 'mBackArriveInfo'", TextView.class);
        target.mBackCabinLevel = Utils.findRequiredViewAsType(source, R.id.back_cabin_info, "field 'mBackCabinLevel'", TextView.class);
        target.segment_ll_back_ch = Utils.findRequiredViewAsType(source, R.id.segment_ll_back_ch, "field 'segment_ll_back_ch'", RelativeLayout.class);
        target.mBackFlightDate = Utils.findRequiredViewAsType(source, R.id.back_channel_date, "field 'mBackFlightDate'", TextView.class);
        target.mBackFlightChannel = Utils.findRequiredViewAsType(source, R.id.back_channel, "field 'mBackFlightChannel'", TextView.class);
        target.mBackFlightPrice = Utils.findRequiredViewAsType(source, R.id.back_flight_price, "field 'mBackFlightPrice'", TextView.class);
        view2131230970 = Utils.findRequiredView(source, R.id.go_change, "method 'onClickChangeDetail'");
        // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double
        // tap opens the policy screen only once.
        view2131230970.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChangeDetail();
            }
        });
        view2131230771 = Utils.findRequiredView(source, R.id.back_change, "method 'onClickChangeDetailBack'");
        view2131230771.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChangeDetailBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightOrderFragment target = this.target;
        // A second unbind call throws here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field bound in the constructor stops the fragment from keeping views of a
        // discarded layout.
        target.mFlightDate = null;
        target.mFlightChannel = null;
        target.mFlightPrice = null;
        target.mFlightFlag = null;
        target.mFlightNum = null;
        target.mTakeOffInfo = null;
        target.mArriveInfo = null;
        target.mCabinLevel = null;
        target.segment_ll_back = null;
        target.segment_rl_back = null;
        target.mBackFlightFlag = null;
        target.mBackFlightNum = null;
        target.mBackTakeOffInfo = null;
        target.mBackArriveInfo = null;
        target.mBackCabinLevel = null;
        target.segment_ll_back_ch = null;
        target.mBackFlightDate = null;
        target.mBackFlightChannel = null;
        target.mBackFlightPrice = null;

        // Removing the listeners breaks the path from these views back to the target through the
        // anonymous listener classes.
        view2131230970.setOnClickListener(null);
        view2131230970 = null;
        view2131230771.setOnClickListener(null);
        view2131230771 = null;
    }
}
