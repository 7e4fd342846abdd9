/*
 * Fills PublicGroup's four annotated view fields by looking up each id in the given source view
 * and casting it to the field's type, then empties them again on unbind. The constructor fails
 * when an id is absent or the view has another type, and the error message names the field.
 */
package com.calnoro.app.activity.MailList.CommonGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class PublicGroup_ViewBinding implements Unbinder {
  private PublicGroup target;

  @UiThread
  public PublicGroup_ViewBinding(PublicGroup target, View source) {
    this.target = target;

    target.recyclerView_lv = Utils.findRequiredViewAsType(source, R.id.recyclerView_lv, "field 'recyclerView_lv'", RecyclerView.class);
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicGroup target = this.target;
    // Target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_lv = null;
    target.refreshLayout_ly = null;
    target.no_data = null;
    target.progress_bar = null;
  }
}
