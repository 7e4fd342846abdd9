/*
 * Puts the four views of a MeetingWait_AFrg_NoCCFlow layout into that fragment's fields and clears
 * them again. The constructor looks up each view by id under the given root, and unbind nulls the
 * same fields once.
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

public class MeetingWait_AFrg_NoCCFlow_ViewBinding implements Unbinder {
  private MeetingWait_AFrg_NoCCFlow target;

  /**
   * Each lookup throws if source has no view with that id or the view is of another class, and the
   * quoted text names the field in the error. refreshLayout_ly is filled from R.id.refreshLayout.
   */
  public MeetingWait_AFrg_NoCCFlow_ViewBinding(MeetingWait_AFrg_NoCCFlow target, View source) {
    this.target = target;

    target.meeting_list_af = Utils.findRequiredViewAsType(source, R.id.meeting_list_af, "field 'meeting_list_af'", RecyclerView.class);
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MeetingWait_AFrg_NoCCFlow target = this.target;
    // The target reference also marks whether the views are bound, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meeting_list_af = null;
    target.refreshLayout_ly = null;
    target.no_data = null;
    target.progress_bar = null;
  }
}
