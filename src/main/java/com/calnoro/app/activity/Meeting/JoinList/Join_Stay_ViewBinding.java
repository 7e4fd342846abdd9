/*
 * Wires four views from an inflated layout into fields of a Join_Stay instance and clears them
 * again on unbind. The constructor must run after the layout holding these ids exists, and unbind
 * may be called only once per binding.
 */
package com.calnoro.app.activity.Meeting.JoinList;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class Join_Stay_ViewBinding implements Unbinder {
  private Join_Stay target;

  public Join_Stay_ViewBinding(Join_Stay target, View source) {
    this.target = target;

    target.meeting_join_stay = Utils.findRequiredViewAsType(source, R.id.meeting_join_stay, "field 'meeting_join_stay'", RecyclerView.class);
    // The refreshLayout_ly field is filled from the view with id refreshLayout. Like every lookup
    // here, it throws if source lacks the id or the view has another type.
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    Join_Stay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meeting_join_stay = null;
    target.refreshLayout_ly = null;
    target.no_data = null;
    target.progress_bar = null;
  }
}
