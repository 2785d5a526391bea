/*
 * Connects HotelFilterActivity's title field to its view and routes taps on the back, commit and
 * clear views to onClickBack, onClickCommit and onClickClear. unbind clears the field and detaches
 * all three listeners, and works only once.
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

public class HotelFilterActivity_ViewBinding implements Unbinder {
    private HotelFilterActivity target;

    /**
     * Each field keeps one clickable view so unbind can detach its listener.
     */
    private View view2131231094;
    private View view2131230822;
    private View view2131230821;

    @UiThread
    public HotelFilterActivity_ViewBinding(HotelFilterActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelFilterActivity_ViewBinding(final HotelFilterActivity target, View source) {
        this.target = target;

        View view;
        // Throws if tv_title is missing or not a TextView; the text names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        // The local view is reused for each clickable view and copied into its own field before
        // the next lookup.
        view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
        view2131231094 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap on commit does not
        // set the result and finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClickCommit'");
        view2131230822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCommit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onClickClear'");
        view2131230821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClear();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelFilterActivity target = this.target;
        // target is cleared first, so a second unbind throws here instead of touching freed
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the title reference lets the activity release its view tree.
        target.mTitle = null;

        // Each listener is removed before its view is dropped, so no later tap reaches the unbound
        // activity.
        view2131231094.setOnClickListener(null);
        view2131231094 = null;
        view2131230822.setOnClickListener(null);
        view2131230822 = null;
        view2131230821.setOnClickListener(null);
        view2131230821 = null;
    }
}
