/*
 * Fills MailBoxPreview's header, WebView and progress fields from an inflated view tree and nulls
 * them again in unbind, which can run only once per binder.
 */
package com.calnoro.app.activity.MailBox;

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

public class MailBoxPreview_ViewBinding implements Unbinder {
  private MailBoxPreview target;

  @UiThread
  public MailBoxPreview_ViewBinding(MailBoxPreview target) {
    // The decor view holds the content set by setContentView, so this overload works only after
    // the layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailBoxPreview_ViewBinding(MailBoxPreview target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class, and the error
    // quotes the field name. The target fields are assigned directly, so they must not be private.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.mailbox_preview_webview = Utils.findRequiredViewAsType(source, R.id.mailbox_preview_webview, "field 'mailbox_preview_webview'", WebView.class);
    // The progress field is found under R.id.webprogress and must be a webviewUtil view for the
    // cast to succeed.
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.webprogress, "field 'progressBarView'", webviewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailBoxPreview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_tv = null;
    target.left_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.mailbox_preview_webview = null;
    target.progressBarView = null;
  }
}
