/*
 * Looks up the five views that SendList marks with @BindView inside an inflated layout and stores
 * them in its fields, and unbind sets those fields back to null. findRequiredViewAsType fails if
 * an id is missing or its view has the wrong type.
 */
package com.calnoro.app.activity.Document;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class SendList_ViewBinding implements Unbinder {
  private SendList target;

  public SendList_ViewBinding(SendList target, View source) {
    this.target = target;

    target.recyclerView_lv = Utils.findRequiredViewAsType(source, R.id.recyclerView_lv, "field 'recyclerView_lv'", RecyclerView.class);
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.best_search = Utils.findRequiredViewAsType(source, R.id.best_search, "field 'best_search'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SendList target = this.target;
    // target also marks whether binding is active: null means unbind has already run, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_lv = null;
    target.refreshLayout_ly = null;
    target.no_data = null;
    target.best_search = null;
    target.progress_bar = null;
  }
}
