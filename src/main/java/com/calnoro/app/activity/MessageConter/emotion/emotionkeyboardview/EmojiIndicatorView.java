/*
 * A horizontal LinearLayout that centres its children for the row of page dots; it builds no dots
 * itself, so whoever fills it must add them.
 */
package com.calnoro.app.activity.MessageConter.emotion.emotionkeyboardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Row of page dots under the emotion grid.
 */
public class EmojiIndicatorView extends LinearLayout {

    public EmojiIndicatorView(Context context) {
        // Chains to the two-argument constructor so both ways of building the view set the same
        // orientation and gravity.
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }
}
