/*
 * Fills the activity's annotated view fields by looking each id up in a root view, and clears them
 * again in unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws, naming the
 * field, when the view is missing or of another type.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewPost;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class PostTreeListActivity_ViewBinding implements Unbinder {
  private PostTreeListActivity target;

  public PostTreeListActivity_ViewBinding(PostTreeListActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run; onCreate binds after it.
    this(target, target.getWindow().getDecorView());
  }

  public PostTreeListActivity_ViewBinding(PostTreeListActivity target, View source) {
    this.target = target;

    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PostTreeListActivity target = this.target;
    // A second unbind throws; target is cleared first so the binding stops referencing the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.no_data = null;
    target.progress_bar = null;
    target.recyclerview = null;
  }
}
