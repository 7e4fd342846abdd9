/*
 * Looks up the fragment's four bound views in the inflated layout and assigns them to its fields,
 * then nulls those fields again when unbind is called.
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

/**
 * Provides unbinding for {@link Join_Already}
 */
public class Join_Already_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private Join_Already target;

  public Join_Already_ViewBinding(Join_Already target, View source) {
    this.target = target;

    // Fails when the id is missing or holds another view type; the quoted field name goes into
    // that failure message.
    target.meeting_join_already = Utils.findRequiredViewAsType(source, R.id.meeting_join_already, "field 'meeting_join_already'", RecyclerView.class);
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    Join_Already target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meeting_join_already = null;
    target.refreshLayout_ly = null;
    target.no_data = null;
    target.progress_bar = null;
  }
}
