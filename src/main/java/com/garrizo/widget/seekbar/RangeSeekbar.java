package com.garrizo.widget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar of marks with two cursors, left and right, each resting on a mark. The left cursor never
 * passes the right one. The mark labels come from android:entries (six marks labelled 0 to 5
 * without it). A cursor that moves to another mark tells the listener its index and label.
 */
public class RangeSeekbar extends View {

    public interface OnCursorChangeListener {
        void onLeftCursorChanged(int index, String value);

        void onRightCursorChanged(int index, String value);
    }

    private static final int DEFAULT_MARK_COUNT = 6;

    private CharSequence[] mMarks;
    private int mLeftIndex;
    private int mRightIndex;
    private OnCursorChangeListener mListener;

    /**
     * The cursor being dragged: 0 none, 1 left, 2 right. Its x follows the finger until it is
     * let go on the nearest mark.
     */
    private int mDragging;
    private float mDragX;

    private final float mDensity;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekbar(Context context) {
        this(context, null);
    }

    public RangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        mMarks = a.getTextArray(0);
        a.recycle();
        if (mMarks == null || mMarks.length < 2) {
            mMarks = new CharSequence[DEFAULT_MARK_COUNT];
            for (int i = 0; i < DEFAULT_MARK_COUNT; i++) {
                mMarks[i] = String.valueOf(i);
            }
        }
        mRightIndex = mMarks.length - 1;

        mDensity = getResources().getDisplayMetrics().density;
        mLinePaint.setColor(Color.parseColor("#CCCCCC"));
        mLinePaint.setStrokeWidth(3 * mDensity);
        mRangePaint.setColor(Color.parseColor("#3F6FB5"));
        mRangePaint.setStrokeWidth(3 * mDensity);
        mCursorPaint.setColor(Color.parseColor("#3F6FB5"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(12 * mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnCursorChangeListener(OnCursorChangeListener listener) {
        mListener = listener;
    }

    /**
     * Puts the left cursor on mark index, kept between the first mark and the right cursor.
     */
    public void setLeftSelection(int index) {
        moveLeft(Math.max(0, Math.min(index, mRightIndex)));
        invalidate();
    }

    /**
     * Puts the right cursor on mark index, kept between the left cursor and the last mark.
     */
    public void setRightSelection(int index) {
        moveRight(Math.max(mLeftIndex, Math.min(index, mMarks.length - 1)));
        invalidate();
    }

    private void moveLeft(int index) {
        if (index == mLeftIndex) {
            return;
        }
        mLeftIndex = index;
        if (mListener != null) {
            mListener.onLeftCursorChanged(index, mMarks[index].toString());
        }
    }

    private void moveRight(int index) {
        if (index == mRightIndex) {
            return;
        }
        mRightIndex = index;
        if (mListener != null) {
            mListener.onRightCursorChanged(index, mMarks[index].toString());
        }
    }

    private float cursorRadius() {
        return 10 * mDensity;
    }

    /**
     * Room at each end for a cursor and half a label.
     */
    private float sidePadding() {
        return 24 * mDensity;
    }

    private float markX(int index) {
        float start = getPaddingLeft() + sidePadding();
        float end = getWidth() - getPaddingRight() - sidePadding();
        return start + (end - start) * index / (mMarks.length - 1);
    }

    private int nearestMark(float x) {
        int nearest = 0;
        for (int i = 1; i < mMarks.length; i++) {
            if (Math.abs(markX(i) - x) < Math.abs(markX(nearest) - x)) {
                nearest = i;
            }
        }
        return nearest;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The cursor nearer to the finger is taken; on a tie, the one on the finger's side.
                float toLeft = Math.abs(x - markX(mLeftIndex));
                float toRight = Math.abs(x - markX(mRightIndex));
                if (toLeft < toRight || (toLeft == toRight && x < markX(mLeftIndex))) {
                    mDragging = 1;
                } else {
                    mDragging = 2;
                }
                mDragX = x;
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging != 0) {
                    mDragX = x;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging == 1) {
                    setLeftSelection(nearestMark(x));
                } else if (mDragging == 2) {
                    setRightSelection(nearestMark(x));
                }
                mDragging = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float lineY = getPaddingTop() + 18 * mDensity;
        float leftX = markX(mLeftIndex);
        float rightX = markX(mRightIndex);
        float first = markX(0);
        float last = markX(mMarks.length - 1);
        // While a cursor is dragged it follows the finger, within the bar and short of the other
        // cursor.
        if (mDragging == 1) {
            leftX = Math.max(first, Math.min(mDragX, rightX));
        } else if (mDragging == 2) {
            rightX = Math.min(last, Math.max(mDragX, leftX));
        }

        canvas.drawLine(first, lineY, last, lineY, mLinePaint);
        canvas.drawLine(leftX, lineY, rightX, lineY, mRangePaint);
        float textY = lineY + cursorRadius() + 18 * mDensity;
        for (int i = 0; i < mMarks.length; i++) {
            float x = markX(i);
            canvas.drawCircle(x, lineY, 3 * mDensity, i >= mLeftIndex && i <= mRightIndex ? mRangePaint : mLinePaint);
            canvas.drawText(mMarks[i].toString(), x, textY, mTextPaint);
        }
        canvas.drawCircle(leftX, lineY, cursorRadius(), mCursorPaint);
        canvas.drawCircle(rightX, lineY, cursorRadius(), mCursorPaint);
    }
}
