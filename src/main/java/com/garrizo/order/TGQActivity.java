/*
 * Base screen for order after-sales actions. It routes to a concrete screen by request code and
 * gives each one an OrderPresenter and a TGQType. startActivityForResult stores the order entity
 * and its reservation part in static fields before launching, then maps request code 1001, 1002 or
 * 1003 to CheckInActivity, OrderUnsubscribeActivity or ChangeFlightActivity. Any other code starts
 * nothing but still overwrites the statics. onCreate builds the presenter with this activity as
 * its view and reads the type from the "type" extra.
 */
package com.garrizo.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garrizo.base.BaseActivity;
import com.garrizo.order.presenter.OrderPresenter;
import com.garrizo.order.view.OrderHandleView;
import com.garrizo.sdk.constant.TGQType;
import com.garrizo.sdk.entity.order.OrderDetailEntity;
import com.garrizo.sdk.entity.order.detail.ReservationInfo;

/**
 * 退构签
 */
public class TGQActivity extends BaseActivity implements OrderHandleView {
    protected OrderPresenter mOrderPresenter;
    protected TGQType mTGQType;
    /**
     * This field is static, so it is shared by every instance and holds only the entity from the
     * most recent launch. It is not carried in the intent.
     */
    protected static OrderDetailEntity mOrderDetailEntity;
    protected static ReservationInfo mReservationInfo;

    public static void startActivityForResult(Activity activity, int requestCode, OrderDetailEntity orderDetailEntity, TGQType type) {
        // getO is called first, so a null orderDetailEntity throws here before any state changes.
        mReservationInfo = orderDetailEntity.getO();
        mOrderDetailEntity = orderDetailEntity;
        //requestCode 作为intent 类型判断
        Intent intent = new Intent();
        intent.putExtra("type", type);
        if (requestCode == 1001) {
            intent.setClass(activity, CheckInActivity.class);
            activity.startActivityForResult(intent, requestCode);
        } else if (requestCode == 1002) {
            intent.setClass(activity, OrderUnsubscribeActivity.class);
            activity.startActivityForResult(intent, requestCode);
        } else if (requestCode == 1003) {
            intent.setClass(activity, ChangeFlightActivity.class);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOrderPresenter = new OrderPresenter(this);
        mTGQType = (TGQType) getIntent().getSerializableExtra("type");
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String error) {

    }
}
