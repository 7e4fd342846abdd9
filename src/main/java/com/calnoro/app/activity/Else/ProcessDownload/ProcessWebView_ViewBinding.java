/*
 * Binds each view field of ProcessWebView from the layout by id and type, failing fast if any view
 * is missing or of the wrong type, and nulls those fields again on unbind.
 */
package com.calnoro.app.activity.Else.ProcessDownload;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.WebView.webviewUtil;

public class ProcessWebView_ViewBinding implements Unbinder {
  private ProcessWebView target;

  public ProcessWebView_ViewBinding(ProcessWebView target) {
    // Uses the window's decor view, so it works only after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProcessWebView_ViewBinding(ProcessWebView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.webprogress, "field 'progressBarView'", webviewUtil.class);
  }

  @Override
  public void unbind() {
    ProcessWebView target = this.target;
    // Unbinding can happen only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.webview = null;
    target.progressBarView = null;
  }
}
