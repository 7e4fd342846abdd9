/*
 * Connects the AntiList activity's view fields to the views in its layout by resource id, and
 * clears them again on unbind. The one-argument constructor passes the window's decor view as the
 * root to search. The two-argument constructor does the lookups, and each one fails if its id is
 * missing or the view has a different type. unbind may run once; a second call throws.
 */
package com.calnoro.app.activity.Antibacterial;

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

public class AntiList_ViewBinding implements Unbinder {
  private AntiList target;

  public AntiList_ViewBinding(AntiList target) {
    // Searching from the decor view covers the whole window content, so every id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AntiList_ViewBinding(AntiList target, View source) {
    this.target = target;

    target.anti_list = Utils.findRequiredViewAsType(source, R.id.anti_list, "field 'anti_list'", RecyclerView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // This is the one binding where the field name, refreshLayout_ly, differs from the id it is
    // bound from, refreshLayout.
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AntiList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above instead of nulling the
    // fields a second time.
    this.target = null;

    target.anti_list = null;
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.no_data = null;
    target.progress_bar = null;
    target.refreshLayout_ly = null;
  }
}
