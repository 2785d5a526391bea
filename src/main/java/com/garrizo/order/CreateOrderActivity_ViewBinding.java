/*
 * Connects a CreateOrderActivity to its views. The constructor looks up each view by resource id
 * in the source view and stores it in the activity's fields. It also attaches click listeners that
 * forward taps on the add-guest, commit and back views to the activity's handler methods. The
 * three clicked views are kept in private fields so unbind can detach their listeners. unbind
 * clears the activity's view fields and those listeners, and a second call throws.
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

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind call is
   * detected.
   */
  private CreateOrderActivity target;

  /**
   * Click target for onClickAddGuest, kept only so unbind can remove its listener; view2131230881
   * and view2131231094 do the same for onClickCommit and onClickBack.
   */
  private View view2131230747;

  private View view2131230881;

  private View view2131231094;

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    // Searches the whole window from its decor view, so the activity's content view has to be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted field description in its
    // message, when the id is not under source or the view found is not of the given class.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mFlightPriceBottom = Utils.findRequiredViewAsType(source, R.id.price_bottom, "field 'mFlightPriceBottom'", TextView.class);
    target.mFlightPriceDetail = Utils.findRequiredViewAsType(source, R.id.price_detail, "field 'mFlightPriceDetail'", TextView.class);
    target.mGuestInfoLayout = Utils.findRequiredViewAsType(source, R.id.guest_info, "field 'mGuestInfoLayout'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'mPosition'", TextView.class);
    target.mPositionCate = Utils.findRequiredViewAsType(source, R.id.position_cate, "field 'mPositionCate'", TextView.class);
    target.mCardId = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'mCardId'", TextView.class);
    target.mInsuranceCount = Utils.findRequiredViewAsType(source, R.id.insurance_count, "field 'mInsuranceCount'", TextView.class);
    target.mInsuranceCate = Utils.findRequiredViewAsType(source, R.id.insurance_category, "field 'mInsuranceCate'", TextView.class);
    target.mSelectInsuranceCountBtn = Utils.findRequiredViewAsType(source, R.id.iv_selet_insurance_count, "field 'mSelectInsuranceCountBtn'", ImageView.class);
    target.mLinkPhone = Utils.findRequiredViewAsType(source, R.id.link_phone, "field 'mLinkPhone'", TextView.class);
    target.mApprove = Utils.findRequiredViewAsType(source, R.id.approve, "field 'mApprove'", TextView.class);
    target.mOverPolicyLayout = Utils.findRequiredViewAsType(source, R.id.ll_over_policy, "field 'mOverPolicyLayout'", LinearLayout.class);
    target.mIvModifyBtn = Utils.findRequiredViewAsType(source, R.id.iv_modify_btn, "field 'mIvModifyBtn'", ImageView.class);
    target.mCardPolicyLayout = Utils.findRequiredViewAsType(source, R.id.ll_card_policy, "field 'mCardPolicyLayout'", LinearLayout.class);
    target.mCardRuleTv = Utils.findRequiredViewAsType(source, R.id.tv_card_rule, "field 'mCardRuleTv'", TextView.class);
    target.mTvTripTitle = Utils.findRequiredViewAsType(source, R.id.tv_trip_title, "field 'mTvTripTitle'", TextView.class);
    target.mTvInsuranceTitle = Utils.findRequiredViewAsType(source, R.id.tv_insurance_title, "field 'mTvInsuranceTitle'", TextView.class);
    target.mRlInsurance = Utils.findRequiredViewAsType(source, R.id.rl_insurance, "field 'mRlInsurance'", RelativeLayout.class);
    target.mTvInsuranCount = Utils.findRequiredViewAsType(source, R.id.tv_insuran_count, "field 'mTvInsuranCount'", TextView.class);
    target.mRlInsuranCount = Utils.findRequiredViewAsType(source, R.id.rl_insuran_count, "field 'mRlInsuranCount'", RelativeLayout.class);
    // The local view is reused for each clickable view. Its listener calls the final target
    // parameter rather than this.target, so nulling the field in unbind does not stop it; unbind
    // removes the listener instead.
    view = Utils.findRequiredView(source, R.id.add_guest, "method 'onClickAddGuest'");
    view2131230747 = view;
    // DebouncingOnClickListener filters rapid repeat clicks and hands one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddGuest();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClickCommit'");
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommit();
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
    // Reading the field into a local and nulling it straight away makes a repeated call fail at
    // the check below instead of clearing a second time.
    CreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mFlightPriceBottom = null;
    target.mFlightPriceDetail = null;
    target.mGuestInfoLayout = null;
    target.mName = null;
    target.mPosition = null;
    target.mPositionCate = null;
    target.mCardId = null;
    target.mInsuranceCount = null;
    target.mInsuranceCate = null;
    target.mSelectInsuranceCountBtn = null;
    target.mLinkPhone = null;
    target.mApprove = null;
    target.mOverPolicyLayout = null;
    target.mIvModifyBtn = null;
    target.mCardPolicyLayout = null;
    target.mCardRuleTv = null;
    target.mTvTripTitle = null;
    target.mTvInsuranceTitle = null;
    target.mRlInsurance = null;
    target.mTvInsuranCount = null;
    target.mRlInsuranCount = null;

    // These view fields are used without null checks, so unbind relies on the constructor having
    // run to completion; removing the listeners drops the anonymous classes that hold the
    // activity.
    view2131230747.setOnClickListener(null);
    view2131230747 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
