/*
 * Shows a title bar with a "new" action above a two-page ViewPager whose tab strip is recoloured
 * by hand. It reruns one query through GetAppPresenter whenever the fragment resumes or becomes
 * the visible page. onCreateView binds the views, builds the two child pages and the pager, and
 * then creates the presenter; onResume and the delayed visibility refresh both rely on that order.
 * Query results arrive in onQueryAppSuccess, which hands the same pair of lists to each page. The
 * page-change listener and the tab clicks keep the selected page and the tab colours in step.
 */
package com.garrizo.main;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.apply.BusinessTravelPlanActivity;
import com.garrizo.apply.presenter.GetAppPresenter;
import com.garrizo.apply.view.IGetAppView;
import com.garrizo.base.BaseActivity;
import com.garrizo.base.BaseFragment;
import com.garrizo.sdk.platform.api.response.GetAppResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two pages of com.garrizo.apply.fragment.MyApplyFragment, one per apply type, under a
 * hand-made tab strip. Both pages share one query result.
 */
public class MyApplyFragment extends BaseFragment implements IGetAppView {

    /**
     * These type values double as page indices: onPageSelected passes the page position straight
     * to changeTabStatus, so 0 and 1 must stay equal to the positions of the two pages.
     */
    private static final int TYPE_APPLYING = 0;
    private static final int TYPE_ALL = 1;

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
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;

    @BindView(R.id.iv_left_btn)
    ImageView btnBack;
    public int mCurrentType = TYPE_APPLYING;
    GetAppPresenter mPresenter;

    /**
     * Holds the pages that are attached to the pager; instantiateItem overwrites entries so that
     * data pushed in onQueryAppSuccess reaches the instances actually on screen.
     */
    List<com.garrizo.apply.fragment.MyApplyFragment> fragmentList = new ArrayList<>();

    public static MyApplyFragment newInstance() {
        return new MyApplyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_apply, container, false);
        ButterKnife.bind(this, view);
        initViews();
        initDatas();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any loading indicator left over from setUserVisibleHint before querying again.
        // mPresenter is already set here because onCreateView runs before onResume.
        if (getActivity() != null) {
            ((BaseActivity) (getActivity())).dismissLoading();
        }
        mPresenter.queryApp();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getActivity() != null) {
                ((MainPageAcitivity) (getActivity())).loading();
            }
            // Visibility can be reported before this fragment's view exists. The query is
            // therefore posted 100 ms later and runs only if mPresenter has been created by then;
            // either query callback clears the loading indicator shown above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPresenter != null) {
                        mPresenter.queryApp();
                    }
                }
            }, 100);
        }
    }

    private void initDatas() {
        mPresenter = new GetAppPresenter(getActivity());
        mPresenter.bindView(this);

        // The pager starts on page 0 without firing onPageSelected, so the first tab's colours are
        // applied here.
        changeTabStatus(TYPE_APPLYING);
    }

    private void initViews() {
        tvTitle.setText(R.string.my_apply);
        tvRight.setText(R.string.new_add);

        btnBack.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        rlStatusBar.setVisibility(View.VISIBLE);

        com.garrizo.apply.fragment.MyApplyFragment myApplyingFragment = com.garrizo.apply.fragment.MyApplyFragment.newInstance(TYPE_APPLYING);
        com.garrizo.apply.fragment.MyApplyFragment myApplyTotalFragment = com.garrizo.apply.fragment.MyApplyFragment.newInstance(TYPE_ALL);
        fragmentList.add(myApplyingFragment);
        fragmentList.add(myApplyTotalFragment);

        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at 2 to match the two entries added above, since getItem indexes
                // fragmentList directly.
                return 2;
            }

            // FragmentPagerAdapter can reuse a fragment that the child FragmentManager already
            // holds, for example after the view is rebuilt, instead of the one from getItem.
            // Storing the returned instance keeps fragmentList aligned with what is displayed.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                com.garrizo.apply.fragment.MyApplyFragment fragment = (com.garrizo.apply.fragment.MyApplyFragment) super.instantiateItem(container, position);
                fragmentList.set(position, fragment);
                return fragment;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                changeTabStatus(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Any value other than the two types leaves the pager where it is.
     */
    private void selectTab(int tabType) {
        if (tabType == TYPE_APPLYING) {
            viewPager.setCurrentItem(0);
        } else if (tabType == TYPE_ALL) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * The selected tab gets a white background and color_6A98D4 text, and the other tab gets a
     * color_FF76A5E2 background and color_333333 text; any other value changes nothing.
     */
    private void changeTabStatus(int type) {
        if (type == TYPE_APPLYING) {
            rlTabApplying.setBackgroundResource(android.R.color.white);
            rlTabApplyTotal.setBackgroundResource(R.color.color_FF76A5E2);
            tvApplying.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_6A98D4));
            tvApplyTotal.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_333333));
        } else if (type == TYPE_ALL) {
            rlTabApplying.setBackgroundResource(R.color.color_FF76A5E2);
            rlTabApplyTotal.setBackgroundResource(android.R.color.white);
            tvApplying.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_333333));
            tvApplyTotal.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_6A98D4));
        }
    }

    @OnClick({R.id.tv_apply_ing, R.id.tab_apply_ing_rl})
    public void onClickTabApplying() {
        selectTab(TYPE_APPLYING);
        // Recolouring directly covers a tap on the tab of the page already shown, where
        // setCurrentItem does not fire onPageSelected. When the page does change, the listener
        // applies the same colours again.
        changeTabStatus(TYPE_APPLYING);
    }

    @OnClick({R.id.tv_apply_total, R.id.tab_apply_total_rl})
    public void onClcikTabApplyTotal() {
        selectTab(TYPE_ALL);
        changeTabStatus(TYPE_ALL);
    }

    @OnClick(R.id.tv_right)
    public void onClickNewAdd() {
        BusinessTravelPlanActivity.startActivity(getActivity());
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {

    }

    @Override
    public void onQueryAppSuccess(List<GetAppResponse.ApplyDetail> applyList, List<GetAppResponse.ExamineResult> allList) {
        if (getActivity() != null) {
            ((BaseActivity) (getActivity())).dismissLoading();
        }
        // Both pages receive the same applyList and allList unchanged.
        for (com.garrizo.apply.fragment.MyApplyFragment fragment : fragmentList) {
            fragment.setSource(applyList, allList);
        }
    }

    @Override
    public void onQueryAppFailed() {
        if (getActivity() != null) {
            ((BaseActivity) (getActivity())).dismissLoading();
        }
    }
}
