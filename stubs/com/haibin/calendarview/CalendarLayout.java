// Stand-in for CalendarView 3.x (com.haibin, not served by any registry): the container that expands the month view.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    // The stand-in month view is always shown in full, so it starts expanded.
    private boolean expand = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean expand() {
        expand = true;
        return true;
    }
}
