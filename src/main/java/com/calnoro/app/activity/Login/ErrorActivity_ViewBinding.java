/*
 * Connects ErrorActivity's annotated fields to the views in its window and later releases them.
 * The one-argument constructor searches the whole decor view. unbind clears every field so that a
 * finished activity no longer holds its views.
 */
package com.calnoro.app.activity.Login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class ErrorActivity_ViewBinding implements Unbinder {
  private ErrorActivity target;

  public ErrorActivity_ViewBinding(ErrorActivity target) {
    // The decor view only holds the layout after setContentView, so this binding must be created
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  public ErrorActivity_ViewBinding(ErrorActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, and the
    // quoted field name appears in that error.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.restartBnt = Utils.findRequiredViewAsType(source, R.id.restartBnt, "field 'restartBnt'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finishBtn, "field 'finishBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorActivity target = this.target;
    // Calling unbind a second time on the same binding fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.restartBnt = null;
    target.finishBtn = null;
  }
}
