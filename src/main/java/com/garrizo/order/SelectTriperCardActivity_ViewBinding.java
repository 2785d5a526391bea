/*
 * Connects SelectTriperCardActivity's annotated fields and its back-button click to views found
 * under the given root, and detaches them again in unbind. The one-argument constructor uses the
 * activity window's decor view as that root. The back view is kept in a field so unbind can clear
 * its listener. A second unbind throws because target is already null.
 */
package com.garrizo.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class SelectTriperCardActivity_ViewBinding implements Unbinder {
    private SelectTriperCardActivity target;

    private View ivLeftBtn;

    @UiThread
    public SelectTriperCardActivity_ViewBinding(SelectTriperCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectTriperCardActivity_ViewBinding(final SelectTriperCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the field in the message.
        target.peopleRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_card_list, "field 'peopleRecyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
        ivLeftBtn = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // processed, so a quick double tap calls onClickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectTriperCardActivity target = this.target;
        // This guard makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.peopleRecyclerView = null;
        target.tvTitle = null;

        ivLeftBtn.setOnClickListener(null);
        ivLeftBtn = null;
    }
}
