/*
 * Lets a DialogLayer's content be dragged down through ViewDragHelper once a drag style is set;
 * with none, touches take the ordinary FrameLayout path. A drag records the content's resting top,
 * lets it move only down from there, and on release settles it either to the layout's bottom edge
 * or back to rest; when the settle ends off screen, onDragOut runs once.
 */
package com.calnoro.app.view.Anylayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Holds a DialogLayer's content. With a DragStyle the content can be dragged out that way: let go
 * past a third of its size (or flung) it leaves and the listener is told, else it springs back.
 * Touches beside the content pass through to the container.
 */
public class DragLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private DragStyle dragStyle;
    private Runnable onDragOut;
    private View releasedView;
    private int startTop;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    void setDragStyle(DragStyle dragStyle, Runnable onDragOut) {
        this.dragStyle = dragStyle;
        this.onDragOut = onDragOut;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragStyle == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragStyle == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                && dragHelper.findTopChildUnder((int) event.getX(), (int) event.getY()) == null) {
            // A press that misses every child is declined, so the touch goes on to the container
            // and counts as a tap outside.
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle started in onViewReleased by one frame and asks for the next until
        // it is done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public enum DragStyle {
        Bottom
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return true;
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            // startTop keeps its first value if the view is caught again mid-settle, so the moving
            // position is never taken as the rest position.
            if (dragHelper.getViewDragState() != ViewDragHelper.STATE_SETTLING) {
                startTop = capturedChild.getTop();
            }
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A range above zero is what lets ViewDragHelper intercept vertical drags that start
            // on a clickable child.
            return getHeight();
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Never above startTop, so the content can be pulled down but not lifted.
            return Math.max(startTop, top);
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return child.getLeft();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // E.g. content 600 px tall dragged 250 px passes the 200 px threshold; a shorter drag
            // still leaves if the downward speed beats ten times the minimum fling speed.
            boolean out = releasedChild.getTop() - startTop > releasedChild.getHeight() / 3
                    || yvel > dragHelper.getMinVelocity() * 10;
            releasedView = out ? releasedChild : null;
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), out ? getHeight() : startTop);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && releasedView != null) {
                // Cleared before the callback so it runs only once per drag out.
                releasedView = null;
                if (onDragOut != null) {
                    onDragOut.run();
                }
            }
        }
    }
}
