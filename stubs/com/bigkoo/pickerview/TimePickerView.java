// Stand-in for Android-PickerView 3.x (not served by any registry): date/time picker as a dialog over DatePicker and TimePicker.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY_HOUR_MIN;
        private String submitText = "确定", cancelText = "取消", titleText;
        /**
         * Cyclic wheels and centre labels are stored but never read by this stub, while the
         * library applies them to its wheels.
         */
        private boolean outSideCancelable = true, cyclic, centerLabel;
        /**
         * The text sizes, title colour and centre text colour are likewise ignored here; the
         * library uses them for its wheels and title bar.
         */
        private int contentSize, titleSize, subCalSize, titleColor, submitColor, cancelColor, textColorCenter;
        private String[] labels;
        private Calendar startDate, endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) { this.type = type; return this; }

        public Builder setCancelText(String text) { cancelText = text; return this; }

        public Builder setSubmitText(String text) { submitText = text; return this; }

        public Builder setContentSize(int size) { contentSize = size; return this; }

        public Builder setTitleSize(int size) { titleSize = size; return this; }

        public Builder setSubCalSize(int size) { subCalSize = size; return this; }

        public Builder setTitleText(String text) { titleText = text; return this; }

        public Builder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }

        public Builder isCyclic(boolean cyclic) { this.cyclic = cyclic; return this; }

        public Builder setTitleColor(int color) { titleColor = color; return this; }

        public Builder setSubmitColor(int color) { submitColor = color; return this; }

        public Builder setCancelColor(int color) { cancelColor = color; return this; }

        public Builder setTextColorCenter(int color) { textColorCenter = color; return this; }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            // The unit labels are stored but not shown by this stub; the library draws them beside
            // its wheels.
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) { this.centerLabel = centerLabel; return this; }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder builder;
    private Calendar date = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    /**
     * This stub uses the platform DatePicker and TimePicker in an AlertDialog, where the library
     * draws its own wheel columns in a bottom panel, so look and behaviour follow the platform
     * widgets.
     */
    public void show() {
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        if (builder.startDate != null) {
            datePicker.setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            datePicker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        content.addView(datePicker);
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(date.get(Calendar.MINUTE));
        if (builder.type == Type.YEAR_MONTH_DAY_HOUR_MIN) {
            content.addView(timePicker);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(builder.titleText)
                .setView(content)
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = Calendar.getInstance();
                        picked.clear();
                        if (builder.type == Type.YEAR_MONTH_DAY_HOUR_MIN) {
                            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                    timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                        } else {
                            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        }
                        // The range bounds the whole moment, not only the day.
                        if (builder.startDate != null && picked.before(builder.startDate)) {
                            picked = (Calendar) builder.startDate.clone();
                        }
                        if (builder.endDate != null && picked.after(builder.endDate)) {
                            picked = (Calendar) builder.endDate.clone();
                        }
                        // The view argument is always null in this stub; the library passes the
                        // submit button that was clicked.
                        builder.listener.onTimeSelect(picked.getTime(), null);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
        if (builder.submitColor != 0) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(builder.submitColor);
        }
        if (builder.cancelColor != 0) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(builder.cancelColor);
        }
    }
}
