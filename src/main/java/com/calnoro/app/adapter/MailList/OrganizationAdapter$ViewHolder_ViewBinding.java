/*
 * Connects each view field of OrganizationAdapter.ViewHolder to the matching view inside a row,
 * and clears those fields again on unbind. The constructor runs with the row's root view, and
 * unbind can succeed only once per instance.
 */
package com.calnoro.app.adapter.MailList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public class OrganizationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrganizationAdapter.ViewHolder target;

  public OrganizationAdapter$ViewHolder_ViewBinding(OrganizationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view is not of the given class, so the row layout must contain all eight ids.
    target.icon_prent = Utils.findRequiredViewAsType(source, R.id.icon_prent, "field 'icon_prent'", LinearLayout.class);
    target.img_prent_layout = Utils.findRequiredViewAsType(source, R.id.img_prent_layout, "field 'img_prent_layout'", RelativeLayout.class);
    target.icon_child = Utils.findRequiredViewAsType(source, R.id.icon_child, "field 'icon_child'", CircleImageView.class);
    target.name_img = Utils.findRequiredViewAsType(source, R.id.name_img, "field 'name_img'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.job_number_tv = Utils.findRequiredViewAsType(source, R.id.job_number_tv, "field 'job_number_tv'", TextView.class);
    target.group_number = Utils.findRequiredViewAsType(source, R.id.group_number, "field 'group_number'", TextView.class);
    target.child_phone = Utils.findRequiredViewAsType(source, R.id.child_phone, "field 'child_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    OrganizationAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the row's views be collected even if the holder outlives them.
    target.icon_prent = null;
    target.img_prent_layout = null;
    target.icon_child = null;
    target.name_img = null;
    target.name_tv = null;
    target.job_number_tv = null;
    target.group_number = null;
    target.child_phone = null;
  }
}
