/*
 * Binds five views of MeetingWait_WFrg by id from its layout, using the same ids and field names
 * as the NoCCFlow binding, and unbind clears them again.
 */
package com.calnoro.app.activity.Meeting.WaitList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class MeetingWait_WFrg_ViewBinding implements Unbinder {
  private MeetingWait_WFrg target;

  public MeetingWait_WFrg_ViewBinding(MeetingWait_WFrg target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, and a failure names the field it was meant for.
    target.meeting_list_wf = Utils.findRequiredViewAsType(source, R.id.meeting_list_wf, "field 'meeting_list_wf'", RecyclerView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.best_search = Utils.findRequiredViewAsType(source, R.id.best_search, "field 'best_search'", LinearLayout.class);
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MeetingWait_WFrg target = this.target;
    // Throws if unbind is called a second time, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meeting_list_wf = null;
    target.progress_bar = null;
    target.no_data = null;
    target.best_search = null;
    target.refreshLayout_ly = null;
  }
}
