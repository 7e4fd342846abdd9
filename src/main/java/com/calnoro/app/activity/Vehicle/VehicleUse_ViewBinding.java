/*
 * Binds the views of a VehicleUse screen to that activity's fields, and later clears them. The
 * constructor looks up each required view by id under a root view and assigns it to the matching
 * field. unbind() releases those references and can run only once per binding.
 */
package com.calnoro.app.activity.Vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class VehicleUse_ViewBinding implements Unbinder {
  private VehicleUse target;

  public VehicleUse_ViewBinding(VehicleUse target) {
    // With no root view given, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleUse_ViewBinding(VehicleUse target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing under the root view or the view is
    // not of the requested class, so a layout change surfaces here rather than as a later null
    // field.
    target.vehicle_use_list = Utils.findRequiredViewAsType(source, R.id.vehicle_use_list, "field 'vehicle_use_list'", RecyclerView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.vehicle_use_time = Utils.findRequiredViewAsType(source, R.id.vehicle_use_time, "field 'vehicle_use_time'", TextView.class);
    // The field name refreshLayout_ly differs from its view id refreshLayout; the quoted string is
    // the field name used in the failure message.
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VehicleUse target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so later calls hit the check above even though the
    // fields are nulled afterwards.
    this.target = null;

    target.vehicle_use_list = null;
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.title = null;
    target.no_data = null;
    target.progress_bar = null;
    target.vehicle_use_time = null;
    target.refreshLayout_ly = null;
  }
}
