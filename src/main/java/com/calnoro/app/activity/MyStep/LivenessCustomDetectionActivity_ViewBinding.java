/*
 * ButterKnife view binding for LivenessCustomDetectionActivity. It fills the six header views, the
 * FrameLayout with id surface_layout as mPreviewContainer, and the again and sure buttons, then
 * nulls all nine in unbind. Each lookup is required, so a layout that lacks any id or uses another
 * view type fails when binding.
 */
package com.calnoro.app.activity.MyStep;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class LivenessCustomDetectionActivity_ViewBinding implements Unbinder {
  private LivenessCustomDetectionActivity target;

  @UiThread
  public LivenessCustomDetectionActivity_ViewBinding(LivenessCustomDetectionActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivenessCustomDetectionActivity_ViewBinding(LivenessCustomDetectionActivity target,
      View source) {
    this.target = target;

    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    // Field and id names differ here: the container with id surface_layout is stored as
    // mPreviewContainer.
    target.mPreviewContainer = Utils.findRequiredViewAsType(source, R.id.surface_layout, "field 'mPreviewContainer'", FrameLayout.class);
    target.again_bt = Utils.findRequiredViewAsType(source, R.id.again_bt, "field 'again_bt'", Button.class);
    target.sure_bt = Utils.findRequiredViewAsType(source, R.id.sure_bt, "field 'sure_bt'", Button.class);
  }

  @Override
  public void unbind() {
    LivenessCustomDetectionActivity target = this.target;
    // A second unbind fails fast. Clearing the fields afterwards drops the activity's references
    // to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.mPreviewContainer = null;
    target.again_bt = null;
    target.sure_bt = null;
  }
}
