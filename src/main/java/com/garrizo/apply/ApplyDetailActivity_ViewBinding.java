/*
 * Looks up the detail screen's views by id and stores them in the fields of an
 * ApplyDetailActivity, then wires the back icon so a click calls its onClickBack method. The
 * constructor does all the lookups at once, and unbind later sets the same fields back to null and
 * detaches the listener. Each required lookup fails at bind time if a view is missing or has the
 * wrong type, so the layout and these fields must change together. unbind may be called only once
 * for each binding.
 */
package com.garrizo.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class ApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity so that unbind can clear its fields. Once it is null, the bindings
   * count as already cleared.
   */
  private ApplyDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View ivLeftBtn;

  @UiThread
  public ApplyDetailActivity_ViewBinding(ApplyDetailActivity target) {
    // Searches the whole window from the decor view. The activity's content must therefore already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDetailActivity_ViewBinding(final ApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is not the given
    // class. The quoted description names the field in that error.
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleBar'", TextView.class);
    target.tvPeopleNameContent = Utils.findRequiredViewAsType(source, R.id.tv_bus_tra_people_content, "field 'tvPeopleNameContent'", TextView.class);
    target.tvLeaderContent = Utils.findRequiredViewAsType(source, R.id.tv_bus_apply_leader_content, "field 'tvLeaderContent'", TextView.class);
    target.tvApplyStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_apply_status_content, "field 'tvApplyStatusContent'", TextView.class);
    target.tvDateContent = Utils.findRequiredViewAsType(source, R.id.tv_bus_date_content, "field 'tvDateContent'", TextView.class);
    target.tvDaysContent = Utils.findRequiredViewAsType(source, R.id.tv_bus_days_content, "field 'tvDaysContent'", TextView.class);
    target.tvDestContent = Utils.findRequiredViewAsType(source, R.id.tv_bus_dest_content, "field 'tvDestContent'", TextView.class);
    target.tvReasonContent = Utils.findRequiredViewAsType(source, R.id.tv_bus_reason_content, "field 'tvReasonContent'", TextView.class);
    target.tvOtherContent = Utils.findRequiredViewAsType(source, R.id.tv_bus_other_content, "field 'tvOtherContent'", TextView.class);
    target.tvBudgetTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_bus_budget_total_fee_content, "field 'tvBudgetTotalFee'", TextView.class);
    target.tvHotelFee = Utils.findRequiredViewAsType(source, R.id.tv_bus_hotal_fee_content, "field 'tvHotelFee'", TextView.class);
    target.tvTransportFee = Utils.findRequiredViewAsType(source, R.id.tv_bus_transport_fee_content, "field 'tvTransportFee'", TextView.class);
    target.tvDestTransportFee = Utils.findRequiredViewAsType(source, R.id.tv_bus_dest_transport_fee_content, "field 'tvDestTransportFee'", TextView.class);
    target.tvFoodFee = Utils.findRequiredViewAsType(source, R.id.tv_bus_food_fee_content, "field 'tvFoodFee'", TextView.class);
    target.tvApplyLog = Utils.findRequiredViewAsType(source, R.id.tv_apply_log, "field 'tvApplyLog'", TextView.class);
    target.btnCancelApply = Utils.findRequiredViewAsType(source, R.id.btn_cancel_apply, "field 'btnCancelApply'", Button.class);
    target.layoutExamineCmd = Utils.findRequiredViewAsType(source, R.id.ll_examine_cmd, "field 'layoutExamineCmd'", LinearLayout.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.tvBudgetTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_bus_tra_fee_title, "field 'tvBudgetTotalTitle'", TextView.class);
    target.rlBudgetFee = Utils.findRequiredViewAsType(source, R.id.rl_bus_tra_fee, "field 'rlBudgetFee'", RelativeLayout.class);
    // Fetched as a plain View with no cast, because it is only used as a click source and is not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    ivLeftBtn = view;
    // The debouncing listener ignores a burst of repeated taps, so the back action does not run
    // several times from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so the view keeps a reference to the
        // activity until unbind removes the listener.
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then set to null before any clearing. A second unbind
    // therefore sees null and throws instead of repeating the work.
    ApplyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after its layout is gone.
    // Code that touches these fields after unbind will see null.
    target.tvTitleBar = null;
    target.tvPeopleNameContent = null;
    target.tvLeaderContent = null;
    target.tvApplyStatusContent = null;
    target.tvDateContent = null;
    target.tvDaysContent = null;
    target.tvDestContent = null;
    target.tvReasonContent = null;
    target.tvOtherContent = null;
    target.tvBudgetTotalFee = null;
    target.tvHotelFee = null;
    target.tvTransportFee = null;
    target.tvDestTransportFee = null;
    target.tvFoodFee = null;
    target.tvApplyLog = null;
    target.btnCancelApply = null;
    target.layoutExamineCmd = null;
    target.btnAgree = null;
    target.btnCancel = null;
    target.tvBudgetTotalTitle = null;
    target.rlBudgetFee = null;

    // The listener must be removed as well, because it captures the activity and would otherwise
    // keep it reachable through the view.
    ivLeftBtn.setOnClickListener(null);
    ivLeftBtn = null;
  }
}
