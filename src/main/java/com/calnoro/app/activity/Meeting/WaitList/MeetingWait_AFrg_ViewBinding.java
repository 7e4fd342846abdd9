/*
 * Puts a list, a pull-to-refresh container, an empty-state image and a progress bar from a
 * MeetingWait_AFrg layout into that fragment's fields by id, and nulls them on unbind. The target
 * reference also marks whether the views are bound: unbind clears it first, so a second call
 * throws.
 */
package com.calnoro.app.activity.Meeting.WaitList;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class MeetingWait_AFrg_ViewBinding implements Unbinder {
  private MeetingWait_AFrg target;

  public MeetingWait_AFrg_ViewBinding(MeetingWait_AFrg target, View source) {
    this.target = target;

    target.meeting_list_af = Utils.findRequiredViewAsType(source, R.id.meeting_list_af, "field 'meeting_list_af'", RecyclerView.class);
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing the target before nulling its fields makes any later unbind fail at
    // once.
    MeetingWait_AFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meeting_list_af = null;
    target.refreshLayout_ly = null;
    target.no_data = null;
    target.progress_bar = null;
  }
}
