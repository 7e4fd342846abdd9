package com.calnoro.app.utils.WebView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The thin page-load bar above a WebView. Below 80% the page's own progress is shown; from there
 * setCurProgress runs the bar to the end over a set time and then reports back.
 */
public class webviewUtil extends View {

    public interface EventEndListener {
        void onEndEvent();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;
    private ValueAnimator mAnimator;

    public webviewUtil(Context context) {
        super(context);
        mPaint.setColor(Color.parseColor("#1E90FF"));
    }

    public webviewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#1E90FF"));
    }

    /** Shows the page's progress, 0 to 100. */
    public void setNormalProgress(int progress) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mProgress = progress;
        invalidate();
    }

    /** Runs the bar from where it is to 100 over duration ms, then calls listener. */
    public void setCurProgress(long duration, final EventEndListener listener) {
        mAnimator = ValueAnimator.ofFloat(mProgress, 100f);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    listener.onEndEvent();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
    }
}
