/*
 * Binds the hotel search screen's views to fields of a HotelSelectActivity and routes its taps to
 * the activity's handler methods, then undoes both on unbind. The constructor looks up each
 * required id under a root view. It writes the widgets the activity reads into the activity's
 * fields and keeps each clickable view in a private field of this object. unbind reads those
 * private fields to detach the listeners, so it must run after construction and only once; a
 * second call throws. All lookups and listener setup run on the UI thread.
 */
package com.garrizo.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class HotelSelectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HotelSelectActivity target;

  /**
   * Clickable views are held here only so unbind can clear their listeners; all of them are null
   * after unbind.
   */
  private View ivRightView;

  private View ivLeftBtnView;

  private View ivArrowCitySelectView;

  private View rlCityView;

  private View ivArrowDateSelectView;

  private View rlDateView;

  private View ivArrowHotelLocationSelectView;

  private View rlHotelLocationView;

  private View ivArrowHotelNameSelectView;

  private View rlHotelNameView;

  private View btnHotelSelectConfirmView;

  @UiThread
  public HotelSelectActivity_ViewBinding(HotelSelectActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout rather than one sub-tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelSelectActivity_ViewBinding(final HotelSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing under source or the view has another
    // type. The quoted description names the field or method in the message, so a layout lacking
    // any of these ids fails here at construction.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // iv_right is both stored in the activity and made clickable, so it is fetched untyped first
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClickLocate'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener drops further taps on any debounced view until a re-enable posted to
    // the main thread has run, so a quick double tap calls onClickLocate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocate();
      }
    });
    target.mTvCitySelectResult = Utils.findRequiredViewAsType(source, R.id.tv_city_select_result, "field 'mTvCitySelectResult'", TextView.class);
    target.mTvTotalDate = Utils.findRequiredViewAsType(source, R.id.tv_total_date, "field 'mTvTotalDate'", TextView.class);
    target.mTvDateSelectResult = Utils.findRequiredViewAsType(source, R.id.tv_date_select_result, "field 'mTvDateSelectResult'", TextView.class);
    target.mTvHotelLocationSelectResult = Utils.findRequiredViewAsType(source, R.id.tv_hotel_location_select_result, "field 'mTvHotelLocationSelectResult'", TextView.class);
    target.mTvHotelNameSelectResult = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name_select_result, "field 'mTvHotelNameSelectResult'", TextView.class);
    target.mEditHotelName = Utils.findRequiredViewAsType(source, R.id.edit_home_name, "field 'mEditHotelName'", EditText.class);
    // The back button is not stored in the activity; only its listener is wired, so this object
    // holds the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    ivLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // City, date, location and name each have two triggers, the arrow and the whole row, and both
    // call the same handler, so a tap anywhere on the row acts like a tap on its arrow.
    view = Utils.findRequiredView(source, R.id.iv_arrow_city_select, "method 'onClickCitySelect'");
    ivArrowCitySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCitySelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "method 'onClickCitySelect'");
    rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCitySelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_date_select, "method 'onClickDateSelect'");
    ivArrowDateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClickDateSelect'");
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_hotel_location_select, "method 'onClickHotelLocationSelect'");
    ivArrowHotelLocationSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHotelLocationSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hotel_location, "method 'onClickHotelLocationSelect'");
    rlHotelLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHotelLocationSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_hotel_name_select, "method 'onClickHotelNameSelect'");
    ivArrowHotelNameSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHotelNameSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hotel_name, "method 'onClickHotelNameSelect'");
    rlHotelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHotelNameSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hotel_select_confirm, "method 'onClickHotelSelectConfirm'");
    btnHotelSelectConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHotelSelectConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so a second unbind hits the null
    // check and throws instead of clearing the fields twice.
    HotelSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to these views; the activity must not
    // read them after unbind.
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvCitySelectResult = null;
    target.mTvTotalDate = null;
    target.mTvDateSelectResult = null;
    target.mTvHotelLocationSelectResult = null;
    target.mTvHotelNameSelectResult = null;
    target.mEditHotelName = null;

    // Setting each listener to null releases the anonymous listener, which holds the activity as
    // target; the view field is then nulled so this object holds no views.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLeftBtnView.setOnClickListener(null);
    ivLeftBtnView = null;
    ivArrowCitySelectView.setOnClickListener(null);
    ivArrowCitySelectView = null;
    rlCityView.setOnClickListener(null);
    rlCityView = null;
    ivArrowDateSelectView.setOnClickListener(null);
    ivArrowDateSelectView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    ivArrowHotelLocationSelectView.setOnClickListener(null);
    ivArrowHotelLocationSelectView = null;
    rlHotelLocationView.setOnClickListener(null);
    rlHotelLocationView = null;
    ivArrowHotelNameSelectView.setOnClickListener(null);
    ivArrowHotelNameSelectView = null;
    rlHotelNameView.setOnClickListener(null);
    rlHotelNameView = null;
    btnHotelSelectConfirmView.setOnClickListener(null);
    btnHotelSelectConfirmView = null;
  }
}
