/*
 * Fills the MyWorkPermit screen's view fields by looking each one up by id under a root view, and
 * clears them all again on unbind. The one-argument constructor uses the activity window's decor
 * view as that root, so it must run after the layout is set. Each lookup requires the view to
 * exist and have the stated type; otherwise binding fails with an error naming the field.
 */
package com.calnoro.app.activity.MyStep;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class MyWorkPermit_ViewBinding implements Unbinder {
  /**
   * The bound screen; it becomes null once unbind has run, which marks this binding as spent.
   */
  private MyWorkPermit target;

  public MyWorkPermit_ViewBinding(MyWorkPermit target) {
    // The decor view is the window's top view, so every id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public MyWorkPermit_ViewBinding(MyWorkPermit target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", CardView.class);
    target.headImgView = Utils.findRequiredViewAsType(source, R.id.headImgView, "field 'headImgView'", ImageView.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.topImg, "field 'topImg'", ImageView.class);
    target.bottomImg = Utils.findRequiredViewAsType(source, R.id.bottomImg, "field 'bottomImg'", ImageView.class);
    target.officialSealImgView = Utils.findRequiredViewAsType(source, R.id.officialSealImgView, "field 'officialSealImgView'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameView'", TextView.class);
    target.deptView = Utils.findRequiredViewAsType(source, R.id.deptView, "field 'deptView'", TextView.class);
    target.ghView = Utils.findRequiredViewAsType(source, R.id.ghView, "field 'ghView'", TextView.class);
    target.idView = Utils.findRequiredViewAsType(source, R.id.idView, "field 'idView'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.deptTv = Utils.findRequiredViewAsType(source, R.id.deptTv, "field 'deptTv'", TextView.class);
    target.ghTv = Utils.findRequiredViewAsType(source, R.id.ghTv, "field 'ghTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.idTv, "field 'idTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWorkPermit target = this.target;
    // A second unbind fails here instead of clearing a screen that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer holds the
    // screen.
    this.target = null;

    // Nulling every field lets the views be freed with their layout once the screen is gone; the
    // screen must not use them after this.
    target.right_tv = null;
    target.left_img = null;
    target.center_tv = null;
    target.left_layout = null;
    target.progress_bar = null;
    target.layoutRoot = null;
    target.headImgView = null;
    target.topImg = null;
    target.bottomImg = null;
    target.officialSealImgView = null;
    target.titleTv = null;
    target.nameView = null;
    target.deptView = null;
    target.ghView = null;
    target.idView = null;
    target.nameTv = null;
    target.deptTv = null;
    target.ghTv = null;
    target.idTv = null;
  }
}
