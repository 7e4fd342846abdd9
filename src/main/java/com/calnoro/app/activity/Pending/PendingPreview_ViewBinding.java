/*
 * Finds the title-bar views, the WebView and the progress view of a PendingPreview screen in a
 * view tree and assigns them to its fields. Each lookup throws if the id is absent or the view has
 * another type, and the one-argument constructor searches the decor view, so the layout must
 * already be set. unbind clears every field and may run only once.
 */
package com.calnoro.app.activity.Pending;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.WebView.webviewUtil;

public class PendingPreview_ViewBinding implements Unbinder {
    private PendingPreview target;

    public PendingPreview_ViewBinding(PendingPreview target) {
        // The search root is the whole window, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public PendingPreview_ViewBinding(PendingPreview target, View source) {
        this.target = target;
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        // The view with id webprogress must be of type webviewUtil, or the lookup throws.
        target.progressBarView = Utils.findRequiredViewAsType(source, R.id.webprogress, "field 'progressBarView'", webviewUtil.class);
    }

    @Override
    public void unbind() {
        // this.target is nulled before the fields, so a second unbind throws instead of clearing
        // again.
        PendingPreview target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
