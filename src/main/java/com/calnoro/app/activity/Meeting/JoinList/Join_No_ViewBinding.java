/*
 * Looks up the fragment's four views by id in the inflated layout and stores them in its fields,
 * and unbind sets those fields back to null. Once unbind has run, calling it again throws.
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

public class Join_No_ViewBinding implements Unbinder {
  private Join_No target;

  public Join_No_ViewBinding(Join_No target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // or the view has another type.
    target.meeting_join_no = Utils.findRequiredViewAsType(source, R.id.meeting_join_no, "field 'meeting_join_no'", RecyclerView.class);
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    Join_No target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any repeated call reaches the check above.
    this.target = null;

    target.meeting_join_no = null;
    target.refreshLayout_ly = null;
    target.no_data = null;
    target.progress_bar = null;
  }
}
