// Stand-in for CalendarView 3.x (com.haibin, not served by any registry): a month grid of TextViews with marked days.
package com.haibin.calendarview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range and never calls this, unlike CalendarView, which calls it
         * for a day clicked outside its set range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView[] cells = new TextView[42];
    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = newRow();
        for (String w : WEEK) {
            row.addView(newCell(w), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        for (int r = 0; r < 6; r++) {
            row = newRow();
            for (int c = 0; c < 7; c++) {
                final TextView cell = newCell("");
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getTag() != null) {
                            select(selected.getYear(), selected.getMonth(), (Integer) v.getTag(), true);
                        }
                    }
                });
                cells[r * 7 + c] = cell;
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
        selected = day(getCurYear(), getCurMonth(), getCurDay());
        render();
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 12, 0, 12);
        cell.setText(text);
        return cell;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    /** Replaces all marks; the key of each entry is its Calendar's toString(). */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemes = mSchemeDates;
        selected = day(selected.getYear(), selected.getMonth(), selected.getDay());
        render();
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    public void scrollToCurrent() {
        select(getCurYear(), getCurMonth(), getCurDay(), false);
    }

    public void scrollToNext() {
        int month = selected.getMonth() % 12 + 1;
        scrollToMonth(month == 1 ? selected.getYear() + 1 : selected.getYear(), month);
    }

    public void scrollToPre() {
        int month = (selected.getMonth() + 10) % 12 + 1;
        scrollToMonth(month == 12 ? selected.getYear() - 1 : selected.getYear(), month);
    }

    /** Lets the user pick a month of the given year; the pick moves the grid there. */
    public void showYearSelectLayout(final int year) {
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = (i + 1) + "月";
        }
        // This stub asks for the month in an AlertDialog and selects a day of it at once, while
        // CalendarView shows its own year view inside the widget.
        new AlertDialog.Builder(getContext())
                .setTitle(year + "年")
                .setItems(months, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        scrollToMonth(year, which + 1);
                    }
                })
                .show();
    }

    // Changing the month selects today in the current month and the first day in any other.
    private void scrollToMonth(int year, int month) {
        boolean current = year == getCurYear() && month == getCurMonth();
        select(year, month, current ? getCurDay() : 1, false);
    }

    private void select(int year, int month, int day, boolean isClick) {
        boolean yearChanged = year != selected.getYear();
        selected = day(year, month, day);
        render();
        if (yearChanged && yearListener != null) {
            yearListener.onYearChange(year);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, isClick);
        }
    }

    // A day bean carrying its mark from the scheme map, if it has one.
    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar marked = schemes.get(calendar.toString());
        if (marked != null) {
            calendar.setScheme(marked.getScheme());
            calendar.setSchemeColor(marked.getSchemeColor());
        }
        return calendar;
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(selected.getYear(), selected.getMonth() - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int d = i - offset + 1;
            boolean inMonth = d >= 1 && d <= days;
            cell.setTag(inMonth ? d : null);
            cell.setSelected(inMonth && d == selected.getDay());
            cell.setBackgroundColor(cell.isSelected() ? 0x334A90E2 : Color.TRANSPARENT);
            cell.setTextColor(Color.DKGRAY);
            if (!inMonth) {
                cell.setText("");
                continue;
            }
            Calendar calendar = day(selected.getYear(), selected.getMonth(), d);
            if (calendar.getScheme() != null) {
                cell.setText(d + "\n" + calendar.getScheme());
                cell.setTextColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : Color.DKGRAY);
            } else {
                cell.setText(String.valueOf(d));
            }
        }
    }
}
