/*
 * Connects BusTraBudgetActivity's title, four fee inputs and total label to its fields, and routes
 * clicks on the back icon and the OK button to onClickBackBtn and onClickOk. All lookups happen in
 * the constructor and fail if a required id is missing or has the wrong type. The two clickable
 * views are kept in fields so that unbind can detach their listeners. unbind clears the activity's
 * six bound fields, can run only once and throws on a repeat.
 */
package com.garrizo.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class BusTraBudgetActivity_ViewBinding implements Unbinder {
  private BusTraBudgetActivity target;

  private View ivLeftBtn;

  private View btnOk;

  @UiThread
  public BusTraBudgetActivity_ViewBinding(BusTraBudgetActivity target) {
    // Searches from the window's decor view, which requires the content layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusTraBudgetActivity_ViewBinding(final BusTraBudgetActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The four EditText fields must exist before the activity attaches its text watchers. Binding
    // therefore has to precede initViews.
    target.editHotelFee = Utils.findRequiredViewAsType(source, R.id.edit_hotel_fee, "field 'editHotelFee'", EditText.class);
    target.editTransportFee = Utils.findRequiredViewAsType(source, R.id.edit_transport_fee, "field 'editTransportFee'", EditText.class);
    target.editDestTransportFee = Utils.findRequiredViewAsType(source, R.id.edit_dest_transport, "field 'editDestTransportFee'", EditText.class);
    target.editFoodFee = Utils.findRequiredViewAsType(source, R.id.edit_food_fee, "field 'editFoodFee'", EditText.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBackBtn'");
    ivLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackBtn();
      }
    });
    // The OK button is bound only as a click source and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClickOk'");
    btnOk = view;
    // The debouncing listener keeps a rapid double tap from calling onClickOk, and so setResult
    // and finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusTraBudgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.tvTitle = null;
    target.editHotelFee = null;
    target.editTransportFee = null;
    target.editDestTransportFee = null;
    target.editFoodFee = null;
    target.tvTotalFee = null;

    // Listeners are removed because each one captures the activity.
    ivLeftBtn.setOnClickListener(null);
    ivLeftBtn = null;
    btnOk.setOnClickListener(null);
    btnOk = null;
  }
}
