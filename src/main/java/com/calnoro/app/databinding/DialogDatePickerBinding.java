/*
 * Binds the date picker dialog layout, a LinearLayout root holding a DatePicker and a TimePicker,
 * to an object that exposes both pickers. inflate builds the tree detached, adds it to a parent
 * only when asked and passes it to bind. bind checks datepicker, then timepicker, and throws,
 * naming the first one missing.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * dialog_date_picker 布局的视图绑定
 */
public final class DialogDatePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DatePicker datepicker;

    @NonNull
    public final TimePicker timepicker;

    /**
     * Private, so both pickers are checked for null in bind before an instance exists.
     */
    private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datepicker,
            @NonNull TimePicker timepicker) {
        this.rootView = rootView;
        this.datepicker = datepicker;
        this.timepicker = timepicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value at the dialog root; parent only supplies layout params.
        // With attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDatePickerBinding bind(@NonNull View rootView) {
        // 任一必需视图缺失时跳出，并按其 ID 抛出异常
        int id;
        missingId: {
            // If datepicker is found but timepicker is not, id is left at R.id.timepicker and the
            // message names it.
            id = R.id.datepicker;
            DatePicker datepicker = rootView.findViewById(id);
            if (datepicker == null) {
                break missingId;
            }

            id = R.id.timepicker;
            TimePicker timepicker = rootView.findViewById(id);
            if (timepicker == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
            return new DialogDatePickerBinding((LinearLayout) rootView, datepicker, timepicker);
        }
        // Reached only through a break; getResourceName supplies the package:type/entry name of
        // the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
