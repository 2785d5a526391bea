/*
 * Binds HotelListActivity's annotated fields to views found by id under a root view, and routes
 * the map icon and back button to onClickMap and onClickBack through debouncing click listeners.
 * The one-argument constructor uses the window's decor view as that root, so the content view must
 * already be set. unbind clears the fields and both listeners, and it can run only once.
 */
package com.garrizo.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class HotelListActivity_ViewBinding implements Unbinder {
  private HotelListActivity target;

  /**
   * Kept so unbind can detach the map icon's click listener.
   */
  private View view2131231102;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view2131231094;

  @UiThread
  public HotelListActivity_ViewBinding(HotelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelListActivity_ViewBinding(final HotelListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from the layout or the view has another
    // type. The text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.hotel_eplist, "field 'mListView'", ExpandableListView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbByPrice = Utils.findRequiredViewAsType(source, R.id.rb_sort_by_price, "field 'mRbByPrice'", RadioButton.class);
    // The map icon is both a bound field and a click target, so it is looked up once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClickMap'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    view2131231102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    view2131231094 = view;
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
    HotelListActivity target = this.target;
    // target doubles as the bound flag. It is nulled here, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mListView = null;
    target.mRadioGroup = null;
    target.mRbByPrice = null;
    target.mIvRight = null;

    view2131231102.setOnClickListener(null);
    view2131231102 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
