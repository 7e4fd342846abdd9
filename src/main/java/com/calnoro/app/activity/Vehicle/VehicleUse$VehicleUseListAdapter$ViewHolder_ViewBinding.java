/*
 * Binds the five views of a vehicle row's holder by resource id when the binding is built, and
 * sets them back to null on unbind. The constructor must run before unbind, and a second unbind
 * throws because the stored target is already cleared.
 */
package com.calnoro.app.activity.Vehicle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class VehicleUse$VehicleUseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleUse.VehicleUseListAdapter.ViewHolder target;

  @UiThread
  public VehicleUse$VehicleUseListAdapter$ViewHolder_ViewBinding(
      VehicleUse.VehicleUseListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the row layout or has another view
    // type; the quoted text names the field in that error.
    target.vehicle_car_num = Utils.findRequiredViewAsType(source, R.id.vehicle_car_num, "field 'vehicle_car_num'", TextView.class);
    target.vehicle_person_num = Utils.findRequiredViewAsType(source, R.id.vehicle_person_num, "field 'vehicle_person_num'", TextView.class);
    target.use_grid = Utils.findRequiredViewAsType(source, R.id.use_grid, "field 'use_grid'", LinearLayout.class);
    target.use_time = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'use_time'", LinearLayout.class);
    target.use_image = Utils.findRequiredViewAsType(source, R.id.use_image, "field 'use_image'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleUse.VehicleUseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the views makes any repeated unbind call hit the check
    // above.
    this.target = null;

    target.vehicle_car_num = null;
    target.vehicle_person_num = null;
    target.use_grid = null;
    target.use_time = null;
    target.use_image = null;
  }
}
