/*
 * Lets the user pick how many adult and child passengers to book and returns the counts to the
 * caller. Each radio group's listener parses the checked button's text into adult or child. The
 * title-bar action sends both counts as Intent extras with RESULT_OK, but only once at least one
 * is non-zero.
 */
package com.garrizo.flight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.util.ToastUtil;

public class TripperTypeSelectActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView right;
    @BindView(R.id.adult_group)
    RadioGroup adult_group;
    @BindView(R.id.child_group)
    RadioGroup child_group;

    /**
     * Both counts start at 0, so a group the user never touches counts as no passengers.
     */
    int adult, child;

    /**
     * The caller reads the adult and child int extras in onActivityResult under this request code.
     */
    public static void startActivityForResult(Activity activity,int code) {
        Intent intent = new Intent(activity, TripperTypeSelectActivity.class);
        activity.startActivityForResult(intent,code);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tripper_type_select);
        ButterKnife.bind(this);
        right.setVisibility(View.VISIBLE);
        right.setText("完成");
        title.setText("选择人数");
        adult_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
              // i is the id of the checked button. Its text must be a whole number, or
              // Integer.parseInt throws NumberFormatException.
              String result = ((RadioButton)findViewById(i)).getText().toString();

                ToastUtil.showToast(TripperTypeSelectActivity.this,result);
               adult = Integer.parseInt(result);
            }
        });

        child_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                String result = ((RadioButton)findViewById(i)).getText().toString();
                ToastUtil.showToast(TripperTypeSelectActivity.this,result);
               child = Integer.parseInt(result);
            }
        });
    }

    @OnClick(R.id.tv_right)
    public  void onClickRight(){
       // Keeps the screen open with a toast instead of returning zero passengers.
       if(adult == 0 && child == 0 ){
           ToastUtil.showToast(this,"至少选择一位乘机人");
       }else {
           Intent data = new Intent();
           data.putExtra("adult",adult);
           data.putExtra("child",child);
           TripperTypeSelectActivity.this.setResult(Activity.RESULT_OK,data);
           finish();
       }
    }
    /**
     * Leaves without calling setResult, so the caller receives RESULT_CANCELED and no counts.
     */
    @OnClick(R.id.iv_left_btn)
    public  void onClickBack(){
        onBackPressed();
    }

}
