/*
 * Looks up RankingListFrag's four views in a given root view and assigns them to its fields, then
 * nulls those fields again in unbind.
 */
package com.calnoro.app.activity.Check.PunchDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class RankingListFrag_ViewBinding implements Unbinder {
  private RankingListFrag target;

  /**
   * Each lookup fails with an exception if the id is missing or the view has another type; note
   * that refreshLayout_ly is bound to the id refreshLayout.
   */
  public RankingListFrag_ViewBinding(RankingListFrag target, View source) {
    this.target = target;

    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.recyclerView_ly = Utils.findRequiredViewAsType(source, R.id.recyclerView_ly, "field 'recyclerView_ly'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankingListFrag target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_ly = null;
    target.progress_bar = null;
    target.no_data = null;
    target.recyclerView_ly = null;
  }
}
