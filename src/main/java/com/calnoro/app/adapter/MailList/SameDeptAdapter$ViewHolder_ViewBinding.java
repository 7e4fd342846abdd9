/*
 * Connects a SameDeptAdapter.ViewHolder to its row views. The constructor looks up four views by
 * id and assigns them to the holder's fields, and unbind sets those fields back to null. Each
 * lookup is required, so construction fails if the row layout lacks one of these ids.
 */
package com.calnoro.app.adapter.MailList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public class SameDeptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SameDeptAdapter.ViewHolder target;

  public SameDeptAdapter$ViewHolder_ViewBinding(SameDeptAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name_img = Utils.findRequiredViewAsType(source, R.id.name_img, "field 'name_img'", TextView.class);
    target.icon_child = Utils.findRequiredViewAsType(source, R.id.icon_child, "field 'icon_child'", CircleImageView.class);
    target.mail_list_dept_name = Utils.findRequiredViewAsType(source, R.id.mail_list_dept_name, "field 'mail_list_dept_name'", TextView.class);
    target.mail_list_dept_phone = Utils.findRequiredViewAsType(source, R.id.mail_list_dept_phone, "field 'mail_list_dept_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    SameDeptAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_img = null;
    target.icon_child = null;
    target.mail_list_dept_name = null;
    target.mail_list_dept_phone = null;
  }
}
