/*
 * Connects each view field of TograntMain to its view in the layout and releases them again. The
 * constructor looks up every field by id under a root view, and unbind sets them all to null.
 * unbind may run only once per binding.
 */
package com.calnoro.app.activity.ToGrant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class TograntMain_ViewBinding implements Unbinder {
  private TograntMain target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public TograntMain_ViewBinding(TograntMain target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an error naming the field when the id is absent or the view has another
   * class.
   */
  public TograntMain_ViewBinding(TograntMain target, View source) {
    this.target = target;

    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.main_dept = Utils.findRequiredViewAsType(source, R.id.main_dept, "field 'main_dept'", TextView.class);
    target.to_grant_state = Utils.findRequiredViewAsType(source, R.id.to_grant_state, "field 'to_grant_state'", TextView.class);
    target.to_grant_date = Utils.findRequiredViewAsType(source, R.id.to_grant_date, "field 'to_grant_date'", TextView.class);
    target.to_grant_rec_date = Utils.findRequiredViewAsType(source, R.id.to_grant_rec_date, "field 'to_grant_rec_date'", TextView.class);
    target.to_grant_mode = Utils.findRequiredViewAsType(source, R.id.to_grant_mode, "field 'to_grant_mode'", TextView.class);
    target.change_layout = Utils.findRequiredViewAsType(source, R.id.change_layout, "field 'change_layout'", TextView.class);
    target.cancel_layout = Utils.findRequiredViewAsType(source, R.id.cancel_layout, "field 'cancel_layout'", TextView.class);
  }

  @Override
  public void unbind() {
    TograntMain target = this.target;
    // target is cleared before the fields, so a second call throws rather than silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its views after unbinding.
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.layout1 = null;
    target.layout2 = null;
    target.main_dept = null;
    target.to_grant_state = null;
    target.to_grant_date = null;
    target.to_grant_rec_date = null;
    target.to_grant_mode = null;
    target.change_layout = null;
    target.cancel_layout = null;
  }
}
