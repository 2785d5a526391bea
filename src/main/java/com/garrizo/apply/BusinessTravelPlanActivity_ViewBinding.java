/*
 * Wires BusinessTravelPlanActivity to its layout. Each view is looked up by id and stored in the
 * matching activity field, and click listeners are set that call OnCommitClick and onClickBack.
 * unbind reverses all of it, clearing the fields and listeners, and may be called only once.
 */
package com.garrizo.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class BusinessTravelPlanActivity_ViewBinding implements Unbinder {
  private BusinessTravelPlanActivity target;

  private View btnCommit;

  private View ivLeftBtn;

  @UiThread
  public BusinessTravelPlanActivity_ViewBinding(BusinessTravelPlanActivity target) {
    // With no root given, views are searched for from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessTravelPlanActivity_ViewBinding(final BusinessTravelPlanActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.editBusTraResult = Utils.findRequiredViewAsType(source, R.id.edit_bus_tra_result, "field 'editBusTraResult'", EditText.class);
    target.editDstCity = Utils.findRequiredViewAsType(source, R.id.edit_dst_city, "field 'editDstCity'", EditText.class);
    target.editStartDate = Utils.findRequiredViewAsType(source, R.id.edit_start_date, "field 'editStartDate'", EditText.class);
    target.editEndDate = Utils.findRequiredViewAsType(source, R.id.edit_end_date, "field 'editEndDate'", EditText.class);
    target.editOtherResult = Utils.findRequiredViewAsType(source, R.id.edit_other_result, "field 'editOtherResult'", EditText.class);
    target.rlvExamine = Utils.findRequiredViewAsType(source, R.id.rlv_examine, "field 'rlvExamine'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'OnCommitClick'");
    btnCommit = view;
    // The debouncing listener drops repeat taps that come in quick succession before passing the
    // click on to OnCommitClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCommitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    ivLeftBtn = view;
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
    BusinessTravelPlanActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBusTraResult = null;
    target.editDstCity = null;
    target.editStartDate = null;
    target.editEndDate = null;
    target.editOtherResult = null;
    target.rlvExamine = null;
    target.tvTitle = null;

    // The listeners capture target, so they are removed along with the fields to drop every
    // reference to the activity.
    btnCommit.setOnClickListener(null);
    btnCommit = null;
    ivLeftBtn.setOnClickListener(null);
    ivLeftBtn = null;
  }
}
