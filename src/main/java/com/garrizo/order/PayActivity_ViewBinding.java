/*
 * Connects a PayActivity to its view tree. The constructor finds the eight display views by id and
 * stores them on the activity. It then attaches debouncing click listeners that call onClickPay
 * for the commit view and onClickBack for the back icon. The two clickable views are kept in
 * fields so unbind can detach them. unbind may run once; it nulls every bound field and both
 * listeners, and throws if the binding was already cleared.
 */
package com.garrizo.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View view2131230881;

  private View view2131231094;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so the layout must hold all eight ids, including layout_back, even
    // for one-way bookings that keep it hidden.
    target.mChannelType = Utils.findRequiredViewAsType(source, R.id.channel_type, "field 'mChannelType'", ImageView.class);
    target.mFlightPrice = Utils.findRequiredViewAsType(source, R.id.flight_price, "field 'mFlightPrice'", TextView.class);
    target.mChannelInfo = Utils.findRequiredViewAsType(source, R.id.channel_info, "field 'mChannelInfo'", TextView.class);
    target.mSiteInfo = Utils.findRequiredViewAsType(source, R.id.site_info, "field 'mSiteInfo'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.backLy = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'backLy'", LinearLayout.class);
    target.mChannelBackInfo = Utils.findRequiredViewAsType(source, R.id.channel_info_back, "field 'mChannelBackInfo'", TextView.class);
    target.mSiteBackInfo = Utils.findRequiredViewAsType(source, R.id.site_info_back, "field 'mSiteBackInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClickPay'");
    view2131230881 = view;
    // Debouncing ignores a second tap that arrives before the first is handled, so a double tap
    // does not call onClickPay and confirmOrder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    view2131231094 = view;
    // The back icon goes through onClickBack, which reaches the overridden onBackPressed.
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
    PayActivity target = this.target;
    // A repeated unbind throws here before touching the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelType = null;
    target.mFlightPrice = null;
    target.mChannelInfo = null;
    target.mSiteInfo = null;
    target.mTitle = null;
    target.backLy = null;
    target.mChannelBackInfo = null;
    target.mSiteBackInfo = null;

    // The anonymous listeners capture the activity, so they are detached before the references are
    // dropped.
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
