/*
 * Looks up each of CheckAllGroup's thirteen view fields by resource id when constructed, and nulls
 * all of them on unbind. Every lookup is required, so the layout must contain each id with a
 * matching view type, including the ClearEditText search box and the SmartRefreshLayout list
 * container.
 */
package com.calnoro.app.activity.Check;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;
import com.calnoro.app.utils.Indexes.ClearEditText;

public class CheckAllGroup_ViewBinding implements Unbinder {
  private CheckAllGroup target;

  public CheckAllGroup_ViewBinding(CheckAllGroup target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckAllGroup_ViewBinding(CheckAllGroup target, View source) {
    this.target = target;

    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.search_ly = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'search_ly'", LinearLayout.class);
    target.search_tv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'search_tv'", ClearEditText.class);
    target.close_tv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'close_tv'", TextView.class);
    // The field refreshLayout_ly is bound to the id refreshLayout; the two names differ, and the
    // view there must be a SmartRefreshLayout.
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.recyclerView_ly = Utils.findRequiredViewAsType(source, R.id.recyclerView_ly, "field 'recyclerView_ly'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CheckAllGroup target = this.target;
    // A second unbind throws here, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.search_ly = null;
    target.search_tv = null;
    target.close_tv = null;
    target.refreshLayout_ly = null;
    target.recyclerView_ly = null;
    target.no_data = null;
    target.progress_bar = null;
  }
}
