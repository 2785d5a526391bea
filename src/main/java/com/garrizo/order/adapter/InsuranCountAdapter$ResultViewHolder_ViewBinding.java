/*
 * Looks up a ResultViewHolder's check image and count text in its row view and releases them on
 * unbind. Both views are required, so a missing id or a wrong view type throws, naming the field.
 * The field tvInsuranResult is filled from id tv_insuran_count. Calling unbind twice throws.
 */
package com.garrizo.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class InsuranCountAdapter$ResultViewHolder_ViewBinding implements Unbinder {
    private InsuranCountAdapter.ResultViewHolder target;

    @UiThread
    public InsuranCountAdapter$ResultViewHolder_ViewBinding(InsuranCountAdapter.ResultViewHolder target, View source) {
        this.target = target;

        target.ivCheckBtn = Utils.findRequiredViewAsType(source, R.id.iv_check_btn, "field 'ivCheckBtn'", ImageView.class);
        target.tvInsuranResult = Utils.findRequiredViewAsType(source, R.id.tv_insuran_count, "field 'tvInsuranResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InsuranCountAdapter.ResultViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCheckBtn = null;
        target.tvInsuranResult = null;
    }
}
