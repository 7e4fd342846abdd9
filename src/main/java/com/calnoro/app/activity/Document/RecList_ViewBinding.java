/*
 * Binds the five view fields of RecList from the inflated layout by id and sets them back to null
 * on unbind.
 */
package com.calnoro.app.activity.Document;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class RecList_ViewBinding implements Unbinder {
  private RecList target;

  @UiThread
  public RecList_ViewBinding(RecList target, View source) {
    this.target = target;

    // Each lookup names the field in its message and throws if the id is absent or the view has
    // another type.
    target.recyclerView_lv = Utils.findRequiredViewAsType(source, R.id.recyclerView_lv, "field 'recyclerView_lv'", RecyclerView.class);
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.best_search = Utils.findRequiredViewAsType(source, R.id.best_search, "field 'best_search'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecList target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_lv = null;
    target.refreshLayout_ly = null;
    target.no_data = null;
    target.best_search = null;
    target.progress_bar = null;
  }
}
