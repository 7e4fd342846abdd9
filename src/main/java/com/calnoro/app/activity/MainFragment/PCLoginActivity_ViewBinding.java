/*
 * Connects PCLoginActivity's view fields to views found by ID under a root view, and clears them
 * again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root. unbind nulls every field the constructor set and may run only once.
 */
package com.calnoro.app.activity.MainFragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class PCLoginActivity_ViewBinding implements Unbinder {
  private PCLoginActivity target;

  public PCLoginActivity_ViewBinding(PCLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PCLoginActivity_ViewBinding(PCLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the ID is missing or
    // the view has another type. A layout that drops one of these IDs therefore fails at bind
    // time.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.login_bt = Utils.findRequiredViewAsType(source, R.id.login_bt, "field 'login_bt'", Button.class);
    target.cancle_login_bt = Utils.findRequiredViewAsType(source, R.id.cancle_login_bt, "field 'cancle_login_bt'", Button.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PCLoginActivity target = this.target;
    // Clearing target makes a second unbind throw here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.login_bt = null;
    target.cancle_login_bt = null;
    target.left_layout = null;
  }
}
