/*
 * Lays out the first child at the row's width and the others after it, then reveals them by
 * scrolling the layout's own content horizontally, with scrollX running from 0 (closed) to
 * menuWidth (open). onInterceptTouchEvent takes over a mostly horizontal drag beyond touch slop
 * from the children. onTouchEvent then moves scrollX with the finger, and on release
 * smoothScrollTo animates the row fully open or shut. The static openMenu points at the row last
 * animated open; a touch-down on any other row animates that one closed. Detaching resets the
 * scroll and drops the static reference.
 */
package com.calnoro.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content and whose other children are menu buttons laid out
 * after it, off the right edge. Swiping left reveals them; a row opens past half the menu width.
 * One row is open at a time, and a touch on an open row's content closes it.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Static, so it is shared by every instance in the process. Only smoothScrollTo and
     * onDetachedFromWindow write it.
     */
    private static SwipeMenuLayout openMenu;
    private final int touchSlop;
    private boolean swipeEnable = true;
    /**
     * Total width of the visible menu children, recomputed on every measure. It is the upper bound
     * for scrollX.
     */
    private int menuWidth;
    /**
     * Where the gesture began; drags are tested against this point for slop and direction.
     */
    private float downX;
    private float downY;
    /**
     * The previous x, so each move scrolls only by the distance since the last event.
     */
    private float lastX;
    private boolean swiping;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /**
     * A disabled row closes at once and ignores swipes.
     */
    public void setSwipeEnable(boolean swipeEnable) {
        // The animator is cancelled first; otherwise a running animation would keep scrolling the
        // row after scrollTo(0, 0).
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            if (animator != null) {
                animator.cancel();
            }
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                // The content gets the parent's width spec, while menu children get an unspecified
                // width so each takes its natural size.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
            } else {
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                menuWidth += child.getMeasuredWidth();
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The row's width comes from the content alone, so the menu lies beyond the right edge
        // until scrolled in.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        // Every child takes the row's full height.
        int exactHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        // Second pass: each child is measured again at exactly its own width and the row's inner
        // height, so shorter children stretch to the full height.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), exactHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed side by side. A 360 px content with two 80 px buttons puts them at
        // 360-440 and 440-520, giving menuWidth 160.
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every new gesture resets the start point and the swiping flag.
                downX = lastX = ev.getX();
                downY = ev.getY();
                swiping = false;
                // A touch-down anywhere on another row closes the open one, whether or not this
                // row ends up swiping.
                if (openMenu != null && openMenu != this) {
                    openMenu.smoothScrollTo(0);
                }
                // An open row swallows a tap on its content and closes.
                if (getScrollX() > 0 && ev.getX() + getScrollX() < getChildAt(0).getRight()) {
                    smoothScrollTo(0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // The drag must pass touch slop and be wider than it is tall. The parent is then
                // told not to intercept, so a scrolling list cannot take the gesture away.
                if (swipeEnable && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    // Scrolling starts from here, not from downX, so the slop distance is not
                    // applied as a jump.
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child consumed the down. Returning true keeps the moves coming
                // to this row.
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A second way to start swiping, for gestures this row got from the down onward;
                // unlike interception, it checks only the horizontal slop.
                if (!swiping && swipeEnable && Math.abs(ev.getX() - downX) > touchSlop) {
                    swiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    // A finger moving left raises scrollX. With scrollX 40, lastX 200 and x 170,
                    // the target is 70, clamped to 0..menuWidth.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // Snaps at half the menu: with menuWidth 160, a release at 81 opens fully and
                    // a release at 80 closes.
                    smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothScrollTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        // openMenu is updated when the animation starts, not when it ends. Closing this row clears
        // it only if it points here, leaving another open row's entry untouched.
        openMenu = x > 0 ? this : (openMenu == this ? null : openMenu);
        // Animates from the current scroll, so a cancelled animation resumes from wherever it
        // stopped.
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.setDuration(200);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (openMenu == this) {
            openMenu = null;
        }
        // Resets the scroll so a view reattached later starts closed.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
