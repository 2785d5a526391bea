/*
 * Assigns TrainOrderFragment's nine text-view fields and its change-button click from views under
 * the given root, and reverses all of it in unbind. Every lookup is required, so the layout must
 * contain each id or the constructor throws, naming the missing field. The change view is held
 * here only so unbind can remove its listener. After unbind the target's fields are null and this
 * binding cannot be used again.
 */
package com.garrizo.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class TrainOrderFragment_ViewBinding implements Unbinder {
    private TrainOrderFragment target;

    private View change;

    @UiThread
    public TrainOrderFragment_ViewBinding(final TrainOrderFragment target, View source) {
        this.target = target;

        View view;
        // Some field names differ from their ids: mLevel reads cabin_info and mPrice reads
        // flight_price.
        target.mStartStation = Utils.findRequiredViewAsType(source, R.id.train_start_station, "field 'mStartStation'", TextView.class);
        target.mStartTime = Utils.findRequiredViewAsType(source, R.id.train_start_time, "field 'mStartTime'", TextView.class);
        target.mEndStation = Utils.findRequiredViewAsType(source, R.id.train_end_station, "field 'mEndStation'", TextView.class);
        target.mEndTime = Utils.findRequiredViewAsType(source, R.id.train_end_time, "field 'mEndTime'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.train_date, "field 'mDate'", TextView.class);
        target.mDuration = Utils.findRequiredViewAsType(source, R.id.train_duration, "field 'mDuration'", TextView.class);
        target.mNum = Utils.findRequiredViewAsType(source, R.id.train_num, "field 'mNum'", TextView.class);
        target.mLevel = Utils.findRequiredViewAsType(source, R.id.cabin_info, "field 'mLevel'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.flight_price, "field 'mPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.change, "method 'onClickChange'");
        change = view;
        // The click passes through a debouncing listener, so fast repeated taps reach
        // onClickChange once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChange();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainOrderFragment target = this.target;
        // A second unbind throws here; the fragment avoids this by clearing its Unbinder after the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStartStation = null;
        target.mStartTime = null;
        target.mEndStation = null;
        target.mEndTime = null;
        target.mDate = null;
        target.mDuration = null;
        target.mNum = null;
        target.mLevel = null;
        target.mPrice = null;

        // Removing the listener also drops the anonymous listener's reference to target, along
        // with the view.
        change.setOnClickListener(null);
        change = null;
    }
}
