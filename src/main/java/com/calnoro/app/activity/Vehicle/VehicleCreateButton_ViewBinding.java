/*
 * Looks up each view that a VehicleCreateButton screen uses by its resource id and stores it in
 * the matching field of that activity, then clears them all on unbind. The constructor does every
 * lookup at once, so the layout must already be set on the activity before it runs. An id that is
 * missing from the view tree, or that is bound to a view of another type, makes construction fail.
 * The target field is the only state that the constructor and unbind share, and a null target
 * marks a binding that has already been released.
 */
package com.calnoro.app.activity.Vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

/**
 * Binds the views of one VehicleCreateButton instance, which makes each object good for a single
 * bind followed by a single unbind.
 */
public class VehicleCreateButton_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which relies on it to reject a second
   * call.
   */
  private VehicleCreateButton target;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity
   * window rather than inside one child view.
   */
  public VehicleCreateButton_ViewBinding(VehicleCreateButton target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the fields in order, so if one lookup throws, the fields before it stay set and the rest
   * stay unassigned. The quoted string names the field in the exception message when the id is
   * absent or the view is not of the requested class.
   */
  public VehicleCreateButton_ViewBinding(VehicleCreateButton target, View source) {
    this.target = target;

    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    // The view with id title is read as a LinearLayout, so changing that element to another
    // container type in the layout breaks this lookup.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.vehicle_person_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_person_tv, "field 'vehicle_person_tv'", TextView.class);
    target.vehicle_person = Utils.findRequiredViewAsType(source, R.id.vehicle_person, "field 'vehicle_person'", TextView.class);
    target.vehicle_number_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_number_tv, "field 'vehicle_number_tv'", TextView.class);
    target.vehicle_number = Utils.findRequiredViewAsType(source, R.id.vehicle_number, "field 'vehicle_number'", TextView.class);
    target.vehicle_nature_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_nature_tv, "field 'vehicle_nature_tv'", TextView.class);
    target.vehicle_nature = Utils.findRequiredViewAsType(source, R.id.vehicle_nature, "field 'vehicle_nature'", TextView.class);
    target.vehicle_start_time_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_start_time_tv, "field 'vehicle_start_time_tv'", TextView.class);
    target.vehicle_end_time_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_end_time_tv, "field 'vehicle_end_time_tv'", TextView.class);
    // vehicle_start_time and vehicle_end_time are bound as LinearLayout containers. The text lives
    // in the separate start_year, start_time, end_year and end_time TextViews bound just below.
    target.vehicle_start_time = Utils.findRequiredViewAsType(source, R.id.vehicle_start_time, "field 'vehicle_start_time'", LinearLayout.class);
    target.vehicle_end_time = Utils.findRequiredViewAsType(source, R.id.vehicle_end_time, "field 'vehicle_end_time'", LinearLayout.class);
    target.start_year = Utils.findRequiredViewAsType(source, R.id.start_year, "field 'start_year'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.end_year = Utils.findRequiredViewAsType(source, R.id.end_year, "field 'end_year'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.vehicle_route_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_route_tv, "field 'vehicle_route_tv'", TextView.class);
    // vehicle_route, vehicle_person_num, vehicle_mileage, vehicle_reason and vehicle_remarks are
    // bound as EditText. By contrast, vehicle_person, vehicle_number and vehicle_nature above are
    // plain TextView, so code that reads input must treat the two groups differently.
    target.vehicle_route = Utils.findRequiredViewAsType(source, R.id.vehicle_route, "field 'vehicle_route'", EditText.class);
    target.vehicle_person_num_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_person_num_tv, "field 'vehicle_person_num_tv'", TextView.class);
    target.vehicle_person_num = Utils.findRequiredViewAsType(source, R.id.vehicle_person_num, "field 'vehicle_person_num'", EditText.class);
    target.vehicle_mileage_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_mileage_tv, "field 'vehicle_mileage_tv'", TextView.class);
    target.vehicle_mileage = Utils.findRequiredViewAsType(source, R.id.vehicle_mileage, "field 'vehicle_mileage'", EditText.class);
    target.vehicle_reason_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_reason_tv, "field 'vehicle_reason_tv'", TextView.class);
    target.vehicle_reason = Utils.findRequiredViewAsType(source, R.id.vehicle_reason, "field 'vehicle_reason'", EditText.class);
    target.vehicle_remarks_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_remarks_tv, "field 'vehicle_remarks_tv'", TextView.class);
    target.vehicle_remarks = Utils.findRequiredViewAsType(source, R.id.vehicle_remarks, "field 'vehicle_remarks'", EditText.class);
    target.vehicle_nature_ly = Utils.findRequiredViewAsType(source, R.id.vehicle_nature_ly, "field 'vehicle_nature_ly'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VehicleCreateButton target = this.target;
    // Reading target into a local and nulling the field before clearing anything means a second
    // unbind sees null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so that the activity holds no views after unbind. Any later use
    // of these fields by the activity will meet null.
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.title = null;
    target.progress_bar = null;
    target.vehicle_person_tv = null;
    target.vehicle_person = null;
    target.vehicle_number_tv = null;
    target.vehicle_number = null;
    target.vehicle_nature_tv = null;
    target.vehicle_nature = null;
    target.vehicle_start_time_tv = null;
    target.vehicle_end_time_tv = null;
    target.vehicle_start_time = null;
    target.vehicle_end_time = null;
    target.start_year = null;
    target.start_time = null;
    target.end_year = null;
    target.end_time = null;
    target.vehicle_route_tv = null;
    target.vehicle_route = null;
    target.vehicle_person_num_tv = null;
    target.vehicle_person_num = null;
    target.vehicle_mileage_tv = null;
    target.vehicle_mileage = null;
    target.vehicle_reason_tv = null;
    target.vehicle_reason = null;
    target.vehicle_remarks_tv = null;
    target.vehicle_remarks = null;
    target.vehicle_nature_ly = null;
  }
}
