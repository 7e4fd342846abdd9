/*
 * Shows or hides the end drawable from focus and text length, and turns a touch released over the
 * end padding into clearing the text, which in turn hides the icon through onTextChanged.
 */
package com.calnoro.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a delete icon at its end while it has focus and text; tapping the icon empties
 * it.
 */
public class DelEditText extends AppCompatEditText {
    private Drawable delDrawable;

    public DelEditText(Context context) {
        this(context, null);
    }

    public DelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        delDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        // A square as wide as the text size in pixels.
        delDrawable.setBounds(0, 0, size, size);
        updateDelIcon();
    }

    private void updateDelIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // The start, top and bottom drawables are kept; only the end slot changes.
        setCompoundDrawables(drawables[0], drawables[1], isFocused() && length() > 0 ? delDrawable : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // onTextChanged can run from the superclass constructor, before delDrawable is assigned.
        if (delDrawable != null) {
            updateDelIcon();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDelIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
