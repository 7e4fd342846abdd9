/*
 * Opens an Android DatePickerDialog on initDateTime, or on today when it is empty or can't be
 * parsed, and writes the picked day into the given TextView as yyyy-MM-dd.
 */
package com.calnoro.app.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker that writes the chosen day into a text view as yyyy-MM-dd.
 */
public class DatePickDialogUtil {

    private final Activity activity;
    private final String initDateTime;

    /**
     * @param initDateTime the day the picker opens on, yyyy-MM-dd; empty opens on today
     */
    public DatePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public void datePicKDialog(final TextView inputDate) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(initDateTime)) {
            try {
                // Parsing reads yyyy-MM-dd from the start and ignores what follows, so a full time
                // with a clock part still opens on its day.
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(initDateTime));
            } catch (ParseException e) {
                // On unreadable text the error is printed and the calendar stays on today.
                e.printStackTrace();
            }
        }
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The dialog's month is 0-based, hence month + 1, and %02d pads the fields, so the
                // fifth day of the third month ends in -03-05.
                inputDate.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
