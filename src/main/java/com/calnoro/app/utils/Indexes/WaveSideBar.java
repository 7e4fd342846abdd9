/*
 * Stacks 27 labels evenly over the view's height in a 24dp column at its right edge, and maps a
 * finger's y position to one of them. onTouchEvent stores the chosen index and the last touch y,
 * calls the listener only on a change, and then invalidates. onDraw reads both fields to highlight
 * the label and to centre the bubble at the finger's height. Lifting or cancelling resets the
 * choice to -1, which hides the bubble.
 */
package com.calnoro.app.utils.Indexes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A–Z (then #) index bar at the right of a contact list. Touching or sliding over it reports
 * the letter under the finger and shows that letter in a bubble beside the bar.
 */
public class WaveSideBar extends View {

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListener mListener;
    private int mChoose = -1;
    private float mTouchY;

    public WaveSideBar(Context context) {
        super(context);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        mListener = listener;
    }

    /** The letters take a narrow column at the right edge; the rest of the width holds the bubble. */
    private float barWidth() {
        return getResources().getDisplayMetrics().density * 24;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // A press that starts left of the letter column is refused, so the rest of that gesture
        // goes to views beneath and the bubble area never catches touches.
        if (action == MotionEvent.ACTION_DOWN && event.getX() < getWidth() - barWidth()) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
        } else {
            mTouchY = event.getY();
            // Example: at a height of 540 px each label gets 20 px, so y = 95 gives 95 / 540 * 27
            // = 4.75, which is index 4, "E". A slide above or below the view is clamped to A or #.
            int index = (int) (mTouchY / getHeight() * LETTERS.length);
            index = Math.max(0, Math.min(LETTERS.length - 1, index));
            // Only a new index reaches the listener, so sliding within one label does not repeat
            // the call.
            if (index != mChoose) {
                mChoose = index;
                if (mListener != null) {
                    mListener.onLetterChange(LETTERS[index]);
                }
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getHeight() / (float) LETTERS.length;
        float barCenter = getWidth() - barWidth() / 2;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(Math.min(itemHeight * 0.7f, barWidth() * 0.6f));
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#1E90FF") : Color.parseColor("#666666"));
            canvas.drawText(LETTERS[i], barCenter, itemHeight * (i + 0.5f) - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
        if (mChoose != -1) {
            float radius = barWidth();
            // The centre sits one and a half radii left of the column, so the circle's right edge
            // stays half a radius clear of the letters.
            float cx = getWidth() - barWidth() - radius * 1.5f;
            mPaint.setColor(Color.parseColor("#1E90FF"));
            canvas.drawCircle(cx, mTouchY, radius, mPaint);
            mPaint.setColor(Color.WHITE);
            mPaint.setTextSize(radius);
            canvas.drawText(LETTERS[mChoose], cx, mTouchY - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }
}
