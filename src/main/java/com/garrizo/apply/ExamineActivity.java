/*
 * Lets an approver agree to or reject one application. The ExamineDetail arrives as the "detail"
 * extra. Each button sends doApp with its AppId, Y or N, and the text of the advice field, then
 * finishes once the reply comes back. Only a successful reply sets RESULT_OK; on failure the
 * activity finishes with the default cancelled result, so the caller can tell the two cases apart.
 */
package com.garrizo.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.sdk.platform.api.response.DoAppResponse;
import com.garrizo.sdk.platform.api.response.GetProResponse;
import com.garrizo.sdk.platform.service.BussinessTravelService;
import com.garrizo.util.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ExamineActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.edit_exmine_advise)
    EditText editExamineAdvise;
    @BindView(R.id.btn_reject)
    Button btnReject;

    private GetProResponse.ExamineDetail mDetail;

    public static void startActivity(Activity context, GetProResponse.ExamineDetail detail) {
        Intent intent = new Intent(context, ExamineActivity.class);
        intent.putExtra("detail",detail);
        // Uses request code 5001. The result is RESULT_OK only after a successful doApp.
        context.startActivityForResult(intent, 5001);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine);
        ButterKnife.bind(this);
        // mDetail is read before any click can happen. If the extra is missing it stays null, and
        // either button would then throw on mDetail.AppId.
        initDatas();
        initViews();
    }

    private void initViews() {
        tvTitle.setText(R.string.bus_tra_examine);
    }

    public void initDatas() {
        mDetail = (GetProResponse.ExamineDetail) getIntent().getSerializableExtra("detail");
    }

    @OnClick(R.id.btn_agree)
    public void onClickAgree() {
        loading();
        // The AppId is turned into a string by concatenation, and the advice may be empty.
        // observeOn brings the reply to the main thread so the toast and finish run there.
        BussinessTravelService.getService().doApp(1, "" + mDetail.AppId,
                "Y",
                editExamineAdvise.getText().toString()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DoAppResponse>() {
                    @Override
                    public void call(DoAppResponse doAppResponse) {
                        dismissLoading();
                        ToastUtil.showToast(ExamineActivity.this, "操作成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoading();
                        ToastUtil.showToast(ExamineActivity.this, "操作失败");
                        // Finishing without setResult leaves RESULT_CANCELED, which is how the
                        // caller sees the failure.
                        finish();

                    }
                });
    }

    @OnClick(R.id.btn_reject)
    public void onClickReject() {
        loading();
        // Same request as onClickAgree except that the decision is N.
        BussinessTravelService.getService().doApp(1, "" + mDetail.AppId,
                "N",
                editExamineAdvise.getText().toString()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DoAppResponse>() {
                    @Override
                    public void call(DoAppResponse doAppResponse) {
                        dismissLoading();
                        ToastUtil.showToast(ExamineActivity.this, "操作成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoading();
                        ToastUtil.showToast(ExamineActivity.this, "操作失败");
                        finish();

                    }
                });
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        // Going back leaves the result cancelled without sending a decision.
        onBackPressed();
    }
}
