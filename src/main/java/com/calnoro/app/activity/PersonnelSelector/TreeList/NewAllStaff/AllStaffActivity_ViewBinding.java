/*
 * Fills AllStaffActivity's annotated view fields by id lookup from a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root, so the
 * layout must already be set. Each lookup requires the view to exist and to have the declared
 * type. unbind nulls the target and every field, so a second unbind fails.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewAllStaff;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.Indexes.WaveSideBar;

public class AllStaffActivity_ViewBinding implements Unbinder {
  private AllStaffActivity target;

  /**
   * The decor view holds the whole content set by setContentView, so binding works only after the
   * layout has been set.
   */
  public AllStaffActivity_ViewBinding(AllStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails with an error naming the field when the id is missing or the view
   * has the wrong class. A layout without, for example, sideBar therefore fails here rather than
   * later.
   */
  public AllStaffActivity_ViewBinding(AllStaffActivity target, View source) {
    this.target = target;

    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.recyclerview_ly = Utils.findRequiredViewAsType(source, R.id.recyclerview_ly, "field 'recyclerview_ly'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
  }

  /**
   * Clearing target first makes the binding usable only once. A second call throws instead of
   * touching a released activity.
   */
  @Override
  public void unbind() {
    AllStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.no_data = null;
    target.progress_bar = null;
    target.recyclerview_ly = null;
    target.mSideBar = null;
    target.mClearEditText = null;
  }
}
