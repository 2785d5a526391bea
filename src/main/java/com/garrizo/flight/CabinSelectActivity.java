/*
 * Lets the user choose a cabin class from a radio group and returns the chosen label to the
 * caller. The caller's type extra decides whether the extra high_economy option is shown. Each
 * change of selection shows the label in a toast and stores it in cabinType, and the right-hand
 * button sends it back with RESULT_OK under the key cabinType.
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

public class CabinSelectActivity extends BaseActivity {

    public static final int Type_Flight = 1001;
    public static final int Type_Train = 1002;
    public static final int Type_IFLIGHT = 1003;

    int type;

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView right;

    @BindView(R.id.cabin_group)
    RadioGroup cabin_group;

    @BindView(R.id.high_economy)
    RadioButton high_economy;

    /**
     * request comes back in the caller's onActivityResult; type should be one of the Type_
     * constants.
     */
    public static void startActivityForResult(Activity activity, int request, int type) {
        Intent intent = new Intent(activity, CabinSelectActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, request);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cabin_select);
        ButterKnife.bind(this);
        // A missing extra falls back to Type_Flight, which leaves high_economy untouched.
        type = getIntent().getIntExtra("type", Type_Flight);

        if (type == Type_IFLIGHT) {
            high_economy.setVisibility(View.VISIBLE);
        }
        right.setVisibility(View.VISIBLE);
        right.setText("完成");
        title.setText("选择舱位");
        cabin_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // checkId is the id of the newly checked button; it is looked up in this
                // activity's layout to read the button's label.
                RadioButton radioButton = CabinSelectActivity.this.findViewById(checkId);
                String s = radioButton.getText().toString();
                ToastUtil.showToast(CabinSelectActivity.this, s);
                cabinType = s;
            }
        });
    }

    @OnClick({R.id.tv_right})
    public void onClickRight() {
        Intent data = new Intent();
        data.putExtra("cabinType", cabinType);
        setResult(RESULT_OK, data);
        finish();
    }


    @OnClick({R.id.iv_left_btn})
    public void onClickBack() {
        onBackPressed();
    }

    /**
     * If the user confirms without checking any button, 不限 is returned unchanged.
     */
    String cabinType = "不限";

}
