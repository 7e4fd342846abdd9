/*
 * Fills CloudPreview's package-private view fields from a view tree and clears them again. The
 * one-argument constructor uses the activity's decor view as the root. Each lookup throws, naming
 * the field, when its id is missing or the view has another type. unbind nulls every field and may
 * be called only once.
 */
package com.calnoro.app.activity.Cloud;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.WebView.webviewUtil;

public class CloudPreview_ViewBinding implements Unbinder {
  private CloudPreview target;

  @UiThread
  public CloudPreview_ViewBinding(CloudPreview target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudPreview_ViewBinding(CloudPreview target, View source) {
    this.target = target;

    // Each field is found independently by id, so the order of these assignments doesn't matter.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.cloud_preview_webview = Utils.findRequiredViewAsType(source, R.id.cloud_preview_webview, "field 'cloud_preview_webview'", WebView.class);
    // The webprogress view must be a webviewUtil, or the type check throws.
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.webprogress, "field 'progressBarView'", webviewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudPreview target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.cloud_preview_webview = null;
    target.progressBarView = null;
  }
}
