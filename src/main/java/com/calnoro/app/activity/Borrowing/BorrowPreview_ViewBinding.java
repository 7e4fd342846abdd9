/*
 * Binds the views of a BorrowPreview screen to its fields by resource id, and nulls them again on
 * unbind. Every lookup is required, so the binding must be built after the layout containing all
 * seven ids is set.
 */
package com.calnoro.app.activity.Borrowing;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.WebView.webviewUtil;

public class BorrowPreview_ViewBinding implements Unbinder {
  private BorrowPreview target;

  public BorrowPreview_ViewBinding(BorrowPreview target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public BorrowPreview_ViewBinding(BorrowPreview target, View source) {
    this.target = target;

    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.borrow__preview_webview = Utils.findRequiredViewAsType(source, R.id.borrow__preview_webview, "field 'borrow__preview_webview'", WebView.class);
    // The field name differs from its id: progressBarView is looked up under webprogress and cast
    // to webviewUtil, so that id's view must be a webviewUtil.
    target.progressBarView=Utils.findRequiredViewAsType(source, R.id.webprogress, "field 'progressBarView'", webviewUtil.class);
  }

  @Override
  public void unbind() {
    BorrowPreview target = this.target;
    // target is nulled below, so a second unbind call lands here and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_tv = null;
    target.left_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.borrow__preview_webview = null;
      target.progressBarView = null;
  }
}
