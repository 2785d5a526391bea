/*
 * Android screen that lets the user pick one area of a city from three groups and returns it to
 * the caller. startActivity passes the city id and code and waits for a result. onCreate loads
 * area suggestions on a new thread, fills three lists by response type, then shows the first
 * group. Tapping a group tab swaps the adapter's list, the adapter reports picks through
 * onItemSelected, and confirm returns whichever group's pick is set. The three position fields are
 * shared state, and at most one is not -1 at a time.
 */
package com.garrizo.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.hotel.adapter.HotelSelectAdapter;
import com.garrizo.sdk.platform.api.requestParam.GetHotelEhotSuggestRequest;
import com.garrizo.sdk.platform.api.response.GetHotelEhotSuggestResponse;
import com.garrizo.sdk.platform.service.HotelService;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HotelAreaSelectAcitivity extends BaseActivity implements HotelSelectAdapter.OnItemSelectListener {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.rlv_select_content)
    RecyclerView mRlvSelect;

    @BindView(R.id.tv_content_admin)
    TextView mTvAdmin;
    @BindView(R.id.tv_content_bus)
    TextView mTvBus;
    @BindView(R.id.tv_content_live)
    TextView mTvLive;


    HotelSelectAdapter mAdapter;
    /**
     * -1 means no group is shown yet, so the first setCurType(1) after loading is not skipped by
     * the same-type check.
     */
    private int mCurType = -1;

    /**
     * Selected row in each group's list, or -1 when there is none. onItemSelected keeps at most
     * one of the three set.
     */
    private int mCurAdminPos = -1;
    private int mCurBusPos = -1;
    private int mCurLivePos = -1;

    /**
     * Filled only by the load in initDatas, which appends each response's TypeNameList to the list
     * matching its Type.
     */
    private List<GetHotelEhotSuggestResponse.AreaInfo> mAdminAreaList = new ArrayList<>();
    private List<GetHotelEhotSuggestResponse.AreaInfo> mBusAreaList = new ArrayList<>();
    private List<GetHotelEhotSuggestResponse.AreaInfo> mLiveAreaList = new ArrayList<>();

    /**
     * Kept so onDestroy can cancel the load if the screen closes before it finishes.
     */
    private Subscription mSubscription;

    public static void startActivity(Activity activity, String cityId, String cityCode) {
        Intent intent = new Intent(activity, HotelAreaSelectAcitivity.class);
        intent.putExtra("cityId", cityId);
        intent.putExtra("cityCode", cityCode);
        // The caller must match request code 6006 in its result handler; the selected area comes
        // back under the key "area".
        activity.startActivityForResult(intent, 6006);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_area_select);
        ButterKnife.bind(this);

        // initDatas runs first, but the load result is delivered on the main thread after onCreate
        // returns, so mAdapter is in place by then; setCurType also checks it for null.
        initDatas();
        initViews();
    }

    @Override
    protected void onDestroy() {
        if (null != mSubscription) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initDatas() {
        String cityId = getIntent().getStringExtra("cityId");
        String cityCode = getIntent().getStringExtra("cityCode");

        GetHotelEhotSuggestRequest request = new GetHotelEhotSuggestRequest();
        request.cityId = cityId;
        request.cityCode = cityCode;

        // Both the success and the error callbacks call dismissLoading, so the indicator does not
        // stay up.
        loading();
        mSubscription = HotelService.getService().getHotelEhotSuggest(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<GetHotelEhotSuggestResponse>>() {
                    @Override
                    public void call(List<GetHotelEhotSuggestResponse> responses) {
                        dismissLoading();
                        // A null response list dismisses loading but shows no group.
                        if (null != responses) {
                            for (GetHotelEhotSuggestResponse response : responses) {
                                // Types 1, 2 and 3 go to mAdminAreaList, mBusAreaList and
                                // mLiveAreaList; any other type is dropped.
                                if (response.Type == 1) {
                                    mAdminAreaList.addAll(response.TypeNameList);
                                } else if (response.Type == 2) {
                                    mBusAreaList.addAll(response.TypeNameList);
                                } else if (response.Type == 3) {
                                    mLiveAreaList.addAll(response.TypeNameList);
                                }
                            }

                            setCurType(1);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoading();
                    }
                }, new Action0() {
                    @Override
                    public void call() {

                    }
                });
    }

    private void initViews() {
        mTvTitle.setText(R.string.select);
        mTvRight.setText("确定");
        mTvRight.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRlvSelect.setLayoutManager(linearLayoutManager);

        mAdapter = new HotelSelectAdapter(this);
        mAdapter.setOnItemSelectListener(this);
        mRlvSelect.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_content_admin)
    public void onClickAdmin() {
        setCurType(1);
    }

    @OnClick(R.id.tv_content_bus)
    public void onClickBus() {
        setCurType(2);
    }

    @OnClick(R.id.tv_content_live)
    public void onClickLive() {
        setCurType(3);
    }

    private void setCurType(int type) {
        // Tapping the tab already shown does nothing, so the adapter is not reset.
        if (mCurType == type) {
            return;
        }
        mCurType = type;
        if (null != mAdapter) {
            // Passes the group's saved position so the adapter can show the earlier pick. The
            // shown tab gets the color_FFFFFF background and the other two turn transparent.
            switch (mCurType) {
                case 1:
                    mAdapter.setSource(mAdminAreaList, mCurType, mCurAdminPos);
                    mTvAdmin.setBackgroundResource(R.color.color_FFFFFF);
                    mTvBus.setBackgroundResource(R.color.transparent);
                    mTvLive.setBackgroundResource(R.color.transparent);
                    break;
                case 2:
                    mAdapter.setSource(mBusAreaList, mCurType, mCurBusPos);
                    mTvAdmin.setBackgroundResource(R.color.transparent);
                    mTvBus.setBackgroundResource(R.color.color_FFFFFF);
                    mTvLive.setBackgroundResource(R.color.transparent);
                    break;
                case 3:
                    mAdapter.setSource(mLiveAreaList, mCurType, mCurLivePos);
                    mTvAdmin.setBackgroundResource(R.color.transparent);
                    mTvBus.setBackgroundResource(R.color.transparent);
                    mTvLive.setBackgroundResource(R.color.color_FFFFFF);
                    break;
            }
        }
    }

    @Override
    public void onItemSelected(int type, int position) {
        // A pick in one group clears the other two, so confirm returns only the latest pick.
        // Unknown types change nothing.
        switch (type) {
            case 1:
                mCurAdminPos = position;
                mCurBusPos = -1;
                mCurLivePos = -1;
                break;
            case 2:
                mCurAdminPos = -1;
                mCurBusPos = position;
                mCurLivePos = -1;
                break;
            case 3:
                mCurAdminPos = -1;
                mCurBusPos = -1;
                mCurLivePos = position;
                break;
        }
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_right)
    public void onClickConfirm() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // At most one position is set, so only one branch can match. With none set, the bundle
        // stays empty and RESULT_OK is still returned.
        if (mCurBusPos != -1) {
            bundle.putSerializable("area", mBusAreaList.get(mCurBusPos));
        } else if (mCurLivePos != -1) {
            bundle.putSerializable("area", mLiveAreaList.get(mCurLivePos));
        } else if (mCurAdminPos != -1) {
            bundle.putSerializable("area", mAdminAreaList.get(mCurAdminPos));
        }
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes without setResult, so the caller receives RESULT_CANCELED.
        finish();
    }
}
