/*
 * Connects the ten view fields of a DispatchingCars activity to its layout and later releases
 * them. Each field is looked up by id under a root view with findRequiredViewAsType, which fails
 * at once if a view is missing or has the wrong type. unbind nulls the fields so the activity no
 * longer holds those views.
 */
package com.calnoro.app.activity.VehicleManage;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class DispatchingCars_ViewBinding implements Unbinder {
  private DispatchingCars target;

  public DispatchingCars_ViewBinding(DispatchingCars target) {
    // Uses the activity window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root passed in must contain all ten ids; the first one that is missing stops the binding
   * with an exception.
   */
  public DispatchingCars_ViewBinding(DispatchingCars target, View source) {
    this.target = target;

    target.car_left_tv = Utils.findRequiredViewAsType(source, R.id.car_left_tv, "field 'car_left_tv'", TextView.class);
    target.drivers_left_tv = Utils.findRequiredViewAsType(source, R.id.drivers_left_tv, "field 'drivers_left_tv'", TextView.class);
    target.remarks_left_tv = Utils.findRequiredViewAsType(source, R.id.remarks_left_tv, "field 'remarks_left_tv'", TextView.class);
    target.car_right_tv = Utils.findRequiredViewAsType(source, R.id.car_right_tv, "field 'car_right_tv'", TextView.class);
    target.drivers_right_tv = Utils.findRequiredViewAsType(source, R.id.drivers_right_tv, "field 'drivers_right_tv'", TextView.class);
    target.remarks_right_tv = Utils.findRequiredViewAsType(source, R.id.remarks_right_tv, "field 'remarks_right_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", EditText.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DispatchingCars target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_left_tv = null;
    target.drivers_left_tv = null;
    target.remarks_left_tv = null;
    target.car_right_tv = null;
    target.drivers_right_tv = null;
    target.remarks_right_tv = null;
    target.content_tv = null;
    target.sure = null;
    target.cancel = null;
    target.progress_bar = null;
  }
}
