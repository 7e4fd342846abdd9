package com.calnoro.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose compound drawables (e.g. the search icon) are scaled to the height of its text,
 * keeping their proportions.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) getTextSize();
        Drawable[] drawables = getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                int width = drawable.getIntrinsicHeight() > 0
                        ? drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight() : height;
                drawable.setBounds(0, 0, width, height);
            }
        }
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
