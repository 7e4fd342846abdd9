/*
 * Reads the text, colour and size attributes once in the constructor into a Paint and a
 * CharSequence. It then draws the text centred over the button after FloatingActionButton has
 * drawn itself. Horizontal centring comes from the paint's CENTER alignment, vertical centring
 * from the baseline formula in onDraw. With no android:text, nothing extra is drawn.
 */
package com.calnoro.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A FloatingActionButton that shows a short label (android:text, android:textColor,
 * android:textSize; white 14sp by default) centred on it.
 */
public class TextFloatingActionButton extends FloatingActionButton {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence text;

    public TextFloatingActionButton(Context context) {
        this(context, null);
    }

    public TextFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes must be listed in ascending id order.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text});
        // Indices 0, 1 and 2 follow the order of the attribute array above; the default size is
        // 14sp in pixels.
        textPaint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())));
        textPaint.setColor(a.getColor(1, Color.WHITE));
        text = a.getText(2);
        // Recycling happens only after all three values have been read out of the array.
        a.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // ascent is negative, so this centres the glyph box on the middle. With height 112,
            // ascent -30 and descent 8, the baseline is 56 - (-22)/2 = 67.
            float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(text, 0, text.length(), getWidth() / 2f, baseline, textPaint);
        }
    }
}
