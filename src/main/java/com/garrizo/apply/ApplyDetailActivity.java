/*
 * Shows one business-trip request in a mode chosen by the "type" extra: the user's own application
 * (GetAppResponse types) or an item awaiting the user's approval (GetProResponse types). Each
 * static starter puts its type, detail and result extras. onCreate binds the views, initDatas
 * reads the extras into the fields for that mode, and initViews fills the shared text views and
 * sets up the action buttons. An own application gets a cancel button that calls ccApp and closes
 * the screen on success or failure. An approval item sends both buttons to ExamineActivity, and a
 * 5001/RESULT_OK result closes this screen.
 */
package com.garrizo.apply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.constant.ApplyStatus;
import com.garrizo.sdk.platform.api.response.CcAppResponse;
import com.garrizo.sdk.platform.api.response.GetAppResponse;
import com.garrizo.sdk.platform.api.response.GetProResponse;
import com.garrizo.sdk.platform.service.BussinessTravelService;
import com.garrizo.util.DateUtil;
import com.garrizo.util.ToastUtil;

import java.io.Serializable;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ApplyDetailActivity extends BaseActivity {

    /**
     * Values for the "type" extra; initDatas and initViews test only for TYPE_DETAIL_APPLY, so any
     * other value is handled as the examine mode.
     */
    public final static int TYPE_DETAIL_APPLY = 0;
    public final static int TYPE_DETAIL_EXAMINE = 1;
    /**
     * Read once in initDatas; decides which detail field and which record list are filled and
     * displayed.
     */
    private int mType;
    /**
     * Only the detail field matching mType is set; the other stays null for the life of the
     * screen.
     */
    private GetAppResponse.ApplyDetail mApplyDetail;
    private GetProResponse.ExamineDetail mExamineDetail;
    private List<GetAppResponse.ExamineResult> mExamineResultList;//审批记录列表
    private List<GetProResponse.ExamineResult> mProExamineResultList;//审批记录列表

    @BindView(R.id.tv_bus_apply_leader_content)
    TextView tvLeaderContent;

    @BindView(R.id.tv_apply_status_content)
    TextView tvApplyStatusContent;
    @BindView(R.id.tv_bus_tra_people_content)
    TextView tvPeopleNameContent;
    @BindView(R.id.tv_bus_date_content)
    TextView tvDateContent;
    @BindView(R.id.tv_bus_days_content)
    TextView tvDaysContent;
    @BindView(R.id.tv_bus_dest_content)
    TextView tvDestContent;
    @BindView(R.id.tv_bus_transport_fee_content)
    TextView tvTransportFee;
    @BindView(R.id.tv_bus_dest_transport_fee_content)
    TextView tvDestTransportFee;
    @BindView(R.id.tv_bus_hotal_fee_content)
    TextView tvHotelFee;
    @BindView(R.id.tv_bus_food_fee_content)
    TextView tvFoodFee;
    @BindView(R.id.tv_bus_budget_total_fee_content)
    TextView tvBudgetTotalFee;
    @BindView(R.id.rl_bus_tra_fee)
    RelativeLayout rlBudgetFee;
    @BindView(R.id.tv_bus_tra_fee_title)
    TextView tvBudgetTotalTitle;
    @BindView(R.id.tv_bus_reason_content)
    TextView tvReasonContent;
    @BindView(R.id.tv_bus_other_content)
    TextView tvOtherContent;
    @BindView(R.id.tv_apply_log)
    TextView tvApplyLog;
    @BindView(R.id.tv_title)
    TextView tvTitleBar;

    @BindView(R.id.btn_cancel_apply)
    Button btnCancelApply;

    @BindView(R.id.ll_examine_cmd)
    LinearLayout layoutExamineCmd;

    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.btn_cancel)
    Button btnCancel;


    /**
     * 启动我的申请页面
     */
    public static void startActivityForApplyDetail(Context context, GetAppResponse.ApplyDetail applyDetail, List<GetAppResponse.ExamineResult> detailList) {
        Intent intent = new Intent();
        intent.setClass(context, ApplyDetailActivity.class);
        intent.putExtra("type", TYPE_DETAIL_APPLY);
        intent.putExtra("detail", applyDetail);
        // The list is cast to Serializable to fit putExtra, so a list class that is not
        // Serializable fails here with ClassCastException.
        intent.putExtra("result", (Serializable) detailList);
        context.startActivity(intent);
    }

    /**
     * 启动我的待审批页面
     */
    public static void startActivityForExamineDetail(Context context, GetProResponse.ExamineDetail examineDetail, List<GetProResponse.ExamineResult> detailList) {
        Intent intent = new Intent();
        intent.setClass(context, ApplyDetailActivity.class);
        intent.putExtra("type", TYPE_DETAIL_EXAMINE);
        intent.putExtra("detail", examineDetail);
        intent.putExtra("result", (Serializable) detailList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_detail);
        ButterKnife.bind(this);
        // initDatas has to run before initViews, because initViews dereferences the detail object
        // that initDatas loads.
        initDatas();
        initViews();
    }


    public void initDatas() {

        // A missing "type" extra defaults to the own-application mode.
        mType = getIntent().getIntExtra("type", TYPE_DETAIL_APPLY);
        if (mType == TYPE_DETAIL_APPLY) {
            // Both modes use the keys "detail" and "result"; mType decides which class they are
            // cast to.
            mApplyDetail = (GetAppResponse.ApplyDetail) getIntent().getSerializableExtra("detail");
            mExamineResultList = (List<GetAppResponse.ExamineResult>) getIntent().getSerializableExtra("result");
        } else {
            mExamineDetail = (GetProResponse.ExamineDetail) getIntent().getSerializableExtra("detail");
            mProExamineResultList = (List<GetProResponse.ExamineResult>) getIntent().getSerializableExtra("result");
        }
    }


    public void initViews() {

        if (mType == TYPE_DETAIL_APPLY) {
            tvTitleBar.setText(R.string.apply_detail);
            tvPeopleNameContent.setText(mApplyDetail.TriperName);
            tvLeaderContent.setText(mApplyDetail.CurAppName);
            tvApplyStatusContent.setText(ApplyStatus.getRstr(mApplyDetail.AppStatus));
            // Both dates go through DateUtil.formatDate and are joined with " 至 " to form a single
            // range text.
            tvDateContent.setText(DateUtil.formatDate(mApplyDetail.SDate) + " 至 " + DateUtil.formatDate(mApplyDetail.EDate));
            // Appending an empty string turns each numeric field into text before it is passed to
            // setText.
            tvDaysContent.setText(mApplyDetail.Days + "");
            tvDestContent.setText(mApplyDetail.Destination);
            tvReasonContent.setText(mApplyDetail.Reason);
            tvOtherContent.setText(mApplyDetail.Memo);
            tvBudgetTotalFee.setText(mApplyDetail.Budget+"");
            tvDestTransportFee.setText(mApplyDetail.TransFee2 + "");
            tvFoodFee.setText(mApplyDetail.OtherFee + "");
            tvHotelFee.setText(mApplyDetail.StayFee + "");
            tvTransportFee.setText(mApplyDetail.TransFee + "");
            // parseStr turns the approval record list into the single text shown in the log view.
            tvApplyLog.setText(GetAppResponse.ExamineResult.parseStr(mExamineResultList));

            //无预算信息，将预算隐藏
            if(mApplyDetail.Budget==0){
                // Only a Budget of exactly 0 hides the total, its row and its title; any other
                // value leaves them shown.
                tvBudgetTotalFee.setVisibility(View.GONE);
                rlBudgetFee.setVisibility(View.GONE);
                tvBudgetTotalTitle.setVisibility(View.GONE);
            }
        } else {
            // Mirrors the branch above, reading the same fields from the examine detail and
            // logging the GetProResponse records.
            tvTitleBar.setText(R.string.examine_detail);
            tvPeopleNameContent.setText(mExamineDetail.TriperName);
            tvLeaderContent.setText(mExamineDetail.CurAppName);
            tvApplyStatusContent.setText(ApplyStatus.getRstr(mExamineDetail.AppStatus));
            tvDateContent.setText(DateUtil.formatDate(mExamineDetail.SDate) + " 至 " + DateUtil.formatDate(mExamineDetail.EDate));
            tvDaysContent.setText(mExamineDetail.Days + "");
            tvDestContent.setText(mExamineDetail.Destination);
            tvReasonContent.setText(mExamineDetail.Reason);
            tvOtherContent.setText(mExamineDetail.Memo);

            tvBudgetTotalFee.setText(mExamineDetail.Budget+"");

            tvDestTransportFee.setText(mExamineDetail.TransFee2 + "");
            tvFoodFee.setText(mExamineDetail.OtherFee + "");
            tvHotelFee.setText(mExamineDetail.StayFee + "");
            tvTransportFee.setText(mExamineDetail.TransFee + "");

            tvApplyLog.setText(GetProResponse.ExamineResult.parseStr(mProExamineResultList));

            //无预算信息，将预算隐藏
            if(mExamineDetail.Budget==0){
                tvBudgetTotalFee.setVisibility(View.GONE);
                rlBudgetFee.setVisibility(View.GONE);
                tvBudgetTotalTitle.setVisibility(View.GONE);
            }
        }


        //设置操作按钮
        if (mType == TYPE_DETAIL_APPLY) {
            // Own-application mode shows only the cancel button and hides the approve/reject pair;
            // the examine branch below does the reverse.
            btnCancelApply.setVisibility(View.VISIBLE);
            layoutExamineCmd.setVisibility(View.GONE);
            btnCancelApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loading();
                    // Sends the request's AppId as text; results are observed on the main thread
                    // because both callbacks dismiss the loading indicator, show a toast and
                    // finish.
                    BussinessTravelService.getService()
                            .ccApp(1, mApplyDetail.AppId + "", "N", "")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<CcAppResponse>() {
                                @Override
                                public void call(CcAppResponse ccAppResponse) {
                                    dismissLoading();
                                    ToastUtil.showToast(ApplyDetailActivity.this, "取消申请成功");
                                    finish();
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // On failure a toast reports the error, then the screen closes.
                                    dismissLoading();
                                    ToastUtil.showToast(ApplyDetailActivity.this, "取消申请失败");
                                    finish();
                                }
                            });
                }
            });

        } else {
            btnCancelApply.setVisibility(View.GONE);
            layoutExamineCmd.setVisibility(View.VISIBLE);
            btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both buttons open ExamineActivity with the same detail object; this screen
                    // does not separate agreeing from rejecting.
                    ExamineActivity.startActivity(ApplyDetailActivity.this, mExamineDetail);
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ExamineActivity.startActivity(ApplyDetailActivity.this, mExamineDetail);
                }
            });
        }

    }

    @OnClick({R.id.iv_left_btn})
    public void onClickBack() {
        onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when request 5001 comes back with RESULT_OK; any other result
        // leaves it open.
        if(requestCode== 5001 && resultCode == Activity.RESULT_OK){
            finish();
        }
    }
}
