/*
 * ButterKnife binding for ChangePwd. The constructor finds each annotated view by id under the
 * given root and stores it in the matching activity field; unbind clears those fields again.
 */
package com.calnoro.app.activity.MyStep;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class ChangePwd_ViewBinding implements Unbinder {
  private ChangePwd target;

  public ChangePwd_ViewBinding(ChangePwd target) {
    // With no explicit root, views are looked up in the window's decor view, so setContentView
    // must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwd_ViewBinding(ChangePwd target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view is of another type.
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.old_pwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'old_pwd'", EditText.class);
    target.new_pwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'new_pwd'", EditText.class);
    target.again_new_pwd = Utils.findRequiredViewAsType(source, R.id.again_new_pwd, "field 'again_new_pwd'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePwd target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.center_tv = null;
    target.left_layout = null;
    target.right_layout = null;
    target.left_img = null;
    target.right_img = null;
    target.right_tv = null;
    target.old_pwd = null;
    target.new_pwd = null;
    target.again_new_pwd = null;
  }
}
