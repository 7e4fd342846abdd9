/*
 * Fills the view fields of a TransferCloudList activity from its inflated layout and clears them
 * again on unbind(). Construction looks up every view at once, so the layout must already be set
 * on the window or on the given source view. Each binding can be unbound only once, and afterwards
 * the activity's view fields are null.
 */
package com.calnoro.app.activity.TransferCloud;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class TransferCloudList_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); null afterwards marks the binding as already cleared.
   */
  private TransferCloudList target;

  @UiThread
  public TransferCloudList_ViewBinding(TransferCloudList target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferCloudList_ViewBinding(TransferCloudList target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent under source
    // or the view is not of the given class, so a layout missing any of these thirteen ids cannot
    // be bound.
    target.transfer_cloud_list_view = Utils.findRequiredViewAsType(source, R.id.transfer_cloud_list_view, "field 'transfer_cloud_list_view'", RecyclerView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.left_tv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'left_tv'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    // Field names need not match ids: this field and refreshLayout_ly are filled from
    // ll_edit_bottom_dialog and refreshLayout.
    target.mLlMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_edit_bottom_dialog, "field 'mLlMycollectionBottomDialog'", LinearLayout.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferCloudList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind() hits the check above and throws instead of
    // running again.
    this.target = null;

    target.transfer_cloud_list_view = null;
    target.progress_bar = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.left_tv = null;
    target.right_tv = null;
    target.left_layout = null;
    target.right_layout = null;
    target.no_data = null;
    target.mLlMycollectionBottomDialog = null;
    target.mBtnDelete = null;
    target.refreshLayout_ly = null;
  }
}
