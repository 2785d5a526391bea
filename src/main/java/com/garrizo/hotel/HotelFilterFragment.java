/*
 * Holds the hotel filter choices: a price range picked with a six-stop RangeSeekbar and one of
 * five level buttons that act as a single-choice group. ButterKnife.bind in onCreateView fills the
 * button and seekbar fields, and only then does initViews attach the cursor listener and mark
 * level 1. The listener and the click handlers write mMinPrice, mMaxPrice and mCurLevel, and
 * callers read them through the getters. reset() puts the controls and all three values back to
 * their starting state.
 */
package com.garrizo.hotel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrizo.R;
import com.garrizo.base.BaseFragment;
import com.garrizo.widget.seekbar.RangeSeekbar;

public class HotelFilterFragment extends BaseFragment {

    @BindView(R.id.btn_level_1) Button btnLevel1;
    @BindView(R.id.btn_level_2) Button btnLevel2;
    @BindView(R.id.btn_level_3) Button btnLevel3;
    @BindView(R.id.btn_level_4) Button btnLevel4;
    @BindView(R.id.btn_level_5) Button btnLevel5;
    @BindView(R.id.seekbar) RangeSeekbar mSeekBar;

    /**
     * Maps a seekbar cursor index to a price, so a cursor index must be 0 to 5. For example, a
     * right cursor at index 3 gives a max price of 450, and an index of 6 or more would throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] priceArray = {0, 150, 300, 450, 600, 1000};
    /**
     * The starting values equal priceArray[0], priceArray[5] and the first button, so the getters
     * agree with the initial UI before the user touches anything.
     */
    private int mMinPrice = 0;
    private int mMaxPrice = 1000;
    private int mCurLevel = 1;

    /**
     * No arguments are read back anywhere in this class, so the Bundle stays empty.
     */
    public static HotelFilterFragment newInstance() {
        Bundle args = new Bundle();
        HotelFilterFragment fragment = new HotelFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's host adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_hotel_filter, container, false);
        // Must come before initViews, which dereferences mSeekBar and btnLevel1; those fields are
        // null until binding.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    public void initViews() {
        // Puts the cursors at the two ends, indexes 0 and 5, to match the default 0 to 1000 range.
        mSeekBar.setLeftSelection(0);
        mSeekBar.setRightSelection(5);
        mSeekBar.setOnCursorChangeListener(new RangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onLeftCursorChanged(int index, String value) {
                // Only the index is used; the label string the seekbar passes is ignored.
                mMinPrice = priceArray[index];
                Log.e("dwj", "minprice = " + mMinPrice);
            }

            @Override
            public void onRightCursorChanged(int index, String value) {
                mMaxPrice = priceArray[index];
                Log.e("dwj", "maxprice = " + mMaxPrice);
            }
        });

        // Shows level 1 as chosen, white text on a selected button, so the UI matches mCurLevel =
        // 1; the other buttons keep the look from the layout.
        btnLevel1.setSelected(true);
        btnLevel1.setTextColor(getContext().getResources().getColor(R.color.cl_ffffff));
    }

    @OnClick(R.id.btn_level_1)
    public void onClickBtnLevel1() {
        // Each level handler follows the same pattern: select its own button and clear the other
        // four, give the chosen button white text and the rest black, then record its number.
        // Because getContext() is used, these handlers need the fragment to be attached.
        btnLevel1.setSelected(true);
        btnLevel2.setSelected(false);
        btnLevel3.setSelected(false);
        btnLevel4.setSelected(false);
        btnLevel5.setSelected(false);

        btnLevel1.setTextColor(getContext().getResources().getColor(R.color.cl_ffffff));
        btnLevel2.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel3.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel4.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel5.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        mCurLevel = 1;
    }

    @OnClick(R.id.btn_level_2)
    public void onClickBtnLevel2() {
        btnLevel1.setSelected(false);
        btnLevel2.setSelected(true);
        btnLevel3.setSelected(false);
        btnLevel4.setSelected(false);
        btnLevel5.setSelected(false);

        btnLevel1.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel2.setTextColor(getContext().getResources().getColor(R.color.cl_ffffff));
        btnLevel3.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel4.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel5.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        // The level numbers 1 to 5 follow the button order, so getLevel() returns the index of the
        // button last chosen.
        mCurLevel = 2;
    }

    @OnClick(R.id.btn_level_3)
    public void onClickBtnLevel3() {
        btnLevel1.setSelected(false);
        btnLevel2.setSelected(false);
        btnLevel3.setSelected(true);
        btnLevel4.setSelected(false);
        btnLevel5.setSelected(false);

        btnLevel1.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel2.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel3.setTextColor(getContext().getResources().getColor(R.color.cl_ffffff));
        btnLevel4.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel5.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        mCurLevel = 3;
    }

    @OnClick(R.id.btn_level_4)
    public void onClickBtnLevel4() {
        btnLevel1.setSelected(false);
        btnLevel2.setSelected(false);
        btnLevel3.setSelected(false);
        btnLevel4.setSelected(true);
        btnLevel5.setSelected(false);

        btnLevel1.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel2.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel3.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel4.setTextColor(getContext().getResources().getColor(R.color.cl_ffffff));
        btnLevel5.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        mCurLevel = 4;
    }

    @OnClick(R.id.btn_level_5)
    public void onClickBtnLevel5() {
        btnLevel1.setSelected(false);
        btnLevel2.setSelected(false);
        btnLevel3.setSelected(false);
        btnLevel4.setSelected(false);
        btnLevel5.setSelected(true);

        btnLevel1.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel2.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel3.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel4.setTextColor(getContext().getResources().getColor(R.color.cl_000000));
        btnLevel5.setTextColor(getContext().getResources().getColor(R.color.cl_ffffff));
        mCurLevel = 5;
    }

    /**
     * Returns the price last set by the left cursor, taken from priceArray, or 0 if the cursor has
     * not moved.
     */
    public int getMinPrice() {
        return mMinPrice;
    }

    public int getMaxPrice() {
        return mMaxPrice;
    }

    public int getLevel() {
        return mCurLevel;
    }

    /**
     * Must run only while views are bound, because unbind() sets these fields to null.
     * onClickBtnLevel1() is called directly rather than through a click. The explicit
     * assignments below keep the state at its defaults whether or not the cursor setters notify
     * the listener.
     */
    public void reset() {
        onClickBtnLevel1();
        mSeekBar.setLeftSelection(0);
        mSeekBar.setRightSelection(5);
        // 0 and 1000 are priceArray[0] and priceArray[5], the same ends the seekbar was just moved
        // to.
        mMinPrice = 0;
        mMaxPrice = 1000;
        mCurLevel = 1;
    }
}
