/*
 * A ViewPager that turns down every touch, so pages move only through calls such as
 * setCurrentItem.
 */
package com.calnoro.app.activity.MessageConter.emotion.emotionkeyboardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the emotion keyboard that ignores horizontal swipes; pages change only in code.
 */
public class NoHorizontalScrollerViewPager extends ViewPager {

    public NoHorizontalScrollerViewPager(Context context) {
        super(context);
    }

    public NoHorizontalScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false never takes over a gesture, so touches still reach the page's own views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here also skips the paging drag for touches that reach the pager itself.
        return false;
    }
}
