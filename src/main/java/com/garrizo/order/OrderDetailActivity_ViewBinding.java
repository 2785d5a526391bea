/*
 * Wires OrderDetailActivity's view fields and click handlers to views in its layout, and later
 * releases them. The constructor looks up each view by resource id under a root view and stores it
 * in the activity's field. For each clickable view it also keeps its own reference, so the
 * listener can be detached later. unbind() reverses this: it nulls the activity's fields and
 * clears every listener it set. Construction must run after the activity's content view is set,
 * and unbind() may be called only once per binding.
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

/**
 * Holds the bound activity until unbind(); a null target marks the binding as already released.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which checks it for null to detect a second call.
   */
  private OrderDetailActivity target;

  /**
   * Each view field below keeps one clickable view found by the constructor, so unbind() can
   * remove its listener even after the activity's own field is nulled. Three of them, for
   * iv_left_btn, tv_hotel_cancel_policy and tv_map, have no matching activity field at all.
   */
  private View view2131231163;

  private View view2131231116;

  private View view2131231149;

  private View view2131231219;

  private View view2131231094;

  private View view2131231507;

  private View view2131231531;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup fails with an exception.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source. A missing id or a view of the wrong type makes Utils throw,
   * with a message naming the field or method from the description string, so a layout lacking any
   * of these ids cannot be bound. A failure part-way leaves the earlier fields assigned and the
   * later ones untouched.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mChannelType = Utils.findRequiredViewAsType(source, R.id.channel_type, "field 'mChannelType'", ImageView.class);
    target.mChannelInfo = Utils.findRequiredViewAsType(source, R.id.channel_info, "field 'mChannelInfo'", TextView.class);
    target.mStartDate = Utils.findRequiredViewAsType(source, R.id.order_start_date, "field 'mStartDate'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.order_start_time, "field 'mStartTime'", TextView.class);
    target.mStartPort = Utils.findRequiredViewAsType(source, R.id.order_start_port, "field 'mStartPort'", TextView.class);
    target.mFlightInfo = Utils.findRequiredViewAsType(source, R.id.order_flight_info, "field 'mFlightInfo'", TextView.class);
    target.mEndDate = Utils.findRequiredViewAsType(source, R.id.order_end_date, "field 'mEndDate'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.order_end_time, "field 'mEndTime'", TextView.class);
    target.mEndPort = Utils.findRequiredViewAsType(source, R.id.order_end_port, "field 'mEndPort'", TextView.class);
    target.mBillNum = Utils.findRequiredViewAsType(source, R.id.order_bill_num, "field 'mBillNum'", TextView.class);
    // A view that is both a field and a click source is looked up once as a plain View, cast for
    // the field, then reused for the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.order_change_back, "field 'mChangeBack' and method 'onClickChange'");
    target.mChangeBack = Utils.castView(view, R.id.order_change_back, "field 'mChangeBack'", TextView.class);
    view2131231163 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another debounced click,
    // then forwards the rest to the activity's handler; the clicked view p0 is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChange();
      }
    });
    target.mDepartment = Utils.findRequiredViewAsType(source, R.id.order_department, "field 'mDepartment'", TextView.class);
    target.mTripper = Utils.findRequiredViewAsType(source, R.id.order_tripper, "field 'mTripper'", TextView.class);
    target.mTripperId = Utils.findRequiredViewAsType(source, R.id.order_tripper_id, "field 'mTripperId'", TextView.class);
    target.mTripperPhone = Utils.findRequiredViewAsType(source, R.id.order_tripper_phone, "field 'mTripperPhone'", TextView.class);
    target.mApplyNo = Utils.findRequiredViewAsType(source, R.id.order_apply_no, "field 'mApplyNo'", TextView.class);
    target.mPolicy = Utils.findRequiredViewAsType(source, R.id.order_policy, "field 'mPolicy'", TextView.class);
    target.mOutRangeDes = Utils.findRequiredViewAsType(source, R.id.order_out_range, "field 'mOutRangeDes'", TextView.class);
    target.mCauseOutRange = Utils.findRequiredViewAsType(source, R.id.order_cause_out_range, "field 'mCauseOutRange'", TextView.class);
    target.mOrderLinker = Utils.findRequiredViewAsType(source, R.id.order_linker, "field 'mOrderLinker'", TextView.class);
    target.mOrderLinkerPhone = Utils.findRequiredViewAsType(source, R.id.order_linker_phone, "field 'mOrderLinkerPhone'", TextView.class);
    target.mSendWay = Utils.findRequiredViewAsType(source, R.id.order_send_way, "field 'mSendWay'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'mPrice'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatus'", TextView.class);
    // The left, middle and right views follow the same pattern as mChangeBack: find, cast, store,
    // then attach a listener that calls the matching handler.
    view = Utils.findRequiredView(source, R.id.left, "field 'mLeftBtn' and method 'onClickLeft'");
    target.mLeftBtn = Utils.castView(view, R.id.left, "field 'mLeftBtn'", TextView.class);
    view2131231116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.middle, "field 'mMiddleBtn' and method 'onClickMiddle'");
    target.mMiddleBtn = Utils.castView(view, R.id.middle, "field 'mMiddleBtn'", TextView.class);
    view2131231149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMiddle();
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'mRightBtn' and method 'onClickRight'");
    target.mRightBtn = Utils.castView(view, R.id.right, "field 'mRightBtn'", TextView.class);
    view2131231219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
      }
    });
    // Container layouts are bound as fields only; no listener is attached to them, so unbind()
    // just nulls them.
    target.mRlHotelLayout = Utils.findRequiredViewAsType(source, R.id.rl_hotel_layout, "field 'mRlHotelLayout'", RelativeLayout.class);
    target.mRlTickerLayout = Utils.findRequiredViewAsType(source, R.id.rl_ticker_layout, "field 'mRlTickerLayout'", RelativeLayout.class);
    target.mRlEndLayout = Utils.findRequiredViewAsType(source, R.id.rl_end_layout, "field 'mRlEndLayout'", RelativeLayout.class);
    target.mRlStartLayout = Utils.findRequiredViewAsType(source, R.id.rl_start_layout, "field 'mRlStartLayout'", RelativeLayout.class);
    target.mLlTickerInfo = Utils.findRequiredViewAsType(source, R.id.ll_ticker_info, "field 'mLlTickerInfo'", LinearLayout.class);
    target.mTvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name_content, "field 'mTvHotelName'", TextView.class);
    target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_content, "field 'mTvRoomName'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date_content, "field 'mTvStartDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date_content, "field 'mTvEndDate'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_content, "field 'mTvLocation'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel_content, "field 'mTvTel'", TextView.class);
    // These snake_case fields are bound like the m-prefixed ones. The names in the assignments
    // must match the activity's field declarations exactly.
    target.ll_ticker_info_back = Utils.findRequiredViewAsType(source, R.id.ll_ticker_info_back, "field 'll_ticker_info_back'", LinearLayout.class);
    target.channel_info_back = Utils.findRequiredViewAsType(source, R.id.channel_info_back, "field 'channel_info_back'", TextView.class);
    target.rl_start_layout_back = Utils.findRequiredViewAsType(source, R.id.rl_start_layout_back, "field 'rl_start_layout_back'", RelativeLayout.class);
    target.order_start_date_back = Utils.findRequiredViewAsType(source, R.id.order_start_date_back, "field 'order_start_date_back'", TextView.class);
    target.order_start_time_back = Utils.findRequiredViewAsType(source, R.id.order_start_time_back, "field 'order_start_time_back'", TextView.class);
    target.order_start_port_back = Utils.findRequiredViewAsType(source, R.id.order_start_port_back, "field 'order_start_port_back'", TextView.class);
    target.order_flight_info_back = Utils.findRequiredViewAsType(source, R.id.order_flight_info_back, "field 'order_flight_info_back'", TextView.class);
    target.rl_end_layout_back = Utils.findRequiredViewAsType(source, R.id.rl_end_layout_back, "field 'rl_end_layout_back'", RelativeLayout.class);
    target.order_end_date_back = Utils.findRequiredViewAsType(source, R.id.order_end_date_back, "field 'order_end_date_back'", TextView.class);
    target.order_end_time_back = Utils.findRequiredViewAsType(source, R.id.order_end_time_back, "field 'order_end_time_back'", TextView.class);
    target.order_end_port_back = Utils.findRequiredViewAsType(source, R.id.order_end_port_back, "field 'order_end_port_back'", TextView.class);
    target.llOverCode = Utils.findRequiredViewAsType(source, R.id.ll_over_code, "field 'llOverCode'", LinearLayout.class);
    target.rlOrderPolicy = Utils.findRequiredViewAsType(source, R.id.rl_order_policy, "field 'rlOrderPolicy'", RelativeLayout.class);
    target.rlOrderCauseOutRange = Utils.findRequiredViewAsType(source, R.id.rl_order_cause_out_range, "field 'rlOrderCauseOutRange'", RelativeLayout.class);
    target.rlOrderOutRange = Utils.findRequiredViewAsType(source, R.id.rl_order_out_range, "field 'rlOrderOutRange'", RelativeLayout.class);
    // Handler-only views are found as plain Views with no cast, because the activity has no field
    // for them; the stored view field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_cancel_policy, "method 'onClickCancelPolicy'");
    view2131231507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map, "method 'onClickMap'");
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMap();
      }
    });
  }

  /**
   * Callable at most once: the first call nulls target, so a second call throws
   * IllegalStateException before touching anything.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the nulling starts, so the binding drops its hold on the activity
    // even if a later step throws; the local copy is used for the rest of the work.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views of this layout.
    target.mTitle = null;
    target.mChannelType = null;
    target.mChannelInfo = null;
    target.mStartDate = null;
    target.mStartTime = null;
    target.mStartPort = null;
    target.mFlightInfo = null;
    target.mEndDate = null;
    target.mEndTime = null;
    target.mEndPort = null;
    target.mBillNum = null;
    target.mChangeBack = null;
    target.mDepartment = null;
    target.mTripper = null;
    target.mTripperId = null;
    target.mTripperPhone = null;
    target.mApplyNo = null;
    target.mPolicy = null;
    target.mOutRangeDes = null;
    target.mCauseOutRange = null;
    target.mOrderLinker = null;
    target.mOrderLinkerPhone = null;
    target.mSendWay = null;
    target.mPrice = null;
    target.mOrderStatus = null;
    target.mLeftBtn = null;
    target.mMiddleBtn = null;
    target.mRightBtn = null;
    target.mRlHotelLayout = null;
    target.mRlTickerLayout = null;
    target.mRlEndLayout = null;
    target.mRlStartLayout = null;
    target.mLlTickerInfo = null;
    target.mTvHotelName = null;
    target.mTvRoomName = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvLocation = null;
    target.mTvTel = null;
    target.ll_ticker_info_back = null;
    target.channel_info_back = null;
    target.rl_start_layout_back = null;
    target.order_start_date_back = null;
    target.order_start_time_back = null;
    target.order_start_port_back = null;
    target.order_flight_info_back = null;
    target.rl_end_layout_back = null;
    target.order_end_date_back = null;
    target.order_end_time_back = null;
    target.order_end_port_back = null;
    target.llOverCode = null;
    target.rlOrderPolicy = null;
    target.rlOrderCauseOutRange = null;
    target.rlOrderOutRange = null;

    // Listeners are removed from the stored views because each anonymous listener captures the
    // activity, and would otherwise keep it reachable from the view tree.
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131231116.setOnClickListener(null);
    view2131231116 = null;
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131231219.setOnClickListener(null);
    view2131231219 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
    view2131231507.setOnClickListener(null);
    view2131231507 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
  }
}
