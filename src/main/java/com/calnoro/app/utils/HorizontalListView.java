package com.calnoro.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A row of items that scrolls sideways, such as the department path above the organisation list.
 */
public class HorizontalListView extends HorizontalScrollView {

    public HorizontalListView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }
}
