/*
 * Butter Knife binding for DeptTreeListActivity: it finds each annotated view by id in the
 * activity's layout and assigns it to the matching field, and unbind() clears those fields again.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewDept;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class DeptTreeListActivity_ViewBinding implements Unbinder {
  private DeptTreeListActivity target;

  public DeptTreeListActivity_ViewBinding(DeptTreeListActivity target) {
    // Searches from the window's decor view, so it only works after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  public DeptTreeListActivity_ViewBinding(DeptTreeListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the error
    // message names the field.
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeptTreeListActivity target = this.target;
    // Calling unbind twice throws; the target is cleared first, so later calls fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.no_data = null;
    target.progress_bar = null;
    target.recyclerview = null;
  }
}
