package com.garrizo.train.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth inside it, e.g. in rows of buttons.
 * Checking one button unchecks the one checked before, and the listener hears the new button's id.
 */
public class XRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }

    private int mCheckedId = View.NO_ID;
    /**
     * Set while this group unchecks a button itself, so that change is not taken as a new check.
     */
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            uncheckPrevious(buttonView.getId());
            mCheckedId = buttonView.getId();
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(XRadioGroup.this, mCheckedId);
            }
        }
    };

    /**
     * Watches nested layouts, so buttons added to them later join the group too.
     */
    private final ViewGroup.OnHierarchyChangeListener mNestedListener = new ViewGroup.OnHierarchyChangeListener() {
        @Override
        public void onChildViewAdded(View parent, View child) {
            join(child);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
        }
    };

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        join(child);
    }

    /**
     * Hooks every RadioButton in view's subtree. A button that arrives checked (android:checked in
     * the layout) becomes the checked one.
     */
    private void join(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildListener);
            if (button.isChecked()) {
                uncheckPrevious(button.getId());
                mCheckedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            group.setOnHierarchyChangeListener(mNestedListener);
            for (int i = 0; i < group.getChildCount(); i++) {
                join(group.getChildAt(i));
            }
        }
    }

    private void uncheckPrevious(int newId) {
        if (mCheckedId == View.NO_ID || mCheckedId == newId) {
            return;
        }
        View previous = findViewById(mCheckedId);
        if (previous instanceof RadioButton) {
            mProtectFromCheckedChange = true;
            ((RadioButton) previous).setChecked(false);
            mProtectFromCheckedChange = false;
        }
    }
}
