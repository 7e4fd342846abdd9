/*
 * Draws, on every onDraw, the month of the device's current date from Calendar.getInstance(): a
 * grey row of weekday labels, then each day number in its weekday column, with today in white on a
 * blue disc. The view is split into seven equal columns and seven equal rows. Nothing is cached,
 * so the month changes on the next redraw after the date does.
 */
package com.calnoro.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * The current month as a grid of weeks (Sunday first) under a weekday header, today circled.
 */
public class SignCalendar extends View {
    /**
     * Index 0 is Sunday, matching the column offset counted from Calendar.SUNDAY.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SignCalendar(Context context) {
        this(context, null);
    }

    public SignCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 14sp, scaled by the user's font size through scaledDensity.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the width rounded down to a multiple of 7, e.g. 360 gives 357, so
        // seven rows come out as tall as the 51 px columns.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A header row and up to six weeks, each row as tall as a column is wide.
        setMeasuredDimension(width, resolveSize(width / 7 * 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f;
        float rowHeight = getHeight() / 7f;
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The number of blank cells before day 1. If the 1st falls on a Wednesday (DAY_OF_WEEK 4),
        // the offset is 3 and day 1 lands in column 3.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Half of ascent plus descent moves the baseline so the glyphs are centred vertically on y
        // instead of sitting on it.
        float textOffset = -(paint.ascent() + paint.descent()) / 2;
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cell * (i + 0.5f), rowHeight / 2 + textOffset, paint);
        }
        for (int day = 1; day <= days; day++) {
            int index = offset + day - 1;
            float x = cell * (index % 7 + 0.5f);
            // Row 0 is the header, hence the +1.5. With offset 3, day 10 has index 12, so it sits
            // in column 5 and at y = rowHeight*2.5. Six weeks reach at most y = 6.5 rows, inside
            // the seven.
            float y = rowHeight * (index / 7 + 1.5f);
            if (day == today) {
                paint.setColor(Color.parseColor("#3C8CF0"));
                // The disc radius is 0.4 of the smaller cell side, so it stays inside its cell.
                canvas.drawCircle(x, y, Math.min(cell, rowHeight) * 0.4f, paint);
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.DKGRAY);
            }
            canvas.drawText(String.valueOf(day), x, y + textOffset, paint);
        }
    }
}
