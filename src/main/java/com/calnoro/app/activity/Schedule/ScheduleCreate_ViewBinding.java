/*
 * Binds the views of a schedule-creation screen into fields of a `ScheduleCreate` activity through
 * Butter Knife, and clears those fields again on unbind. The one-argument constructor uses the
 * activity's window decor view as the lookup root and passes it to the two-argument constructor,
 * which does every lookup. Each field is filled from one resource ID; a missing view, or one of
 * the wrong type, makes the lookup throw, and the message names the field. The intended order is:
 * construct once after the layout is set, then call `unbind` once when the views are no longer
 * needed.
 */
package com.calnoro.app.activity.Schedule;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.view.EnableLinearLayout;

/**
 * Implements `Unbinder`, so the holder of this object can later drop all view references with a
 * single `unbind` call.
 */
public class ScheduleCreate_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until `unbind`; a null value marks the bindings as already cleared.
     */
    private ScheduleCreate target;

    /**
     * The activity must already have its content view set, because lookups run against its decor
     * view; otherwise the first required lookup throws.
     */
    public ScheduleCreate_ViewBinding(ScheduleCreate target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The `source` view may be any root whose subtree contains all the listed IDs; nothing is
     * looked up outside it.
     */
    public ScheduleCreate_ViewBinding(ScheduleCreate target, View source) {
        this.target = target;

        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        // This lookup is checked against the custom `EnableLinearLayout` type, so the layout must
        // use that class for `layout_enable`, not a plain `LinearLayout`.
        target.layout_enable = Utils.findRequiredViewAsType(source, R.id.layout_enable, "field 'layout_enable'", EnableLinearLayout.class);
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.mSwitch, "field 'mSwitch'", Switch.class);
        target.remind_ly = Utils.findRequiredViewAsType(source, R.id.remind_ly, "field 'remind_ly'", LinearLayout.class);
        target.gone = Utils.findRequiredViewAsType(source, R.id.gone, "field 'gone'", CheckBox.class);
        target.visible = Utils.findRequiredViewAsType(source, R.id.visible, "field 'visible'", CheckBox.class);
        target.me = Utils.findRequiredViewAsType(source, R.id.me, "field 'me'", CheckBox.class);
        target.others = Utils.findRequiredViewAsType(source, R.id.others, "field 'others'", CheckBox.class);
        target.schedule_person_tv = Utils.findRequiredViewAsType(source, R.id.schedule_person_tv, "field 'schedule_person_tv'", TextView.class);
        target.remind_tv = Utils.findRequiredViewAsType(source, R.id.remind_tv, "field 'remind_tv'", TextView.class);
        target.schedule_title = Utils.findRequiredViewAsType(source, R.id.schedule_title, "field 'schedule_title'", EditText.class);
        target.schedule_content = Utils.findRequiredViewAsType(source, R.id.schedule_content, "field 'schedule_content'", EditText.class);
        // `view_ly`, `tps_assigner_view` and `build_your_own_view` are fetched with
        // `findRequiredView`, so they only need to exist; any `View` subtype is accepted.
        target.view_ly = Utils.findRequiredView(source, R.id.view_ly, "field 'view_ly'");
        target.tps_assigner_view = Utils.findRequiredView(source, R.id.tps_assigner_view, "field 'tps_assigner_view'");
        target.tps_assigner_layout = Utils.findRequiredViewAsType(source, R.id.tps_assigner_layout, "field 'tps_assigner_layout'", LinearLayout.class);
        target.tps_assigner_tv = Utils.findRequiredViewAsType(source, R.id.tps_assigner_tv, "field 'tps_assigner_tv'", TextView.class);
        target.build_your_own_view = Utils.findRequiredView(source, R.id.build_your_own_view, "field 'build_your_own_view'");
        target.build_your_own_layout = Utils.findRequiredViewAsType(source, R.id.build_your_own_layout, "field 'build_your_own_layout'", LinearLayout.class);
        target.choice_person = Utils.findRequiredViewAsType(source, R.id.choice_person, "field 'choice_person'", LinearLayout.class);
        target.schedule_start_time_tv = Utils.findRequiredViewAsType(source, R.id.schedule_start_time_tv, "field 'schedule_start_time_tv'", TextView.class);
        target.schedule_end_time_tv = Utils.findRequiredViewAsType(source, R.id.schedule_end_time_tv, "field 'schedule_end_time_tv'", TextView.class);
        target.start_year = Utils.findRequiredViewAsType(source, R.id.start_year, "field 'start_year'", TextView.class);
        target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
        target.end_year = Utils.findRequiredViewAsType(source, R.id.end_year, "field 'end_year'", TextView.class);
        target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    }

    @Override
    public void unbind() {
        ScheduleCreate target = this.target;
        // A second call to `unbind` throws instead of silently doing nothing, because `target` was
        // set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared before the activity fields, so the activity is no
        // longer reachable from this object once unbind begins.
        this.target = null;

        // Each field is set to null so the activity no longer holds the view hierarchy; code that
        // touches these fields after `unbind` gets a `NullPointerException`.
        target.right_tv = null;
        target.left_img = null;
        target.right_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.title = null;
        target.progress_bar = null;
        target.layout_enable = null;
        target.mSwitch = null;
        target.remind_ly = null;
        target.gone = null;
        target.visible = null;
        target.me = null;
        target.others = null;
        target.schedule_person_tv = null;
        target.remind_tv = null;
        target.schedule_title = null;
        target.schedule_content = null;
        target.view_ly = null;
        target.tps_assigner_view = null;
        target.tps_assigner_layout = null;
        target.tps_assigner_tv = null;
        target.build_your_own_view = null;
        target.build_your_own_layout = null;
        target.choice_person = null;
        target.schedule_start_time_tv = null;
        target.schedule_end_time_tv = null;
        target.start_year = null;
        target.start_time = null;
        target.end_year = null;
        target.end_time = null;
    }
}
