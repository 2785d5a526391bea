/*
 * Screen where the user picks a traveler for an order, checks the approval form and travel-policy
 * limits for that traveler, and hands the edited employee record back to the caller. Callers open
 * it through one of the two startActivity helpers with request code 1001. The second helper
 * pre-fills a traveler and an approval form, which onCreate renders through initViews. Each picker
 * screen reports back through onActivityResult, and the result code tells them apart; each branch
 * updates the shared empInfo, applyDetail, mIsOverStandard, fltOverAlert and tempCardId fields.
 * onClickRight checks those fields in turn and returns empInfo and applyDetail with RESULT_OK only
 * when every check passes.
 */
package com.garrizo.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.apply.ChooseTaActivity;
import com.garrizo.apply.SelectDepartActivity;
import com.garrizo.apply.SelectTravelorActivity;
import com.garrizo.flight.PolicyMatchHelper;
import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.entity.Triper;
import com.garrizo.sdk.platform.api.response.GetAppResponse;
import com.garrizo.sdk.platform.api.response.GetDepListResponse;
import com.garrizo.sdk.platform.api.response.GetEmpListResponse;
import com.garrizo.util.DateUtil;
import com.garrizo.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddGuestActivity extends Activity {
    /**
     * Trip kinds passed in the type extra. They only choose the PolicyMatchHelper policy type:
     * TYPE_FLIGHT maps to FLIGHT, and any other value, TYPE_HOTEL included, maps to TRAIN.
     */
    private static final int TYPE_TRAIN = 2001;
    private static final int TYPE_FLIGHT = 2002;
    private static final int TYPE_HOTEL = 2003;

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.tv_right)
    TextView mTvComplete;

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.position)
    TextView mPosition;
    @BindView(R.id.position_cate)
    TextView mPositionCate;

    @BindView(R.id.name_en)
    EditText mNameEn;
    @BindView(R.id.card_id)
    EditText mCardId;

    @BindView(R.id.tv_birth_date)
    EditText tvBirthDate;
    @BindView(R.id.tv_birth_title)
    TextView tvBirthTitle;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;

    @BindView(R.id.approve)
    TextView mApprove;
    @BindView(R.id.approval_layout)
    RelativeLayout rlApproval;
    @BindView(R.id.tv_app_title)
    TextView tvApp;

    @BindView(R.id.edit_over_standard)
    TextView editOverStandard;
    @BindView(R.id.rl_over_standard)
    RelativeLayout rlOverStandard;
    @BindView(R.id.tv_over_standard)
    TextView tvOverStandardTitle;


    /**
     * Class string from the caller, passed unchanged to PolicyMatchHelper for both the
     * over-standard check and its alert text.
     */
    private String mDisPlaySubclass;
    /**
     * Currently selected traveler. It is null until one is passed in or picked, and handlers that
     * need it stop with a toast while it is null. It is changed in place and returned as the
     * result.
     */
    GetEmpListResponse.EmpInfo empInfo;
    private int type;
    /**
     * Chosen approval form. It is cleared whenever a new traveler is picked, because forms are
     * looked up per traveler user id.
     */
    GetAppResponse.ApplyDetail applyDetail;
    private String startTime;
    /**
     * Policy alert for the current traveler. It stays empty until a check finds the class over
     * standard.
     */
    private String fltOverAlert = "";
    /**
     * Set on every traveler load. When it is true, saving requires an over-standard reason.
     */
    private boolean mIsOverStandard = false;

    /**
     * Opens the screen with no traveler, so onCreate skips initViews and the user must pick one.
     */
    public static void startActivity(Activity activity, String startTime, String disPlaySubclass, int type) {
        Intent intent = new Intent(activity, AddGuestActivity.class);
        intent.putExtra("displaySubclass", disPlaySubclass);
        intent.putExtra("type", type);
        intent.putExtra("startTime", startTime);
        activity.startActivityForResult(intent, 1001);
    }

    /**
     * Opens the screen pre-filled. No type extra is written, so onCreate reads the TYPE_FLIGHT
     * default and the flight policy applies.
     */
    public static void startActivity(Activity activity, String startTime, String disPlaySubclass,
                                     GetEmpListResponse.EmpInfo empInfo, GetAppResponse.ApplyDetail applyDetail) {
        Intent intent = new Intent(activity, AddGuestActivity.class);
        intent.putExtra("displaySubclass", disPlaySubclass);
        intent.putExtra("empInfo", empInfo);
        intent.putExtra("appdetail", applyDetail);
        intent.putExtra("startTime", startTime);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_addguest);
        // Must run after setContentView: the @BindView fields are looked up in the inflated layout
        // and stay null before this call.
        ButterKnife.bind(this);
        mTitle.setText("添加旅客");
        mTvComplete.setText("完成");
        mTvComplete.setVisibility(View.VISIBLE);

        mDisPlaySubclass = getIntent().getStringExtra("displaySubclass");
        empInfo = (GetEmpListResponse.EmpInfo) getIntent().getSerializableExtra("empInfo");
        applyDetail = (GetAppResponse.ApplyDetail) getIntent().getSerializableExtra("appdetail");
        type = getIntent().getIntExtra("type", TYPE_FLIGHT);
        startTime = getIntent().getStringExtra("startTime");
        // Approval visibility depends only on user-wide settings, so it is set once here. The
        // over-standard rows start hidden until a traveler's check shows them.
        judgeShowAppr();
        showOverStandardLayout(false);

        if (empInfo != null)
            initViews();
    }

    /**
     * Renders the pre-filled traveler the same way the traveler-pick branch of onActivityResult
     * does. It additionally shows the approval code and any over-standard reason already on the
     * record.
     */
    private void initViews() {
        // Of this Triper, only the formatted birth date is read back below.
        Triper triper = new Triper();
        triper.setTriperName(empInfo.TrueName);
        triper.setDepName(empInfo.DepName);
        triper.setFamilyNm(empInfo.FamilyNm);
        triper.setGivenNm(empInfo.GivenNm);
        triper.setPositon(empInfo.Position);
        triper.setCorpId(empInfo.CorpId);
        triper.setTriperId(empInfo.UserId);
        triper.setDepId(empInfo.DepId);
        triper.setLevelId(empInfo.LevelId);
        triper.setBirthDate(DateUtil.formatDate(empInfo.BirthDate));

        // The charged department starts as the traveler's own. The position-category picker
        // (result 2006) may replace it later.
        empInfo.FreeBelongDepId = empInfo.DepId;
        empInfo.FreeBelongDepName = empInfo.DepName;

        mName.setText(empInfo.TrueName);
        mNameEn.setText(empInfo.FamilyNm + "/" + empInfo.GivenNm);
        mPosition.setText(empInfo.DepName);
        mPositionCate.setText(empInfo.FreeBelongDepName);
        tvBirthDate.setText(triper.getBirthDate());
        String tempCard = empInfo.IDCardNo;
        // The birth-date row appears only for card type 2.
        if (empInfo.IDCardType == 2) {
            tvBirthTitle.setVisibility(View.VISIBLE);
            rlBirth.setVisibility(View.VISIBLE);
        } else {
            tvBirthTitle.setVisibility(View.GONE);
            rlBirth.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(tempCard))
            mCardId.setText("");
        else {
            // Masks as first three chars, six asterisks, last three: an 18-char number becomes 3 +
            // 6 + 3 = 12 chars. tempCardId keeps the masked text so onClickRight can tell an
            // untouched field from a typed number.
            tempCardId = empInfo.IDCardNo.substring(0, 3) + "******" + empInfo.IDCardNo.substring(empInfo.IDCardNo.length() - 3, empInfo.IDCardNo.length());
            mCardId.setText(tempCardId);
        }
        // Stored on the record so the caller sees whether an approval form applies.
        empInfo.needAppr = needAppr();

        PolicyMatchHelper.PolicyType policyType = PolicyMatchHelper.PolicyType.TRAIN;
        if (type == TYPE_FLIGHT)
            policyType = PolicyMatchHelper.PolicyType.FLIGHT;
        else if (type == TYPE_TRAIN)
            policyType = PolicyMatchHelper.PolicyType.TRAIN;
        mIsOverStandard = PolicyMatchHelper.getInstance().isFltClassOverStandard(empInfo.LevelId, mDisPlaySubclass, policyType);
        // The assignment both records the flag on empInfo and branches on it.
        if (empInfo.isOverStandard = mIsOverStandard) {
            showOverStandardLayout(true);
            fltOverAlert = PolicyMatchHelper.getInstance().getFltClassOverStandardAlert(empInfo.LevelId, mDisPlaySubclass, policyType);
            empInfo.overStandardDesc = fltOverAlert;
        } else showOverStandardLayout(false);
        if (applyDetail != null)
            mApprove.setText(applyDetail.AppCode);
        // Shows any reason already saved on the record; it is empty for a fresh traveler.
        editOverStandard.setText(empInfo.overStandardResult);
    }

    //点击添加旅客
    @OnClick(R.id.add_travel)
    public void onClickAddTravel() {
        SelectTravelorActivity.startActivity(this);
    }

    //点击有审批单
    @OnClick(R.id.approval_layout)
    public void onClickApproval() {
        // Approval forms are requested by the traveler's user id, so a traveler is needed first.
        if (empInfo == null) {
            ToastUtil.showToast(this, "请选择旅客");
            return;
        }
        ChooseTaActivity.startActivity(this, startTime, String.valueOf(empInfo.UserId));
    }

    //选择出差人岗位类别
    @OnClick(R.id.rl_position_cate)
    public void onClickPositioCate() {
        if (empInfo == null) {
            ToastUtil.showToast(this, "请选择旅客");
            return;
        }
        SelectDepartActivity.startActivity(this);
    }

    String tempCardId;

    //选择过标结果
    @OnClick(R.id.rl_over_standard)
    public void onClickOverResult() {
        // The alert is empty when no breach was found, leaving only the header line.
        OverStandardActivity.startActivity(this, "超标说明:\n" + fltOverAlert);
    }

    //选择乘机人证件信息
    @OnClick(R.id.iv_card)
    public void onClickSelectCardInfo() {
        // Each list entry has the form "type,number,validity". ExtCard pieces are split on '|'
        // (escaped because split takes a regex) and appended as-is. The card result later splits
        // its entry on commas. Nothing happens without a traveler.
        if (empInfo != null) {
            List<String> mCardList = new ArrayList<>();
            mCardList.add(empInfo.IDCardType + "," + empInfo.IDCardNo
                    + "," + empInfo.IDCardValid);
            //解析扩展证件
            String[] tmpExtCardArr = empInfo.ExtCard.split("\\|");
            List<String> tmpExtCardList = Arrays.asList(tmpExtCardArr);
            mCardList.addAll(tmpExtCardList);
            SelectTriperCardActivity.startActivity(AddGuestActivity.this, mCardList);
        }
    }

    //保存旅客信息
    @OnClick(R.id.tv_right)
    public void onClickRight() {
        // Checks run in this order: approval form, over-standard reason, traveler, then card. So
        // with no traveler and approval required, the approval toast shows first.
        if (needAppr() && applyDetail == null) {
            ToastUtil.showToast(this, "请选择审批单");
            return;
        }
        if (mIsOverStandard && TextUtils.isEmpty(editOverStandard.getText().toString())) {
            ToastUtil.showToast(this, "请选择超标原因");
            return;
        }

        if (empInfo == null) {
            ToastUtil.showToast(this, "请选择出差人");
            return;
        }

        // Both the stored number and the displayed text must be non-empty.
        if (TextUtils.isEmpty(empInfo.IDCardNo) || TextUtils.isEmpty(mCardId.getText().toString())) {
            ToastUtil.showToast(this, "请填写证件信息");
            return;
        }

        // The stored number is replaced only when the field holds text equal to neither the stored
        // number nor the masked text, meaning the user typed a new one. Untouched masked text
        // leaves it unchanged.
        if (!empInfo.IDCardNo.equals(mCardId.getText().toString()) && !tempCardId.equals(mCardId.getText().toString())) {
            empInfo.IDCardNo = mCardId.getText().toString();
        }

        // The caller reads back the "empInfo" and "ta" extras.
        Intent intent = new Intent();
        intent.putExtra("empInfo", empInfo);
        intent.putExtra("ta", applyDetail);
        setResult(RESULT_OK, intent);
        finish();

    }

    //返回按键
    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same mapping as initViews. It is used by the traveler branch and the over-standard
        // branch below.
        PolicyMatchHelper.PolicyType policyType = PolicyMatchHelper.PolicyType.TRAIN;
        if (type == TYPE_FLIGHT)
            policyType = PolicyMatchHelper.PolicyType.FLIGHT;
        else if (type == TYPE_TRAIN)
            policyType = PolicyMatchHelper.PolicyType.TRAIN;
        if (resultCode == 2003) {//选择出差人回调
            empInfo = (GetEmpListResponse.EmpInfo) data.getSerializableExtra("empInfo");
            // A new traveler invalidates the previous approval form and over-standard reason, so
            // both are reset.
            applyDetail = null;
            mApprove.setText("");
            editOverStandard.setText("");
            Triper triper = new Triper();
            triper.setTriperName(empInfo.TrueName);
            triper.setDepName(empInfo.DepName);
            triper.setFamilyNm(empInfo.FamilyNm);
            triper.setGivenNm(empInfo.GivenNm);
            triper.setPositon(empInfo.Position);
            triper.setCorpId(empInfo.CorpId);
            triper.setTriperId(empInfo.UserId);
            triper.setDepId(empInfo.DepId);
            triper.setLevelId(empInfo.LevelId);
            triper.setBirthDate(DateUtil.formatDate(empInfo.BirthDate));

            empInfo.FreeBelongDepId = empInfo.DepId;
            empInfo.FreeBelongDepName = empInfo.DepName;

            mName.setText(empInfo.TrueName);
            mNameEn.setText(empInfo.FamilyNm + "/" + empInfo.GivenNm);
            mPosition.setText(empInfo.DepName);
            mPositionCate.setText(empInfo.FreeBelongDepName);
            tvBirthDate.setText(triper.getBirthDate());
            String tempCard = empInfo.IDCardNo;

            if (empInfo.IDCardType == 2) {
                tvBirthTitle.setVisibility(View.VISIBLE);
                rlBirth.setVisibility(View.VISIBLE);
            } else {
                tvBirthTitle.setVisibility(View.GONE);
                rlBirth.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(tempCard))
                mCardId.setText("");
            else {
                // This branch masks differently: first two chars, five asterisks, last five. An
                // 18-char number becomes 2 + 5 + 5 = 12 chars.
                tempCardId = empInfo.IDCardNo.substring(0, 2) + "*****" + empInfo.IDCardNo.substring(empInfo.IDCardNo.length() - 5, empInfo.IDCardNo.length());
                mCardId.setText(tempCardId);
            }
            empInfo.needAppr = needAppr();

            mIsOverStandard = PolicyMatchHelper.getInstance().isFltClassOverStandard(empInfo.LevelId, mDisPlaySubclass, policyType);
            if (empInfo.isOverStandard = mIsOverStandard) {
                showOverStandardLayout(true);
                fltOverAlert = PolicyMatchHelper.getInstance().getFltClassOverStandardAlert(empInfo.LevelId, mDisPlaySubclass, policyType);
                empInfo.overStandardDesc = fltOverAlert;
            } else showOverStandardLayout(false);
        } else if (resultCode == 5002) {//选择审批单回调
            applyDetail = (GetAppResponse.ApplyDetail) data.getSerializableExtra("ta");
            mApprove.setText(applyDetail.AppCode);
        } else if (resultCode == 5006) {//选择乘机人证件回调
            // The entry arrives as "type,number" or "type,number,validity". The validity stays
            // empty when there are only two parts, and the type must parse as an int.
            String cardInfo = data.getStringExtra("cardInfo");
            String valiDate = "";
            String[] info = cardInfo.split(",");
            if (info.length == 3)
                valiDate = info[2];
            int cardType = Integer.valueOf(info[0]);
            String cardNo = info[1];

            empInfo.IDCardType = cardType;
            empInfo.IDCardNo = cardNo;
            empInfo.IDCardValid = valiDate;

            if (empInfo.IDCardType == 2) {
                tvBirthTitle.setVisibility(View.VISIBLE);
                rlBirth.setVisibility(View.VISIBLE);
            } else {
                tvBirthTitle.setVisibility(View.GONE);
                rlBirth.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(cardNo))
                mCardId.setText("");
            else {
                // Masks as first two chars, five asterisks, last three: 18 chars become 2 + 5 + 3
                // = 10.
                tempCardId = cardNo.substring(0, 2) + "*****" + cardNo.substring(cardNo.length() - 3, cardNo.length());
                mCardId.setText(tempCardId);
            }

        } else if (resultCode == 2006) {//岗位类别选择回调
            GetDepListResponse.DepartInfo depInfo = (GetDepListResponse.DepartInfo) data.getSerializableExtra("depInfo");
            // Only the charged department changes; mPosition keeps showing the traveler's own
            // department.
            empInfo.FreeBelongDepId = depInfo.DepId;
            empInfo.FreeBelongDepName = depInfo.DepName;
            mPositionCate.setText(empInfo.FreeBelongDepName);
        } else if (resultCode == 4004) {//过标选择回调
            // The result has the form "reason-code". The piece before the first hyphen becomes the
            // shown and saved reason, and the second piece becomes the code. PolicyInfo then
            // records name, level and the standard for the current policy type.
            String result = data.getStringExtra("result");
            String overResult = result.split("-")[0];
            String overCode = result.split("-")[1];
            editOverStandard.setText(overResult);
            empInfo.overStandardResult = overResult;
            empInfo.overCode = overCode;
            empInfo.PolicyInfo = empInfo.TrueName + ", " + empInfo.LevelId + ",差旅标准:" + PolicyMatchHelper.getInstance().getFltClassStandard(empInfo.LevelId, policyType);
        }
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default back handling, which finishes without setting a result.
        super.onBackPressed();
    }

    /**
     * Shows or hides the approval title and row together, following needAppr.
     */
    private void judgeShowAppr() {
        if (!needAppr()) {
            tvApp.setVisibility(View.GONE);
            rlApproval.setVisibility(View.GONE);
        } else {
            tvApp.setVisibility(View.VISIBLE);
            rlApproval.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles the over-standard row and its title as a pair.
     */
    private void showOverStandardLayout(boolean canShow) {
        if (canShow) {
            rlOverStandard.setVisibility(View.VISIBLE);
            tvOverStandardTitle.setVisibility(View.VISIBLE);
        } else {
            rlOverStandard.setVisibility(View.GONE);
            tvOverStandardTitle.setVisibility(View.GONE);
        }
    }

    /**
     * An approval form is needed only when the company policy flag is on and the admin tag does
     * not contain "greenchn".
     */
    private boolean needAppr() {
        return User.getInstance().isCompOrderPolicy_needappr() && !User.getInstance().getAdmTag().contains("greenchn");
    }
}
