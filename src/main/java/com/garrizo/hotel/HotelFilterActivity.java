/*
 * Hosts HotelFilterFragment as a filter screen and returns its choices to the calling activity.
 * startActivity opens it for a result, onCreate binds views and adds the fragment, and the commit
 * button reads minimum price, maximum price and level from the fragment into the result Intent
 * before finishing. The clear button only resets the fragment.
 */
package com.garrizo.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseActivity;

public class HotelFilterActivity extends BaseActivity {

    /**
     * Set in initViews during onCreate, so it exists before any button can be tapped; all filter
     * state lives in it.
     */
    private HotelFilterFragment mFg;

    @BindView(R.id.tv_title)
    TextView mTitle;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, HotelFilterActivity.class);
        // The result returns to the calling activity under request code 3333.
        activity.startActivityForResult(intent, 3333);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_filter);

        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        mTitle.setText("筛选");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mFg = HotelFilterFragment.newInstance();
        transaction.replace(R.id.fg_content, mFg);
        // commitAllowingStateLoss lets the commit go through even after state is saved, though the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @OnClick(R.id.iv_left_btn)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.btn_commit)
    public void onClickCommit() {
        int minPrice = mFg.getMinPrice();
        int maxPrice = mFg.getMaxPrice();
        int level = mFg.getLevel();

        // The caller receives the values under the keys "minprice", "maxprice" and "level".
        Bundle bundle = new Bundle();
        bundle.putInt("minprice", minPrice);
        bundle.putInt("maxprice", maxPrice);
        bundle.putInt("level", level);

        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btn_clear)
    public void onClickClear() {
        // The screen stays open and returns nothing; only the fragment's selections are reset.
        mFg.reset();
    }
}
