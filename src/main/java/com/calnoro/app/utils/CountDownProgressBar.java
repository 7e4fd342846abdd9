/*
 * Draws a countdown dial. setDuration runs a linear animator from 0 to 1 over the given
 * milliseconds, stores each value in mProgress and redraws, then calls the listener when the
 * animator ends. onDraw reads mProgress and mDuration to paint a dark disc, a white arc that
 * sweeps clockwise from the top, and the whole seconds left in the middle.
 */
package com.calnoro.app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A round countdown: a ring that fills up over the duration with the seconds left in the middle.
 */
public class CountDownProgressBar extends View {

    public interface OnFinishListener {
        void onFinish();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Fraction of the time elapsed, 0 to 1, written by the animator and read by onDraw.
     */
    private float mProgress;
    /**
     * Total milliseconds, used only for the seconds label.
     */
    private int mDuration;

    public CountDownProgressBar(Context context) {
        super(context);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the countdown over duration milliseconds and calls listener when it has run out.
     */
    public void setDuration(int duration, final OnFinishListener listener) {
        mDuration = duration;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // listener is called without a check when the animation ends, so it must not be null.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onFinish();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is 1/12 of the shorter side and the radius leaves one stroke width of margin:
        // a 120 px view gives stroke 10 and radius 50.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#66000000"));
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.WHITE);
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The arc starts at -90 degrees, the top, and sweeps 360 × mProgress clockwise, so at 0.25
        // a quarter ring shows.
        canvas.drawArc(mOval, -90, 360 * mProgress, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(radius * 0.8f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Seconds left round up: 5000 ms at progress 0.5 gives 2.5, shown as 3s, and 0s appears
        // only at the very end.
        String text = (int) Math.ceil(mDuration * (1 - mProgress) / 1000f) + "s";
        // Moving down by half of ascent plus descent, with ascent negative, centres the text
        // vertically on cy.
        canvas.drawText(text, cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
