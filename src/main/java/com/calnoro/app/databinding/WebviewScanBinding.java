/*
 * Gives the webview_scan layout a typed handle: the LinearLayout root plus its webprogress and
 * webview children. inflate builds the tree, optionally adds it to a parent, and delegates to
 * bind, which resolves both children and rejects a tree lacking either one.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.WebView.webviewUtil;

public final class WebviewScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final webviewUtil webprogress;

  @NonNull
  public final WebView webview;

  private WebviewScanBinding(@NonNull LinearLayout rootView, @NonNull webviewUtil webprogress,
      @NonNull WebView webview) {
    // Only bind calls this, after both lookups succeeded, so none of the final fields is ever
    // null.
    this.rootView = rootView;
    this.webprogress = webprogress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so the views need not be direct
   * children of the root; the first id that cannot be found is reported by its resource name in
   * the thrown NullPointerException.
   */
  @NonNull
  public static WebviewScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webprogress;
      webviewUtil webprogress = rootView.findViewById(id);
      if (webprogress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new WebviewScanBinding((LinearLayout) rootView, webprogress, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
