/*
 * Centres a left drawable and its text as one block. onDraw adds the text width, the drawable
 * padding and the drawable width, shifts the canvas right by half the free space, then lets
 * TextView draw as usual; without a left drawable it draws unchanged.
 */
package com.calnoro.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose left drawable and text are centred together as one block.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float bodyWidth = getPaint().measureText(getText().toString())
                    + getCompoundDrawablePadding() + left.getIntrinsicWidth();
            canvas.save();
            // Example: 300 px of inner width and a 120 px block give a shift of (300 - 120) / 2 =
            // 90 px from the left edge.
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
