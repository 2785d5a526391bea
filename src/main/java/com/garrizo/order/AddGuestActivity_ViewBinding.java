/*
 * ButterKnife binding for AddGuestActivity. The constructor looks up each bound view under the
 * given root, assigns it to the activity's fields, and wires seven click targets to their handlers
 * through debouncing listeners. Three targets are also fields (tv_right, approval_layout,
 * rl_over_standard), so each is fetched once and then cast. The other four are held only so unbind
 * can detach their listeners. unbind clears everything and works once.
 */
package com.garrizo.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrizo.R;

public class AddGuestActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which marks the binding as
   * cleared.
   */
  private AddGuestActivity target;

  /**
   * Click targets kept only so unbind can remove their listeners.
   */
  private View rightView;
  private View approvalLayoutView;
  private View overStandardView;
  private View addTravelView;
  private View positionCateView;
  private View cardView;
  private View leftBackView;

  @UiThread
  public AddGuestActivity_ViewBinding(AddGuestActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGuestActivity_ViewBinding(final AddGuestActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast and given its
    // listener. The description string names both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvComplete' and method 'onClickRight'");
    target.mTvComplete = Utils.castView(view, R.id.tv_right, "field 'mTvComplete'", TextView.class);
    rightView = view;
    // Debouncing listener, so a rapid second tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'mPosition'", TextView.class);
    target.mPositionCate = Utils.findRequiredViewAsType(source, R.id.position_cate, "field 'mPositionCate'", TextView.class);
    target.mNameEn = Utils.findRequiredViewAsType(source, R.id.name_en, "field 'mNameEn'", EditText.class);
    target.mCardId = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'mCardId'", EditText.class);
    target.mApprove = Utils.findRequiredViewAsType(source, R.id.approve, "field 'mApprove'", TextView.class);
    target.tvBirthDate = Utils.findRequiredViewAsType(source, R.id.tv_birth_date, "field 'tvBirthDate'", EditText.class);
    target.tvBirthTitle = Utils.findRequiredViewAsType(source, R.id.tv_birth_title, "field 'tvBirthTitle'", TextView.class);
    target.rlBirth = Utils.findRequiredViewAsType(source, R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.approval_layout, "field 'rlApproval' and method 'onClickApproval'");
    target.rlApproval = Utils.castView(view, R.id.approval_layout, "field 'rlApproval'", RelativeLayout.class);
    approvalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApproval();
      }
    });
    target.tvApp = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvApp'", TextView.class);
    target.editOverStandard = Utils.findRequiredViewAsType(source, R.id.edit_over_standard, "field 'editOverStandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_over_standard, "field 'rlOverStandard' and method 'onClickOverResult'");
    target.rlOverStandard = Utils.castView(view, R.id.rl_over_standard, "field 'rlOverStandard'", RelativeLayout.class);
    overStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOverResult();
      }
    });
    target.tvOverStandardTitle = Utils.findRequiredViewAsType(source, R.id.tv_over_standard, "field 'tvOverStandardTitle'", TextView.class);
    // Click-only view: it gets a listener but is not assigned to any field.
    view = Utils.findRequiredView(source, R.id.add_travel, "method 'onClickAddTravel'");
    addTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddTravel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_position_cate, "method 'onClickPositioCate'");
    positionCateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPositioCate();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card, "method 'onClickSelectCardInfo'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectCardInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_btn, "method 'onClickBack'");
    leftBackView = view;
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
    AddGuestActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call hits the check above.
    this.target = null;

    target.mTitle = null;
    target.mTvComplete = null;
    target.mName = null;
    target.mPosition = null;
    target.mPositionCate = null;
    target.mNameEn = null;
    target.mCardId = null;
    target.mApprove = null;
    target.tvBirthDate = null;
    target.tvBirthTitle = null;
    target.rlBirth = null;
    target.rlApproval = null;
    target.tvApp = null;
    target.editOverStandard = null;
    target.rlOverStandard = null;
    target.tvOverStandardTitle = null;

    // Detaching listeners lets the views stop holding handlers that reference the activity.
    rightView.setOnClickListener(null);
    rightView = null;
    approvalLayoutView.setOnClickListener(null);
    approvalLayoutView = null;
    overStandardView.setOnClickListener(null);
    overStandardView = null;
    addTravelView.setOnClickListener(null);
    addTravelView = null;
    positionCateView.setOnClickListener(null);
    positionCateView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
