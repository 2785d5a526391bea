/*
 * Lists items awaiting the user's examination in a one-page pager that holds a single
 * MyExamineFragment. onCreate binds views, creates the fragment and adapter, then builds the
 * GetProPresenter. Every onResume shows loading and calls queryApp on that presenter. Results come
 * back through onQueryProSuccess, which dismisses loading and passes both lists to the fragment,
 * or through onQueryProFailed, which only dismisses loading.
 */
package com.garrizo.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.apply.fragment.MyExamineFragment;
import com.garrizo.apply.presenter.GetProPresenter;
import com.garrizo.apply.view.IGetProView;
import com.garrizo.base.BaseActivity;
import com.garrizo.sdk.platform.api.response.GetProResponse;

import java.util.ArrayList;
import java.util.List;

public class MyExamineAcitivity extends BaseActivity implements IGetProView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_content)
    ViewPager viewPager;
    /**
     * Holds one entry at index 0; the adapter overwrites it with the instance the pager actually
     * shows.
     */
    List<MyExamineFragment> fragmentList = new ArrayList<>();
    GetProPresenter mPresenter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyExamineAcitivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_examine);
        ButterKnife.bind(this);

        initViews();
        // Must run in onCreate because onResume calls mPresenter without a null check.
        initDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loading();
        // Runs on every resume, so the list refreshes whenever the screen returns to the front.
        mPresenter.queryApp();
    }

    private void initDatas() {
        mPresenter = new GetProPresenter(this);
        mPresenter.bindView(this);
    }

    private void initViews() {
        tvTitle.setText(R.string.my_examine);
        // Type 0 is the only page this screen creates.
        MyExamineFragment examineFragment = MyExamineFragment.newInstance(0);
        fragmentList.add(examineFragment);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After recreation the adapter returns the restored fragment; keep the list pointing at it.
                MyExamineFragment fragment = (MyExamineFragment) super.instantiateItem(container, position);
                fragmentList.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                // Must match the single entry in fragmentList, because getItem indexes the list
                // directly.
                return 1;
            }
        });
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onQueryProSuccess(List<GetProResponse.ExamineDetail> examines, List<GetProResponse.ExamineResult> results) {
        dismissLoading();
        for (MyExamineFragment fragment : fragmentList) {
            fragment.setSource(examines, results);
        }
    }

    @Override
    public void onQueryProFailed() {
        dismissLoading();
    }
}
