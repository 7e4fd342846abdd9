/*
 * Finds the four views that OrganizationFragment marks with @BindView in the inflated layout and
 * assigns them to its fields; unbind sets the same fields back to null. Each lookup requires the
 * id to exist and the view to have the stated type, so a layout that does not match fails when
 * binding, not on later use.
 */
package com.calnoro.app.activity.MailList;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class OrganizationFragment_ViewBinding implements Unbinder {
  private OrganizationFragment target;

  public OrganizationFragment_ViewBinding(OrganizationFragment target, View source) {
    this.target = target;

    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    target.mail_list_organization_lv = Utils.findRequiredViewAsType(source, R.id.mail_list_organization_lv, "field 'mail_list_organization_lv'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OrganizationFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_ly = null;
    target.mail_list_organization_lv = null;
    target.no_data = null;
    target.progress_bar = null;
  }
}
