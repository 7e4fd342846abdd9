/*
 * Connects WeekMouthFrag's package-private view fields to the views of its inflated layout and
 * clears them again. The constructor looks up each of the eight views by id in source and stores
 * it on the fragment. unbind sets those fields to null and drops the fragment reference, so a
 * second unbind throws.
 */
package com.calnoro.app.activity.Check;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class WeekMouthFrag_ViewBinding implements Unbinder {
    private WeekMouthFrag target;

    /**
     * Utils.findRequiredViewAsType throws, naming the field, when an id is missing from source or
     * the view has another type, so the layout must hold all eight ids with these types.
     */
    public WeekMouthFrag_ViewBinding(WeekMouthFrag target, View source) {
        this.target = target;

        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
        target.date_group = Utils.findRequiredViewAsType(source, R.id.date_group, "field 'date_group'", RadioGroup.class);
        target.week_radiobutton = Utils.findRequiredViewAsType(source, R.id.week_radiobutton, "field 'week_radiobutton'", RadioButton.class);
        target.month_radiobutton = Utils.findRequiredViewAsType(source, R.id.month_radiobutton, "field 'month_radiobutton'", RadioButton.class);
        target.recyclerview_ly = Utils.findRequiredViewAsType(source, R.id.recyclerview_ly, "field 'recyclerview_ly'", RecyclerView.class);
        target.arr_left_layout = Utils.findRequiredViewAsType(source, R.id.arr_left_layout, "field 'arr_left_layout'", LinearLayout.class);
        target.arr_right_layout = Utils.findRequiredViewAsType(source, R.id.arr_right_layout, "field 'arr_right_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WeekMouthFrag target = this.target;
        // target doubles as the bound flag: it is null only after unbind, which is why a repeat
        // call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progress_bar = null;
        target.time_tv = null;
        target.date_group = null;
        target.week_radiobutton = null;
        target.month_radiobutton = null;
        target.recyclerview_ly = null;
        target.arr_left_layout = null;
        target.arr_right_layout = null;
    }
}
