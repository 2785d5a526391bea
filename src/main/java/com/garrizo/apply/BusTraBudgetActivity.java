/*
 * Collects four travel fee amounts, keeps their running sum and returns all of them to the
 * activity that launched it. The caller launches with request code 4001, either with only a
 * position or also with prefilled fees. The prefilled values are written into the inputs before
 * any text watchers are attached. Each watcher then updates one fee field and recomputes the total
 * after every edit. On OK the activity returns result code 4002 with the position and the five
 * amounts under new keys, then finishes.
 */
package com.garrizo.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;

/**
 * 商旅申请页面--预算计算
 */

public class BusTraBudgetActivity extends BaseActivity {
    /**
     * Tells each FeeEditTextWatcher which fee field its input writes to.
     */
    public static final int TYPE_BUDGET = 0,
            TYPE_HOTEL = 1,//酒店费用
            TYPE_TRANSPORT = 2,//交通费
            TYPE_DEST_TRANSPORT = 3,//目的地交通费用
            TYPE_FOOD = 4;//膳食费用
    /**
     * The fees are whole-number amounts. totleFee is overwritten with the sum of the other four
     * whenever any input changes.
     */
    private long totleFee = 0,
            hotelFee = 0,//酒店费用
            transportFee = 0,//交通费
            destTransprotFee = 0,//目的地交通费用
            foodFee = 0;//膳食费用

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_hotel_fee)
    EditText editHotelFee;
    @BindView(R.id.edit_transport_fee)
    EditText editTransportFee;
    @BindView(R.id.edit_dest_transport)
    EditText editDestTransportFee;
    @BindView(R.id.edit_food_fee)
    EditText editFoodFee;

    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;

    /**
     * The caller's position is passed back unchanged in the result, so the caller can tell which
     * entry the budget belongs to.
     */
    private int pos;

    public static void startActivity(Activity activity, int pos) {
        Intent intent = new Intent(activity, BusTraBudgetActivity.class);
        intent.putExtra("position", pos);
        // Launched for result, so the caller receives the amounts in onActivityResult under
        // request code 4001.
        activity.startActivityForResult(intent, 4001);
    }

    public static void startActivity(Activity activity, int pos, long hotelFee, long transportFee, long destTransFee, long foodFee, long TotleFee) {
        Intent intent = new Intent(activity, BusTraBudgetActivity.class);
        intent.putExtra("position", pos);
        intent.putExtra("hotelFee", hotelFee);
        intent.putExtra("transportFee", transportFee);
        intent.putExtra("destTransportFee", destTransFee);
        intent.putExtra("foodFee", foodFee);
        intent.putExtra("totalFee", TotleFee);
        activity.startActivityForResult(intent, 4001);
    }

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bustra_budget);
        ButterKnife.bind(this);
        // Any missing extra defaults to 0. With the first launcher only the position is sent, so
        // every fee starts at 0.
        pos = getIntent().getIntExtra("position", 0);

        hotelFee = getIntent().getLongExtra("hotelFee", 0);
        transportFee = getIntent().getLongExtra("transportFee", 0);
        destTransprotFee = getIntent().getLongExtra("destTransportFee", 0);
        foodFee = getIntent().getLongExtra("foodFee", 0);
        totleFee = getIntent().getLongExtra("totalFee", 0);

        // A zero fee leaves its input blank instead of showing "0".
        if (transportFee != 0) {
            editTransportFee.setText(transportFee + "");
        }
        if (destTransprotFee != 0) {
            editDestTransportFee.setText(destTransprotFee + "");
        }
        if (foodFee != 0) {
            editFoodFee.setText(foodFee + "");
        }
        if (hotelFee != 0) {
            editHotelFee.setText(hotelFee + "");
        }
        // The total comes from the passed extra rather than being recomputed here. It is shown as
        // given until the first edit replaces it with the sum.
        tvTotalFee.setText(totleFee + "");
        // initViews runs after the prefill above, so the setText calls fire no watchers and do not
        // overwrite the passed total.
        initViews();
    }

    private void initViews() {
        tvTitle.setText(R.string.bus_budget);
        editDestTransportFee.addTextChangedListener(new FeeEditTextWatcher(TYPE_DEST_TRANSPORT));
        editFoodFee.addTextChangedListener(new FeeEditTextWatcher(TYPE_FOOD));
        editTransportFee.addTextChangedListener(new FeeEditTextWatcher(TYPE_TRANSPORT));
        editHotelFee.addTextChangedListener(new FeeEditTextWatcher(TYPE_HOTEL));
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBackBtn() {
        onBackPressed();
    }

    @OnClick(R.id.btn_ok)
    public void onClickOk() {
        Intent intent = new Intent();
        // The result keys differ from the launch keys. For example, the hotel fee is sent in as
        // hotelFee and returned as StayFee, and the food fee comes back as OtherFee.
        intent.putExtra("pos",pos);
        intent.putExtra("Budget", totleFee);
        intent.putExtra("StayFee", hotelFee);
        intent.putExtra("TransFee", transportFee);
        intent.putExtra("TransFee2", destTransprotFee);
        intent.putExtra("OtherFee", foodFee);
        // Result code 4002 is what the caller checks to accept these amounts. Leaving through back
        // sets no result.
        setResult(4002, intent);
        finish();
    }

    class FeeEditTextWatcher implements TextWatcher {

        private int type;

        public FeeEditTextWatcher(int type) {
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String value = editable.toString();
            long fee = 0;
            // Emptied text counts as 0. For example, clearing the hotel input sets hotelFee to 0
            // and drops it from the total.
            if (!TextUtils.isEmpty(value)) {
                fee = Long.parseLong(value);
            }
            switch (type) {
                case TYPE_HOTEL:
                    hotelFee = fee;
                    break;
                case TYPE_TRANSPORT:
                    transportFee = fee;
                    break;
                case TYPE_DEST_TRANSPORT:
                    destTransprotFee = fee;
                    break;
                case TYPE_FOOD:
                    foodFee = fee;
                    break;
            }

            // The sum always uses all four current fields. For example, hotel 300, transport 500,
            // destination 0 and food 120 gives a total of 920.
            totleFee = transportFee + hotelFee + destTransprotFee + foodFee;
            tvTotalFee.setText(totleFee + "");

        }
    }


}
