/*
 * ButterKnife view binding for CheckImgPreview. The constructor looks up each required view by id
 * in the given root, which is the window's decor view by default, and assigns it to the matching
 * field. unbind sets those fields and the stored target to null, so a second unbind throws.
 */
package com.calnoro.app.activity.Check;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class CheckImgPreview_ViewBinding implements Unbinder {
  private CheckImgPreview target;

  public CheckImgPreview_ViewBinding(CheckImgPreview target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CheckImgPreview_ViewBinding(CheckImgPreview target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong type; the quoted field
    // name is used in that error message.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckImgPreview target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.img = null;
  }
}
