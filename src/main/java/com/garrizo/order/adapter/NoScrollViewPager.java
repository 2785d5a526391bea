/*
 * ViewPager whose swipe paging is switched on and off by setScroll. While isScroll is false, which
 * is its initial value, it never intercepts touches from its children and consumes its own touch
 * events without paging. When isScroll is true, both kinds of event go to ViewPager's normal
 * handling.
 */
package com.garrizo.order.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    private boolean isScroll;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        }
        // Returning true claims the gesture so it does not fall through to parent views, yet no
        // paging occurs.
        return true;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
