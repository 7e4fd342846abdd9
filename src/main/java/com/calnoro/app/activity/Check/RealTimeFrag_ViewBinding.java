/*
 * ButterKnife binder for RealTimeFrag. ButterKnife.bind in onCreateView creates it, and its
 * constructor looks up each @BindView id in the inflated layout and assigns the view to the
 * matching field. unbind() nulls those same sixteen fields and detaches the fragment.
 */
package com.calnoro.app.activity.Check;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.view.CustomCircleProgressBar;

public class RealTimeFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, which marks the binding as cleared.
   */
  private RealTimeFrag target;

  public RealTimeFrag_ViewBinding(RealTimeFrag target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the stated type; the quoted field name
    // is the label ButterKnife puts in its error when it does not.
    target.pieView = Utils.findRequiredViewAsType(source, R.id.am_progressbar, "field 'pieView'", CustomCircleProgressBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.dept_list_ly = Utils.findRequiredViewAsType(source, R.id.dept_list_ly, "field 'dept_list_ly'", LinearLayout.class);
    target.punch_details_ly = Utils.findRequiredViewAsType(source, R.id.punch_details_ly, "field 'punch_details_ly'", LinearLayout.class);
    target.proportion_tv = Utils.findRequiredViewAsType(source, R.id.proportion_tv, "field 'proportion_tv'", TextView.class);
    target.leave_num_tv = Utils.findRequiredViewAsType(source, R.id.leave_num_tv, "field 'leave_num_tv'", TextView.class);
    target.leave_layout = Utils.findRequiredViewAsType(source, R.id.leave_layout, "field 'leave_layout'", LinearLayout.class);
    target.notclockin_num_tv = Utils.findRequiredViewAsType(source, R.id.notclockin_num_tv, "field 'notclockin_num_tv'", TextView.class);
    target.notclockin_layout = Utils.findRequiredViewAsType(source, R.id.notclockin_layout, "field 'notclockin_layout'", LinearLayout.class);
    target.late_num_tv = Utils.findRequiredViewAsType(source, R.id.late_num_tv, "field 'late_num_tv'", TextView.class);
    target.late_layout = Utils.findRequiredViewAsType(source, R.id.late_layout, "field 'late_layout'", LinearLayout.class);
    target.normal_tv = Utils.findRequiredViewAsType(source, R.id.normal_tv, "field 'normal_tv'", TextView.class);
    target.normal_layout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normal_layout'", LinearLayout.class);
    target.field_clock_in_tv = Utils.findRequiredViewAsType(source, R.id.field_clock_in_tv, "field 'field_clock_in_tv'", TextView.class);
    target.field_clock_in_layout = Utils.findRequiredViewAsType(source, R.id.field_clock_in_layout, "field 'field_clock_in_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RealTimeFrag target = this.target;
    // A second unbind() fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind() hits the check above.
    this.target = null;

    // Dropping the view references lets the fragment outlive its view hierarchy without holding
    // onto it.
    target.pieView = null;
    target.recyclerview = null;
    target.date_tv = null;
    target.dept_list_ly = null;
    target.punch_details_ly = null;
    target.proportion_tv = null;
    target.leave_num_tv = null;
    target.leave_layout = null;
    target.notclockin_num_tv = null;
    target.notclockin_layout = null;
    target.late_num_tv = null;
    target.late_layout = null;
    target.normal_tv = null;
    target.normal_layout = null;
    target.field_clock_in_tv = null;
    target.field_clock_in_layout = null;
  }
}
