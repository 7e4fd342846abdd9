package com.calnoro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose children can be made read-only: with setNoClick(true) it takes every touch
 * itself and does nothing with it.
 */
public class EnableLinearLayout extends LinearLayout {
    private boolean noClick;

    public EnableLinearLayout(Context context) {
        super(context);
    }

    public EnableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoClick(boolean noClick) {
        this.noClick = noClick;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return noClick || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return noClick || super.onTouchEvent(event);
    }
}
