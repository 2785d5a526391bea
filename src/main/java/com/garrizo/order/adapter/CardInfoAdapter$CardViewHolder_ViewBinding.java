/*
 * Fills a CardInfoAdapter.CardViewHolder's two text fields from its row view and clears them on
 * unbind. Both ids are required in the row layout, and a missing one throws with the field name.
 * unbind throws if it is called a second time.
 */
package com.garrizo.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrizo.R;

public class CardInfoAdapter$CardViewHolder_ViewBinding implements Unbinder {
    private CardInfoAdapter.CardViewHolder target;

    @UiThread
    public CardInfoAdapter$CardViewHolder_ViewBinding(CardInfoAdapter.CardViewHolder target, View source) {
        this.target = target;

        // These direct assignments require the holder's fields to be non-private, as
        // CardViewHolder declares them.
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        target.tvCardValue = Utils.findRequiredViewAsType(source, R.id.tv_card_value, "field 'tvCardValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardInfoAdapter.CardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCardName = null;
        target.tvCardValue = null;
    }
}
