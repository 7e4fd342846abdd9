/*
 * Fills CheckMyGroup's @BindView fields from the view tree and clears them again on unbind. The
 * one-argument constructor uses the activity's decor view as the root. The two-argument
 * constructor looks up each id with Utils.findRequiredViewAsType, which throws if the view is
 * missing or has another type. unbind nulls every field once; a second call throws.
 */
package com.calnoro.app.activity.Check;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class CheckMyGroup_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null to mark them cleared.
   */
  private CheckMyGroup target;

  @UiThread
  public CheckMyGroup_ViewBinding(CheckMyGroup target) {
    // The decor view is the window's root, so the lookup covers the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckMyGroup_ViewBinding(CheckMyGroup target, View source) {
    this.target = target;

    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    // The field is refreshLayout_ly, but the layout id is refreshLayout.
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.recyclerView_ly = Utils.findRequiredViewAsType(source, R.id.recyclerView_ly, "field 'recyclerView_ly'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckMyGroup target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.refreshLayout_ly = null;
    target.recyclerView_ly = null;
    target.no_data = null;
    target.progress_bar = null;
  }
}
