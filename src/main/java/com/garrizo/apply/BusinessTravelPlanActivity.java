/*
 * Collects a business travel application (a reason, destination, start and end dates and a list of
 * travellers) and submits it with BussinessTravelService.saveApp. Dates come from
 * TimePickerActivity, which is launched for a result with DATE_TYPE_START or DATE_TYPE_END as the
 * request code. Travellers, their approval routes and their fees arrive the same way through
 * onActivityResult. mTripers is the single list of travellers: each result edits it and hands it
 * back to ExamineRecyclerAdapter, and removals reported by the adapter are applied to it.
 * OnCommitClick validates the form before sending anything, and onDestroy drops a save still
 * pending.
 */
package com.garrizo.apply;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.apply.adapter.ExamineRecyclerAdapter;
import com.garrizo.base.BaseActivity;
import com.garrizo.sdk.entity.ApprovePath;
import com.garrizo.sdk.entity.Triper;
import com.garrizo.sdk.platform.api.response.GetEmpListResponse;
import com.garrizo.sdk.platform.api.response.SaveAppResponse;
import com.garrizo.sdk.platform.service.BussinessTravelService;
import com.garrizo.timepicker.TimePickerActivity;
import com.garrizo.util.DateUtils;
import com.garrizo.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BusinessTravelPlanActivity extends BaseActivity implements ExamineRecyclerAdapter.OnItemRemovedListener {
    /**
     * Request codes for the date picker. onActivityResult tells start from end by these values, so
     * they must differ from each other and from 2002, 3001 and 4001, which are handled there too.
     */
    public static final int DATE_TYPE_START = 1111;
    public static final int DATE_TYPE_END = 1112;

    @BindView(R.id.edit_bus_tra_result)
    EditText  editBusTraResult;
    @BindView(R.id.edit_dst_city)
    EditText  editDstCity;
    @BindView(R.id.edit_start_date)
    EditText  editStartDate;
    @BindView(R.id.edit_end_date)
    EditText  editEndDate;
    @BindView(R.id.edit_other_result)
    EditText  editOtherResult;
    @BindView(R.id.rlv_examine)
    RecyclerView rlvExamine;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Travellers in the order they were added. Its positions must match the adapter's rows,
     * because onItemRemoved and the 4001 result both index it by position.
     */
    private List<Triper> mTripers = new ArrayList<>();
    private ExamineRecyclerAdapter mAdapter;
    private String[] datas = new String[]{"选项1", "选项2", "选项3", "选项4", "选项5"};


    /**
     * Set only by a picker result, so both stay null until picked. OnCommitClick refuses to submit
     * while either is null, and getTraDays relies on that.
     */
    private Date mStartDate;
    private Date mEndDate;

    private int mBudget;

    private int mStayFee;

    private  int mTransFee;

    private int mTransFee2;

    private int mOtherFee;

    Dialog datePickDialog;

    /**
     * Kept so onDestroy can unsubscribe a save still in flight; each commit replaces it.
     */
    private Subscription mSaveSubscription;

    /**
     * Plain launch with no extras and no result expected.
     */
    public static void startActivity(Context context){
        Intent i = new Intent(context,BusinessTravelPlanActivity.class);
        context.startActivity(i);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_travel_plan);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        tvTitle.setText(R.string.bus_tra_plan);
        editStartDate.setCursorVisible(false);//隐藏光标
        editStartDate.setFocusable(false);//取消edittext自动获取焦点
        // With focus disabled, a tap cannot open the keyboard, so this field is filled only from a
        // picker result via the click listener below.
        editStartDate.setFocusableInTouchMode(false);
        editStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateSelectDialog(DATE_TYPE_START);
            }
        });

        editEndDate.setCursorVisible(false);//隐藏光标
        editEndDate.setFocusable(false);//取消edittext自动获取焦点
        editEndDate.setFocusableInTouchMode(false);
        editEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateSelectDialog(DATE_TYPE_END);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this ,LinearLayoutManager.VERTICAL,false);
        // Auto-measure lets the list size itself to its rows when its layout height wraps content.
        manager.setAutoMeasureEnabled(true);
        rlvExamine.setLayoutManager(manager);

        mAdapter = new ExamineRecyclerAdapter(this);
        // The activity is told about row removals so it can drop the same entry from mTripers.
        mAdapter.setOnItemRemovedListener(this);
        rlvExamine.setAdapter(mAdapter);
    }

    // PopupWindow选择地点
    private void showCitySelectPopupWindow(){
        PopupWindow popupWindow = new PopupWindow(editDstCity.getWidth(),300);
        View view =  LayoutInflater.from(BusinessTravelPlanActivity.this).inflate(R.layout.popup_city_select, null);
        ListView listview = (ListView) view.findViewById(R.id.lv_city);
        ArrayAdapter arrayAdapter = new ArrayAdapter(BusinessTravelPlanActivity.this,android.R.layout.simple_list_item_1,datas);
        listview.setAdapter(arrayAdapter);
        popupWindow.setContentView(view);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8"))); //设置window背景
        popupWindow.setFocusable(true); // 设置popupWindow弹出窗体可点击
        popupWindow.setOutsideTouchable(true); //设置popupwindow外部可点击
        popupWindow.update();
        popupWindow.showAsDropDown(editDstCity);
    }

    private void showDateSelectDialog(int dateType){
        // The date type doubles as the request code, which is how onActivityResult routes the
        // picked date to the right field.
        TimePickerActivity.startActivityForResult(this,dateType);
    }

    private String formatDate(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
       return sdf.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // An employee comes back as an EmpInfo under "empInfo" and is copied field by field into a
        // new Triper that is appended, so picking the same employee twice adds two rows.
        if(requestCode == 2002){
            if(resultCode == 2003){
                GetEmpListResponse.EmpInfo empInfo  = (GetEmpListResponse.EmpInfo) data.getSerializableExtra("empInfo");

                Triper triper = new Triper();
                triper.setTriperName(empInfo.TrueName);
                triper.setDepName(empInfo.DepName);
                triper.setPositon(empInfo.Position);
                triper.setCorpId(empInfo.CorpId);
                triper.setTriperId(empInfo.UserId);
                triper.setDepId(empInfo.DepId);
                triper.setLevelId(empInfo.LevelId);
                mTripers.add(triper);
                // The whole list is passed back before notifyDataSetChanged so the adapter redraws
                // from the current mTripers.
                mAdapter.updateDatas(mTripers);
                mAdapter.notifyDataSetChanged();
            }
        }else if(requestCode == 3001){
            if(resultCode == 3002){
                ApprovePath approver = (ApprovePath) data.getSerializableExtra("approver");
                // The matching traveller gets the route, status "I", stage 1, and the first
                // approver as current approver. This needs getApprovePath() to hold at least one
                // entry, since get(0) throws on an empty list. If no id matches, nothing changes
                // but the list is still redrawn.
                Triper agentTriper = (Triper) data.getSerializableExtra("Triper");

                if(mTripers != null){
                    // only the first matching traveller gets the approval route
                    for(Triper triper : mTripers){
                        if(triper.getTriperId() == agentTriper.getTriperId()){
                            triper.setAppRoutes(approver.getPath());
                            triper.setAppStatus("I");
                            triper.setAppStage(1);
                            triper.setCurAppID(""+ ((ApprovePath.Approver) approver.getApprovePath().get(0)).getId());
                            triper.setCurAppName(((ApprovePath.Approver) approver.getApprovePath().get(0)).getName());
                            break;
                        }
                    }
                }
                mAdapter.updateDatas(mTripers);
                mAdapter.notifyDataSetChanged();

            }
        }else if(requestCode == 4001){
            if(resultCode == 4002){
                // pos defaults to 0 when absent and must be a valid index into mTripers, or get
                // throws.
                int pos = data.getIntExtra("pos",0);
                Triper triper = mTripers.get(pos);
                // Fees travel as longs and are narrowed to int, keeping only the low 32 bits. For
                // example, 3000000000 would arrive as -1294967296.
                int budget =  (int)data.getLongExtra("Budget",0);
                int stayFee =  (int)data.getLongExtra("StayFee",0);
                int transFee =  (int)data.getLongExtra("TransFee",0);
                int transFee2 =  (int)data.getLongExtra("TransFee2",0);
                int otherFee =  (int)data.getLongExtra("OtherFee",0);

                triper.setBudget(budget);
                triper.setStayFee(stayFee);
                triper.setTransFee(transFee);
                triper.setTransFee2(transFee2);
                triper.setOtherFee(otherFee);

                mAdapter.updateDatas(mTripers);
                mAdapter.notifyDataSetChanged();
            }
        }else if(requestCode == DATE_TYPE_START){
            if(resultCode == RESULT_OK){
                // Falls back to the current time if the picker returns no date. mStartDate and the
                // field text are set together, and it is the text that saveApp later sends.
                long dateInLong = data.getLongExtra("picked_date", System.currentTimeMillis());
                mStartDate = new Date(dateInLong);
                editStartDate.setText(DateUtils.transForString(dateInLong,"yyyy-MM-dd"));
            }

        }else if(requestCode == DATE_TYPE_END){
            if(resultCode == RESULT_OK){
                long dateInLong = data.getLongExtra("picked_date", System.currentTimeMillis());
                mEndDate = new Date(dateInLong);
                editEndDate.setText(DateUtils.transForString(dateInLong,"yyyy-MM-dd"));

            }
        }
    }

    private int getTraDays(){
        // Whole hours are cut by long division before dividing by 24, then rounded half up.
        // Example: 36 h apart gives 129600000 / 1000 / 3600 = 36, and 36 / 24.0 = 1.5, which
        // rounds to 2. The same instant gives 0. Both dates must be non-null.
        float f = (mEndDate.getTime() - mStartDate.getTime()) / 1000 / 3600 / 24.0f;
        int i = (int) (f + 0.5);
        return i;
    }

    @Override
    public void onItemRemoved(int position) {
        // Keeps mTripers in step with the row the adapter reports removed; position must be a
        // valid index into it.
        mTripers.remove(position);
    }

    @OnClick(R.id.btn_commit)
   public void OnCommitClick(){
        // Checks run in order and stop at the first failure with a toast, so at most one message
        // shows per tap. An end date equal to the start date passes; only an earlier one is
        // refused.
        if(TextUtils.isEmpty(editBusTraResult.getText().toString())){
            ToastUtil.showToast(BusinessTravelPlanActivity.this,"请填写出差事由");
            return;
        }
        if(TextUtils.isEmpty(editDstCity.getText().toString())){
            ToastUtil.showToast(BusinessTravelPlanActivity.this,"请填写出差地点");
            return;
        }
        if(mStartDate == null){
            ToastUtil.showToast(BusinessTravelPlanActivity.this,"请填写起始日期");
            return;
        }
        if(mEndDate == null){
            ToastUtil.showToast(BusinessTravelPlanActivity.this,"请填写结束日期");
            return;
        }
        if(mEndDate.before(mStartDate)){
            ToastUtil.showToast(BusinessTravelPlanActivity.this,"结束日期不能早于起始日期");
            return;
        }

        if(mTripers.size() == 0){
            ToastUtil.showToast(BusinessTravelPlanActivity.this,"请添加出差人");
            return;
        }

        // The loading indicator is dismissed in both callbacks. The dates sent are the field
        // texts, while the day count comes from mStartDate and mEndDate via getTraDays.
        loading();
        mSaveSubscription = BussinessTravelService.getService().saveApp(1118485,
                editBusTraResult.getText().toString(),
                 editStartDate.getText().toString(),
                editEndDate.getText().toString(),
                "",
                editDstCity.getText().toString(),
                "",
                getTraDays(),
                editOtherResult.getText().toString(),
                mTripers).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaveAppResponse>() {
                    @Override
                    public void call(SaveAppResponse saveAppResponse) {
                        // observeOn delivers both callbacks on the main thread, so they can touch
                        // views and start activities.
                        Log.d("OnCommitClick","success");

                        dismissLoading();
                        // The next screen opens and this one finishes, so going back does not
                        // return to the filled form.
                        ApplySuccessActivity.startAcitivity(BusinessTravelPlanActivity.this);
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the loading indicator is dismissed, a toast is shown, and the
                        // form stays filled.
                        dismissLoading();
                        Log.d("OnCommitClick","failed");
                        ToastUtil.showToast(BusinessTravelPlanActivity.this,"提交失败，请重试");
                    }
                });
    }



    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late reply from dismissing the loading indicator, starting an
        // activity or showing a toast after this activity is gone.
        if(mSaveSubscription != null && !mSaveSubscription.isUnsubscribed()){
            mSaveSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack(){
        // Closes without saving and without setting a result.
        finish();
    }
}
