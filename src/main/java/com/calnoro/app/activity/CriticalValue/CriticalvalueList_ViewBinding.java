/*
 * Binds the views of CriticalvalueList by id, using ButterKnife's Utils.findRequiredViewAsType to
 * find each one in a source view and cast it to its field type. The one-argument constructor uses
 * the activity window's decor view as the source. unbind() nulls every bound field and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.calnoro.app.activity.CriticalValue;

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

public class CriticalvalueList_ViewBinding implements Unbinder {
  private CriticalvalueList target;

  @UiThread
  public CriticalvalueList_ViewBinding(CriticalvalueList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CriticalvalueList_ViewBinding(CriticalvalueList target, View source) {
    this.target = target;

    // The quoted field description goes into the error raised when a required id is not found in
    // source.
    target.critical_list = Utils.findRequiredViewAsType(source, R.id.critical_list, "field 'critical_list'", RecyclerView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // The layout id refreshLayout is bound to the field refreshLayout_ly, so the id and field name
    // differ here.
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CriticalvalueList target = this.target;
    // target also serves as the bound flag: it becomes null only through unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.critical_list = null;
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
