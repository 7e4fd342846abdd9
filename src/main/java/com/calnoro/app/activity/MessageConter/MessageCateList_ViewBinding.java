/*
 * Copies the views of a MessageCateList screen into its fields by id, and releases them again, in
 * the ButterKnife Unbinder form. The one-argument constructor searches the activity window's decor
 * view; the two-argument one searches under the given root. Utils.findRequiredViewAsType throws,
 * naming the field, if a view is absent or of another type, so the layout must contain every id
 * listed. unbind nulls the same fields and may run only once.
 */
package com.calnoro.app.activity.MessageConter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class MessageCateList_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private MessageCateList target;

  public MessageCateList_ViewBinding(MessageCateList target) {
    // The decor view is the window's root, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCateList_ViewBinding(MessageCateList target, View source) {
    this.target = target;

    target.message_cate_view = Utils.findRequiredViewAsType(source, R.id.message_cate_view, "field 'message_cate_view'", RecyclerView.class);
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    target.mSelectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'mSelectAll'", TextView.class);
    // Here and for refreshLayout_ly the field name differs from the id (ll_edit_bottom_dialog and
    // refreshLayout); renaming an id means changing the R.id here, not the field.
    target.mLlMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_edit_bottom_dialog, "field 'mLlMycollectionBottomDialog'", LinearLayout.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.create = Utils.findRequiredViewAsType(source, R.id.create, "field 'create'", FloatingActionButton.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.search_tv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'search_tv'", EditText.class);
    target.best_search = Utils.findRequiredViewAsType(source, R.id.best_search, "field 'best_search'", LinearLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
    target.search_ly = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'search_ly'", LinearLayout.class);
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageCateList target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference to the activity before the fields below are cleared.
    this.target = null;

    // Nulls exactly the eighteen fields bound in the constructor; a field added there must also be
    // cleared here.
    target.message_cate_view = null;
    target.mTvSelectNum = null;
    target.mBtnDelete = null;
    target.mSelectAll = null;
    target.mLlMycollectionBottomDialog = null;
    target.right_tv = null;
    target.left_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.create = null;
    target.progress_bar = null;
    target.no_data = null;
    target.search_tv = null;
    target.best_search = null;
    target.search = null;
    target.search_ly = null;
    target.refreshLayout_ly = null;
  }
}
