/*
 * Binds CloudListNew's views: it looks up each view by id in a root view, assigns it to the
 * matching field and nulls all of those fields again in unbind.
 */
package com.calnoro.app.activity.Cloud;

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

public class CloudListNew_ViewBinding implements Unbinder {
  private CloudListNew target;

  /**
   * Uses the target's window decor view as the root, so every id is looked up in the whole window.
   */
  public CloudListNew_ViewBinding(CloudListNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below needs the view to exist and to have the given class, otherwise it throws;
   * this includes the custom ClearEditText assigned to search_tv.
   */
  public CloudListNew_ViewBinding(CloudListNew target, View source) {
    this.target = target;

    target.cloud_list_view = Utils.findRequiredViewAsType(source, R.id.cloud_list_view, "field 'cloud_list_view'", RecyclerView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.cloud_upload = Utils.findRequiredViewAsType(source, R.id.cloud_upload, "field 'cloud_upload'", LinearLayout.class);
    target.cloud_edit = Utils.findRequiredViewAsType(source, R.id.cloud_edit, "field 'cloud_edit'", LinearLayout.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.edi_tv = Utils.findRequiredViewAsType(source, R.id.edi_tv, "field 'edi_tv'", TextView.class);
    target.left_tv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'left_tv'", TextView.class);
    target.center_tv_file = Utils.findRequiredViewAsType(source, R.id.center_tv_file, "field 'center_tv_file'", TextView.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.all_layout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'all_layout'", LinearLayout.class);
    target.all_img = Utils.findRequiredViewAsType(source, R.id.all_img, "field 'all_img'", ImageView.class);
    target.all_tv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    // The id title is bound to a LinearLayout, not to a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.search_tv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'search_tv'", ClearEditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
    target.search_ly = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'search_ly'", LinearLayout.class);
    target.best_search = Utils.findRequiredViewAsType(source, R.id.best_search, "field 'best_search'", LinearLayout.class);
    // The field is named refreshLayout_ly, but it is bound to the id refreshLayout.
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.write_news_layout = Utils.findRequiredViewAsType(source, R.id.write_news_layout, "field 'write_news_layout'", LinearLayout.class);
    target.write_notice_layout = Utils.findRequiredViewAsType(source, R.id.write_notice_layout, "field 'write_notice_layout'", LinearLayout.class);
    target.write_announcement_layout = Utils.findRequiredViewAsType(source, R.id.write_announcement_layout, "field 'write_announcement_layout'", LinearLayout.class);
    target.write_email_layout = Utils.findRequiredViewAsType(source, R.id.write_email_layout, "field 'write_email_layout'", LinearLayout.class);
    // The field mLayoutDelete is bound to the id delete_layout.
    target.mLayoutDelete = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'mLayoutDelete'", LinearLayout.class);
    // The field mLlMycollectionBottomDialog is bound to the id ll_mycollection_bottom_dialog.
    target.mLlMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_mycollection_bottom_dialog, "field 'mLlMycollectionBottomDialog'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CloudListNew target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer holds on to the target.
    this.target = null;

    // Each field assigned in the constructor is set back to null here, so that after unbind the
    // target holds no reference to its views.
    target.cloud_list_view = null;
    target.progress_bar = null;
    target.left_img = null;
    target.cloud_upload = null;
    target.cloud_edit = null;
    target.center_tv = null;
    target.edi_tv = null;
    target.left_tv = null;
    target.center_tv_file = null;
    target.left_layout = null;
    target.all_layout = null;
    target.all_img = null;
    target.all_tv = null;
    target.right_img = null;
    target.title = null;
    target.no_data = null;
    target.search_tv = null;
    target.search = null;
    target.search_ly = null;
    target.best_search = null;
    target.refreshLayout_ly = null;
    target.write_news_layout = null;
    target.write_notice_layout = null;
    target.write_announcement_layout = null;
    target.write_email_layout = null;
    target.mLayoutDelete = null;
    target.mLlMycollectionBottomDialog = null;
  }
}
