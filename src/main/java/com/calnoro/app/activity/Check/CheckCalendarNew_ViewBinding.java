/*
 * Looks up each view the activity declares with @BindView by its ID, checks its type and stores it
 * in the matching field. On unbind it clears those fields so the activity no longer holds its
 * views. The constructors must run after setContentView, because the lookup needs the inflated
 * layout.
 */
package com.calnoro.app.activity.Check;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.calnoro.app.R;

public class CheckCalendarNew_ViewBinding implements Unbinder {
  private CheckCalendarNew target;

  public CheckCalendarNew_ViewBinding(CheckCalendarNew target) {
    // Searches the activity's decor view, so the lookup covers the whole window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public CheckCalendarNew_ViewBinding(CheckCalendarNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has the ID or the view is not of the given type;
    // the quoted field name goes into that error message.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.schedule_theme = Utils.findRequiredViewAsType(source, R.id.schedule_theme, "field 'schedule_theme'", TextView.class);
    target.schedule_num = Utils.findRequiredViewAsType(source, R.id.schedule_num, "field 'schedule_num'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckCalendarNew target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so this binding cannot reach the activity again.
    this.target = null;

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
    target.mCalendarLayout = null;
    target.recyclerView = null;
  }
}
