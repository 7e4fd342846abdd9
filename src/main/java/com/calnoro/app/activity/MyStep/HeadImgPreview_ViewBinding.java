/*
 * ButterKnife view binding for HeadImgPreview. It assigns the six header views and the img
 * ImageView from the root by id, and clears all seven on unbind. Unlike the HeadImgPreviewNew
 * binding, it also fills img.
 */
package com.calnoro.app.activity.MyStep;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class HeadImgPreview_ViewBinding implements Unbinder {
  private HeadImgPreview target;

  @UiThread
  public HeadImgPreview_ViewBinding(HeadImgPreview target) {
    // Without an explicit root, the decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadImgPreview_ViewBinding(HeadImgPreview target, View source) {
    this.target = target;

    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    // img is required here, so the layout HeadImgPreview uses must contain R.id.img as an
    // ImageView, or binding throws.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    HeadImgPreview target = this.target;
    // A second unbind throws, because target is cleared before the view fields are.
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
