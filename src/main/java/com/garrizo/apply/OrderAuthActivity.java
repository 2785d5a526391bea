/*
 * Shows orders in two pager tabs, a waiting page (TYPE_WAIT) and a done page (TYPE_DONE), reusing
 * the activity_my_apply layout and relabelling its tab texts. Each onResume shows loading and
 * starts two presenter queries, one per tab. The waiting result goes to fragmentList index 0 and
 * the done result to index 1. Loading is dismissed by the waiting-list success callback and by the
 * shared failure callback. Tab taps move the pager and recolour the strip, while swipes recolour
 * it through the page listener.
 */
package com.garrizo.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.apply.fragment.OverOrderFragment;
import com.garrizo.apply.presenter.GetOverOrderListPresenter;
import com.garrizo.apply.view.IGetOverOrderView;
import com.garrizo.base.BaseActivity;
import com.garrizo.sdk.platform.api.response.GetOverOrderListResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderAuthActivity extends BaseActivity implements IGetOverOrderView {
    private final static int TYPE_WAIT = 0;
    private final static int TYPE_DONE = 1;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.vp_content)
    ViewPager viewPager;
    @BindView(R.id.tab_apply_ing_rl)
    RelativeLayout rlTabApplying;
    @BindView(R.id.tab_apply_total_rl)
    RelativeLayout rlTabApplyTotal;
    @BindView(R.id.tv_apply_ing)
    TextView tvApplying;
    @BindView(R.id.tv_apply_total)
    TextView tvApplyTotal;
    public int mCurrentType = TYPE_WAIT;
    /**
     * Index 0 is the waiting fragment and index 1 the done fragment; the success callbacks address
     * them by those indices, and instantiateItem swaps in the instances the pager shows.
     */
    List<OverOrderFragment> fragmentList = new ArrayList<>();
    GetOverOrderListPresenter mPresenter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, OrderAuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the my-apply layout, so the same tab and tv_right ids are bound here; initViews
        // then replaces the tab labels.
        this.setContentView(R.layout.activity_my_apply);
        ButterKnife.bind(this);
        initViews();
        // initDatas must run here because onResume uses mPresenter without a null check.
        initDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loading();
        // Both queries start together and may finish in either order; each success callback writes
        // only to its own fragment.
        mPresenter.queryWAOverOrderList();
        mPresenter.queryYOverOrderList();
    }

    private void initDatas() {
        mPresenter = new GetOverOrderListPresenter(this);
        mPresenter.bindView(this);
        // Paints the strip for page 0, because onPageSelected does not fire for the pager's
        // initial page.
        changeTabStatus(0);
    }

    private void initViews() {
        tvTitle.setText(R.string.order_auth);
        tvApplying.setText(R.string.wait_order);
        tvApplyTotal.setText(R.string.done_order);
        OverOrderFragment waitFragment = OverOrderFragment.newInstance(TYPE_WAIT);
        OverOrderFragment doneFragment = OverOrderFragment.newInstance(TYPE_DONE);
        fragmentList.add(waitFragment);
        fragmentList.add(doneFragment);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object fragment = super.instantiateItem(container, position);
                // super may return a fragment the manager restored instead of the one from
                // newInstance; storing it keeps the setSource calls aimed at the displayed
                // instance.
                fragmentList.set(position, (OverOrderFragment) fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab colours right on swipes as well as taps.
                changeTabStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Ids other than 0 and 1 leave the pager unchanged.
     */
    private void selectTab(int id) {
        if (0 == id) {
            viewPager.setCurrentItem(0);
        } else if (1 == id) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * The selected tab turns white with color_6A98D4 text, and the other gets color_FF76A5E2 with
     * color_333333 text; other ids change nothing.
     */
    private void changeTabStatus(int id) {
        if (0 == id) {
            rlTabApplying.setBackgroundResource(android.R.color.white);
            rlTabApplyTotal.setBackgroundResource(R.color.color_FF76A5E2);
            tvApplying.setTextColor(ContextCompat.getColor(this, R.color.color_6A98D4));
            tvApplyTotal.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        } else if (1 == id) {
            rlTabApplying.setBackgroundResource(R.color.color_FF76A5E2);
            rlTabApplyTotal.setBackgroundResource(android.R.color.white);
            tvApplying.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            tvApplyTotal.setTextColor(ContextCompat.getColor(this, R.color.color_6A98D4));
        }
    }

    @OnClick({R.id.tab_apply_ing_rl, R.id.tv_apply_ing})
    public void onClickTabApplying() {
        selectTab(0);
        // setCurrentItem may already have recoloured the tabs through onPageSelected; a second
        // call gives the same result.
        changeTabStatus(0);
    }

    @OnClick({R.id.tab_apply_total_rl, R.id.tv_apply_total})
    public void onClcikTabApplyTotal() {
        selectTab(1);
        changeTabStatus(1);
    }

    @OnClick(R.id.tv_right)
    public void onClickNewAdd() {
        BusinessTravelPlanActivity.startActivity(this);
        // Finishes this screen once the plan screen starts, so pressing back there skips it.
        finish();
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onGetWaOverOrderListSuccess(List<GetOverOrderListResponse.OrderDetail> orderDetails) {
        dismissLoading();
        // The indicator hides when the waiting list arrives, whether or not the done list has
        // returned yet.
        fragmentList.get(0).setSource(orderDetails);
    }

    @Override
    public void onGetYOverOrderListSuccess(List<GetOverOrderListResponse.OrderDetail> orderDetails) {
        // This callback leaves the loading indicator alone.
        fragmentList.get(1).setSource(orderDetails);
    }

    @Override
    public void onGetOverOrderListFailed() {
        // One failure callback serves both queries, so it cannot tell which tab failed, and
        // neither fragment's data changes.
        dismissLoading();
    }
}
