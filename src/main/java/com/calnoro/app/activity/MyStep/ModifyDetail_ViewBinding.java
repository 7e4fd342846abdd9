/*
 * ButterKnife binder for ModifyDetail. Its constructor finds each of the nine annotated views by
 * ID inside a source view and writes them into the activity's fields. unbind() later sets those
 * fields to null, and it can succeed only once.
 */
package com.calnoro.app.activity.MyStep;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.view.DelEditText;

public class ModifyDetail_ViewBinding implements Unbinder {
  private ModifyDetail target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set;
   * ModifyDetail calls setContentView before ButterKnife.bind.
   */
  public ModifyDetail_ViewBinding(ModifyDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyDetail_ViewBinding(ModifyDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing from the layout or the view is not of
    // the given class, and the quoted field name appears in that error.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", DelEditText.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ModifyDetail target = this.target;
    // A second unbind() call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.title = null;
    target.edit_tv = null;
    target.progress_bar = null;
  }
}
