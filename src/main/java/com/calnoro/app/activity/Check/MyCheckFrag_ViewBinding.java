/*
 * Connects MyCheckFrag's annotated view fields to views in the inflated layout, and clears them
 * again. The constructor looks up each of the 14 ids in the source view and assigns it to the
 * matching field. unbind() sets the same fields back to null.
 */
package com.calnoro.app.activity.Check;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public class MyCheckFrag_ViewBinding implements Unbinder {
  private MyCheckFrag target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from the layout or
   * the view has another type. A layout that lacks any of these ids therefore cannot be bound at
   * all.
   */
  @UiThread
  public MyCheckFrag_ViewBinding(MyCheckFrag target, View source) {
    this.target = target;

    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.recyclerView_layout = Utils.findRequiredViewAsType(source, R.id.recyclerView_layout, "field 'recyclerView_layout'", RecyclerView.class);
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.check_person = Utils.findRequiredViewAsType(source, R.id.check_person, "field 'check_person'", TextView.class);
    target.check_date = Utils.findRequiredViewAsType(source, R.id.check_date, "field 'check_date'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.check_person_img = Utils.findRequiredViewAsType(source, R.id.check_person_img, "field 'check_person_img'", CircleImageView.class);
    target.date_group = Utils.findRequiredViewAsType(source, R.id.date_group, "field 'date_group'", RadioGroup.class);
    target.week_radiobutton = Utils.findRequiredViewAsType(source, R.id.week_radiobutton, "field 'week_radiobutton'", RadioButton.class);
    target.month_radiobutton = Utils.findRequiredViewAsType(source, R.id.month_radiobutton, "field 'month_radiobutton'", RadioButton.class);
    target.arr_left_layout = Utils.findRequiredViewAsType(source, R.id.arr_left_layout, "field 'arr_left_layout'", LinearLayout.class);
    target.arr_right_layout = Utils.findRequiredViewAsType(source, R.id.arr_right_layout, "field 'arr_right_layout'", LinearLayout.class);
    target.cacendar_img_layout = Utils.findRequiredViewAsType(source, R.id.cacendar_img_layout, "field 'cacendar_img_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCheckFrag target = this.target;
    // A second unbind() is rejected, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference before clearing the fields means this binding no longer
    // holds the fragment, even while the cleanup runs.
    this.target = null;

    target.progress_bar = null;
    target.recyclerView_layout = null;
    target.refreshLayout_ly = null;
    target.no_data = null;
    target.check_person = null;
    target.check_date = null;
    target.time_tv = null;
    target.check_person_img = null;
    target.date_group = null;
    target.week_radiobutton = null;
    target.month_radiobutton = null;
    target.arr_left_layout = null;
    target.arr_right_layout = null;
    target.cacendar_img_layout = null;
  }
}
