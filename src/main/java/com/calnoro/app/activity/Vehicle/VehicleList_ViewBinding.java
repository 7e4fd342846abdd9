/*
 * Connects the views of a VehicleList screen to its fields by resource id and releases them on
 * unbind, with target as the only shared state. Lookups search the window's decor view unless
 * another root is passed, and a missing id or a mismatched view type makes the constructor fail.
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

public class VehicleList_ViewBinding implements Unbinder {
  private VehicleList target;

  public VehicleList_ViewBinding(VehicleList target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the fields one at a time, so a failing lookup leaves the earlier fields set and the rest
   * unassigned.
   */
  public VehicleList_ViewBinding(VehicleList target, View source) {
    this.target = target;

    target.vehicle_list_view = Utils.findRequiredViewAsType(source, R.id.vehicle_list_view, "field 'vehicle_list_view'", RecyclerView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // The layout id is refreshLayout while the field is refreshLayout_ly. The quoted field name is
    // what an error for this lookup would report.
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VehicleList target = this.target;
    // Taking target into a local and nulling it first makes a second unbind throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind all eleven bound fields are null, so the activity must not touch these views
    // afterwards.
    target.vehicle_list_view = null;
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.title = null;
    target.no_data = null;
    target.progress_bar = null;
    target.refreshLayout_ly = null;
  }
}
