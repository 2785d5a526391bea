/*
 * Shows the user's applications in two pager tabs, one built with TYPE_APPLYING and one with
 * TYPE_ALL, and keeps the custom tab strip in step with the pager. onCreate binds views, builds
 * both fragments and the adapter, then creates the presenter. Every onResume shows a loading
 * indicator and asks the presenter for applications again. The presenter answers through
 * onQueryAppSuccess or onQueryAppFailed, and both dismiss the indicator; on success the same two
 * lists are handed to every fragment in fragmentList. Tab taps move the pager and recolour the
 * strip, while swipes recolour it through the page listener.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.apply.fragment.MyApplyFragment;
import com.garrizo.apply.presenter.GetAppPresenter;
import com.garrizo.apply.view.IGetAppView;
import com.garrizo.base.BaseActivity;
import com.garrizo.sdk.platform.api.response.GetAppResponse;

import java.util.ArrayList;
import java.util.List;

public class MyApplyAcitivity extends BaseActivity implements IGetAppView {
    private final static int TYPE_APPLYING = 0;
    private final static int TYPE_ALL = 1;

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
    public int mCurrentType = TYPE_APPLYING;
    /**
     * Fragments in page order, index 0 applying and index 1 all; instantiateItem replaces entries
     * with the instances the pager actually displays, so data from onQueryAppSuccess reaches the
     * visible fragments.
     */
    List<MyApplyFragment> fragmentList = new ArrayList<>();
    GetAppPresenter mPresenter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyApplyAcitivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_apply);
        ButterKnife.bind(this);
        initViews();
        // initDatas has to run here because onResume, which always follows onCreate, calls
        // mPresenter.queryApp() without a null check.
        initDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries on every resume, so coming back from another screen refreshes both tabs;
        // loading() is balanced by dismissLoading() in either callback.
        loading();
        mPresenter.queryApp();
    }

    private void initDatas() {
        mPresenter = new GetAppPresenter(this);
        mPresenter.bindView(this);
        // Paints the strip for page 0 to match the pager's first page, since onPageSelected does
        // not fire for the initial page.
        changeTabStatus(0);
    }

    private void initViews() {
        tvTitle.setText(R.string.my_apply);
        tvRight.setText(R.string.new_add);
        tvRight.setVisibility(View.VISIBLE);
        MyApplyFragment applyingFragment = MyApplyFragment.newInstance(TYPE_APPLYING);
        MyApplyFragment myTotalFragment = MyApplyFragment.newInstance(TYPE_ALL);
        fragmentList.add(applyingFragment);
        fragmentList.add(myTotalFragment);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at two to match the two fragments added above; getItem indexes
                // fragmentList directly, so a larger count would go past the end of the list.
                return 2;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Keeps fragmentList pointing at the instance actually shown, which may be one the
                // fragment manager restored.
                MyApplyFragment fragment = (MyApplyFragment) super.instantiateItem(container, position);
                fragmentList.set(position, fragment);
                return fragment;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab colours right when the user swipes instead of tapping a tab.
                changeTabStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Any id other than 0 or 1 leaves the pager where it is.
     */
    private void selectTab(int id) {
        if (0 == id) {
            viewPager.setCurrentItem(0);
        } else if (1 == id) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * The selected tab gets a white background with color_6A98D4 text, and the other gets
     * color_FF76A5E2 with color_333333 text; for example, id 1 whitens the all tab. Other ids
     * change nothing.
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
        // setCurrentItem also triggers onPageSelected when the page changes, so the recolour can
        // run twice; repeating it gives the same result.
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
        // Finishes this screen after starting the plan screen, so pressing back there does not
        // return here.
        finish();
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onQueryAppSuccess(List<GetAppResponse.ApplyDetail> mApplys, List<GetAppResponse.ExamineResult> examineResults) {
        dismissLoading();
        for (MyApplyFragment fragment : fragmentList) {
            // Both tabs receive the same two lists.
            fragment.setSource(mApplys, examineResults);
        }
    }

    @Override
    public void onQueryAppFailed() {
        // Only hides the indicator; the fragments keep whatever data they had.
        dismissLoading();
    }
}
