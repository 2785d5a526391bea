/*
 * Shows two order lists, pending and done, each an OverOrderFragment page in a ViewPager, and
 * fills them from GetOverOrderListPresenter. The tab headers and the pager stay in step: tapping a
 * header switches the page and restyles the headers, and swiping restyles them through the page
 * listener. Both lists are queried after a 100 ms delay whenever the fragment becomes visible, and
 * again on refresh. The loading indicator is dismissed by success of the pending list or by any
 * failure. fragmentList holds the page fragments by position and is updated to the instances the
 * pager really uses.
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
import com.garrizo.base.BaseFragment;
import com.garrizo.sdk.platform.api.response.GetOverOrderListResponse;

import java.util.ArrayList;
import java.util.List;

public class AuthPageFragment extends BaseFragment implements IGetOverOrderView {

    /**
     * These values double as the page positions 0 and 1 and as the argument passed to each page
     * fragment.
     */
    private static final int TYPE_WAIT = 0;
    private static final int TYPE_DONE = 1;

    public int mCurrentType = TYPE_WAIT;

    /**
     * Index 0 is the pending page and index 1 the done page; the success callbacks write to these
     * indexes.
     */
    List<OverOrderFragment> fragmentList = new ArrayList<>();

    @BindView(R.id.tab_apply_ing_rl)
    RelativeLayout rlTabApplying;
    @BindView(R.id.tab_apply_total_rl)
    RelativeLayout rlTabApplyTotal;

    @BindView(R.id.tv_apply_ing)
    TextView tvApplying;
    @BindView(R.id.tv_apply_total)
    TextView tvApplyTotal;

    @BindView(R.id.vp_content)
    ViewPager viewPager;

    GetOverOrderListPresenter mPresenter;

    public static AuthPageFragment newInstance() {
        return new AuthPageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.frag_auth_page, container, false);
        ButterKnife.bind(this, contentView);
        initViews();
        initDatas();
        return contentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can arrive before onCreateView, while mPresenter is null; the delayed runnable then
        // sends no query.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).loading();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPresenter != null) {
                        mPresenter.queryWAOverOrderList();
                        // Both lists are requested together, but only the pending list's success
                        // or a failure dismisses the loading indicator.
                        mPresenter.queryYOverOrderList();
                    }
                }
            }, 100);
        }
    }

    public void refresh() {
        if (mPresenter != null) {
            mPresenter.queryWAOverOrderList();
            mPresenter.queryYOverOrderList();
        }
    }

    private void initDatas() {
        mPresenter = new GetOverOrderListPresenter(getActivity());
        mPresenter.bindView(this);
        // Only styles the first tab; no data is requested until the fragment becomes visible or
        // refresh is called.
        changeTabStatus(0);
    }

    private void initViews() {
        // Cleared because onCreateView can run again on the same instance; without this the new
        // pages would be appended after the old ones, and indexes 0 and 1 would point at stale
        // fragments.
        fragmentList.clear();
        tvApplying.setText(R.string.wait_order);
        tvApplyTotal.setText(R.string.done_order);

        OverOrderFragment waitffragment = OverOrderFragment.newInstance(TYPE_WAIT);
        OverOrderFragment doneFragment = OverOrderFragment.newInstance(TYPE_DONE);
        fragmentList.add(waitffragment);
        fragmentList.add(doneFragment);

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at 2, matching the two entries in fragmentList.
                return 2;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // On re-creation the FragmentManager can return an existing fragment instead of
                // calling getItem; storing it keeps setSource aimed at the fragment actually on
                // screen.
                OverOrderFragment fragment = (OverOrderFragment) super.instantiateItem(container, position);
                fragmentList.set(position, fragment);
                return fragment;
            }
        };

        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so the done page can take data while it is not
        // shown.
        viewPager.setOffscreenPageLimit(2);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeTabStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Positions other than 0 and 1 are ignored.
     */
    private void selectTab(int position) {
        if (position == 0) {
            viewPager.setCurrentItem(0);
        } else if (position == 1) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * 改变Tab栏状态
     */
    private void changeTabStatus(int position) {
        // The selected header gets a white background and color_6A98D4 text, and the other gets
        // color_FF76A5E2 with color_333333 text. Any other position changes nothing, and the
        // fragment must be attached because getActivity supplies the colour context.
        if (position == 0) {
            rlTabApplying.setBackgroundResource(android.R.color.white);
            rlTabApplyTotal.setBackgroundResource(R.color.color_FF76A5E2);
            tvApplying.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_6A98D4));
            tvApplyTotal.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_333333));
        } else if (position == 1) {
            rlTabApplying.setBackgroundResource(R.color.color_FF76A5E2);
            rlTabApplyTotal.setBackgroundResource(android.R.color.white);
            tvApplying.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_333333));
            tvApplyTotal.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_6A98D4));
        }
    }

    @OnClick({R.id.tab_apply_ing_rl, R.id.tv_apply_ing})
    public void onClickTabApplying() {
        // setCurrentItem fires onPageSelected when the page actually changes, so the restyling can
        // run twice; repeating it gives the same result.
        selectTab(0);
        changeTabStatus(0);
    }

    @OnClick({R.id.tab_apply_total_rl, R.id.tv_apply_total})
    public void onClcikTabApplyTotal() {
        selectTab(1);
        changeTabStatus(1);
    }

    @Override
    public void onGetWaOverOrderListSuccess(List<GetOverOrderListResponse.OrderDetail> datas) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
        // Entry 0 is the instance recorded by instantiateItem, so the visible pending page is the
        // one updated.
        fragmentList.get(0).setSource(datas);
    }

    @Override
    public void onGetYOverOrderListSuccess(List<GetOverOrderListResponse.OrderDetail> datas) {
        // Does not dismiss the loading indicator; that depends on the pending-list callback or the
        // failure callback.
        fragmentList.get(1).setSource(datas);
    }

    @Override
    public void onGetOverOrderListFailed() {
        // One failure callback covers both queries and leaves both pages' data unchanged.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }
}
