/*
 * Binds ScheduleActivity's fourteen view fields from its layout when ButterKnife.bind(this) runs,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * the root, so every id must exist somewhere in the activity's content. The two-argument
 * constructor searches the given view instead. Each binding can be unbound only once.
 */
package com.calnoro.app.activity.Schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.CalendarView;
import com.calnoro.app.R;

public class ScheduleActivity_ViewBinding implements Unbinder {
    private ScheduleActivity target;

    public ScheduleActivity_ViewBinding(ScheduleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScheduleActivity_ViewBinding(ScheduleActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is of another type, and the message
        // names the field. A layout change that drops one of these ids therefore fails at bind
        // time rather than later.
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        // The field name differs from the id here, so the message names mTextMonthDay while the
        // lookup uses tv_month_day.
        target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
        target.schedule_theme = Utils.findRequiredViewAsType(source, R.id.schedule_theme, "field 'schedule_theme'", TextView.class);
        target.schedule_num = Utils.findRequiredViewAsType(source, R.id.schedule_num, "field 'schedule_num'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.create = Utils.findRequiredViewAsType(source, R.id.create, "field 'create'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        ScheduleActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields are null, so its click handlers and post
        // callbacks must not run later.
        target.right_tv = null;
        target.left_img = null;
        target.right_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.mTextMonthDay = null;
        target.schedule_theme = null;
        target.schedule_num = null;
        target.mCalendarView = null;
        target.layout1 = null;
        target.layout2 = null;
        target.recyclerView = null;
        target.create = null;
    }
}
