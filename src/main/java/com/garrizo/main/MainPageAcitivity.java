/*
 * Hosts the four main pages in a ViewPager with a bottom tab bar whose icons follow the selected
 * page. onCreate inflates the layout, binds views, builds the fragment list and then wires the
 * adapter, so the list must exist before initView runs. Tab taps move the pager, and the pager's
 * page-selected callback updates mCurrentPage and the icon states, keeping both paths in step.
 * authFrag is public and tracks the auth page instance the pager actually shows.
 */
package com.garrizo.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;
import com.garrizo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPageAcitivity extends BaseActivity {

    /**
     * Positions in mFragmentList, which initFragments fills in this order; index 3 holds the order
     * list fragment.
     */
    private static final int FRAG_INDEX_HOME_PAGE = 0;
    private static final int FRAG_INDEX_APPRO_PAGE = 1;
    private static final int FRAG_INDEX_AUTH_PAGE = 2;
    private static final int FRAG_INDEX_MINE_PAGE = 3;
    @BindView(R.id.vp_frag_container)
    ViewPager mViewPager;

    @BindView(R.id.iv_home)
    ImageView mTabHome;
    @BindView(R.id.iv_approve)
    ImageView mTabApprove;
    @BindView(R.id.iv_auth)
    ImageView mTabAuth;
    @BindView(R.id.iv_mine)
    ImageView mTabMine;

    @BindView(R.id.rl_home) View mRlHome;
    @BindView(R.id.rl_approve) View mRlApprove;
    @BindView(R.id.rl_auth) View mRlAuth;
    @BindView(R.id.rl_mine) View mRlMine;

    /**
     * Built in initFragments and read by the adapter. After recreation, instantiateItem replaces
     * entries with the fragments the manager restored.
     */
    private List<BaseFragment> mFragmentList;

    /**
     * Last selected page; it starts at 0, so a fresh activity opens on home.
     */
    private int mCurrentPage = 0;
    public AuthPageFragment authFrag;

    public static void startAcitivity(Context context) {
        Intent intent = new Intent(context, MainPageAcitivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);
        ButterKnife.bind(this);

        // Order matters: the adapter reads mFragmentList, so building the list after initView
        // would leave it null when the pager populates.
        initFragments();
        initView();
    }

    private void initView() {
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Called only for positions the fragment manager has no fragment for yet, so after
                // recreation the fresh list entries may never be shown.
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After recreation the restored fragments are shown; keep the list and authFrag on them.
                BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
                mFragmentList.set(position, fragment);
                if (fragment instanceof AuthPageFragment) {
                    authFrag = (AuthPageFragment) fragment;
                }
                return fragment;
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every page alive: from page 0 the pager retains
        // pages 1 to 3, so switching tabs does not destroy a page's view.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                switchTabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Setting the pager to the position it already holds does not fire onPageSelected, so the
        // icon state is applied directly here.
        mViewPager.setCurrentItem(mCurrentPage);
        switchTabState(mCurrentPage);
    }

    private void initFragments() {
        HomePageFragment homePageFragment= HomePageFragment.newInstance();
        MyApplyFragment applyPageFragment = MyApplyFragment.newInstance();
        authFrag = AuthPageFragment.newInstance();
        OrderListFragment orderPageFragment = OrderListFragment.newInstance();

        mFragmentList = new ArrayList<>();
        mFragmentList.add(homePageFragment);
        mFragmentList.add(applyPageFragment);
        mFragmentList.add(authFrag);
        mFragmentList.add(orderPageFragment);
    }

    private void switchTabState(int position) {
        // Positions outside 0 to 3 match no case and leave every icon as it was.
        switch (position) {
            case FRAG_INDEX_HOME_PAGE:
                mTabHome.setSelected(true);
                mTabApprove.setSelected(false);
                mTabMine.setSelected(false);
                mTabAuth.setSelected(false);
                break;
            case FRAG_INDEX_APPRO_PAGE:
                mTabHome.setSelected(false);
                mTabApprove.setSelected(true);
                mTabMine.setSelected(false);
                mTabAuth.setSelected(false);
                break;
            case FRAG_INDEX_AUTH_PAGE:
                mTabHome.setSelected(false);
                mTabApprove.setSelected(false);
                mTabMine.setSelected(false);
                mTabAuth.setSelected(true);
                break;
            case FRAG_INDEX_MINE_PAGE:
                mTabHome.setSelected(false);
                mTabApprove.setSelected(false);
                mTabMine.setSelected(true);
                mTabAuth.setSelected(false);
                break;

        }
    }

    @OnClick(R.id.rl_home)
    public void onClickHomeTab() {
        // The pager's onPageSelected callback then sets mCurrentPage again and updates the icons;
        // tapping the tab already shown changes nothing.
        mCurrentPage = 0;
        mViewPager.setCurrentItem(mCurrentPage);
    }

    @OnClick(R.id.rl_approve)
    public void onClickApproTab(){
        mCurrentPage = 1;
        mViewPager.setCurrentItem(mCurrentPage);
    }

    @OnClick(R.id.rl_auth)
    public void onClickAuthTab(){
        mCurrentPage = 2;
        mViewPager.setCurrentItem(mCurrentPage);
    }

    @OnClick(R.id.rl_mine)
    public void onClickMineTab(){
        mCurrentPage = 3;
        mViewPager.setCurrentItem(mCurrentPage);
    }
}
