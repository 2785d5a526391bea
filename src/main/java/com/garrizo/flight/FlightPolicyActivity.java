/*
 * Shows the change, refund and remark rules for one flight cabin. startActivity puts the airline,
 * cabin class, departure and arrival codes and the date into the intent; initViews reads them back
 * and asks the presenter for the policy, and onPolicyResult writes the returned entity into the
 * text views.
 */
package com.garrizo.flight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.flight.presenter.FlightPresenter;
import com.garrizo.flight.view.PolicyView;
import com.garrizo.sdk.entity.CabinInfo;
import com.garrizo.sdk.entity.FlightInfo;
import com.garrizo.sdk.entity.PolicyEntity;

public class FlightPolicyActivity extends BaseActivity implements PolicyView {
  @BindView(R.id.tv_title)
  TextView tvTitle;

  @BindView(R.id.tv_change_ticket_before_2_hour)
  TextView tvChangeTicketBefore2Hour;
  @BindView(R.id.tv_change_ticket_after_2_hour)
  TextView tvChangeTicketAfter2Hour;

  @BindView(R.id.tv_qianzhuan_condition)
  TextView tvQianzhuanCondition;
  @BindView(R.id.tv_remark)
  TextView tvRemark;

  @BindView(R.id.tv_return_ticket_before_2_hour)
  TextView tvReturnTicketBefore2Hour;
  @BindView(R.id.tv_return_ticket_after_2_hour)
  TextView tvReturnTicketAfter2Hour;

  @BindView(R.id.tv_return_ticket_condition)
  TextView tvReturnTicketCondition;
  @BindView(R.id.tv_change_ticket_condition)
  TextView tvChangeTicketCondition;

  FlightPresenter flightPresenter;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_policy);
    ButterKnife.bind(this);
    initViews();
  }

  /**
   * flightInfo and cabinInfo are read at once and not kept; every key here must match a read in
   * initViews.
   */
  public static void startActivity(Context context, FlightInfo flightInfo, CabinInfo cabinInfo, String date) {
    Intent intent = new Intent();
    intent.putExtra("date", date);
    // The codes travel in the intent, so a screen that the system recreates still has them.
    intent.putExtra("airline", flightInfo.getAirlineCode());
    intent.putExtra("cabin", cabinInfo.getEClass());
    intent.putExtra("from", flightInfo.getDPortCode());
    intent.putExtra("to", flightInfo.getAPortCode());
    intent.setClass(context, FlightPolicyActivity.class);
    context.startActivity(intent);
  }

  private void initViews() {
    tvTitle.setText(R.string.policy);
    flightPresenter = new FlightPresenter(this);
    // An extra absent from the intent reaches getPolicy as null; the argument order is airline,
    // cabin, departure code, arrival code, date.
    flightPresenter.getPolicy(getIntent().getStringExtra("airline"),
        getIntent().getStringExtra("cabin"),
        getIntent().getStringExtra("from"),
        getIntent().getStringExtra("to"),
        getIntent().getStringExtra("date"));
  }

  @OnClick(R.id.iv_left_btn)
  public void onClickBack() {
    onBackPressed();
  }

  @Override public void onPolicyResult(PolicyEntity policyEntity) {
    // The presenter must pass a non-null entity; the modify, refund and change rules fill the
    // condition views and the suitable-airline text goes into the remark view.
    tvQianzhuanCondition.setText(policyEntity.getModifyStipulate());
    tvReturnTicketCondition.setText(policyEntity.getRefundStipulate());
    tvChangeTicketCondition.setText(policyEntity.getChangeStipulate());
    tvRemark.setText(policyEntity.getSuitableAirline());
  }
}
