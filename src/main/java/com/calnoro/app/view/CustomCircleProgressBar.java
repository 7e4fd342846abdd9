/*
 * Draws a full track ring and then a progress arc over it on each onDraw; the setters store the
 * value and invalidate, and progress above maxProgress draws a full ring.
 */
package com.calnoro.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top by progress / maxProgress (the attendance ratio of
 * RealTimeFrag). Nothing is filled while maxProgress is 0.
 */
public class CustomCircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    private int maxProgress = 100;
    private int progress;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ten density-independent pixels as device pixels, e.g. 30 px at density 3.
        strokeWidth = 10 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + strokeWidth / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + strokeWidth / 2;
        // The square of the shorter inner side is centred, then inset by half the stroke so the
        // stroke stays inside: a 200x300 px view with no padding and a 30 px stroke gives an oval
        // from (15, 65) to (185, 235).
        oval.set(left, top, left + size - strokeWidth, top + size - strokeWidth);
        paint.setColor(Color.parseColor("#E8EEF7"));
        canvas.drawArc(oval, 0, 360, false, paint);
        // The maxProgress check keeps the division below from running with zero.
        if (maxProgress > 0 && progress > 0) {
            paint.setColor(Color.parseColor("#3C8CF0"));
            // Starts at -90 degrees, the top; e.g. 30 of 120 sweeps 90 degrees clockwise to three
            // o'clock.
            canvas.drawArc(oval, -90, 360f * Math.min(progress, maxProgress) / maxProgress, false, paint);
        }
    }
}
