/*
 * Holds typed references to the root and two children of the webview_daily layout, filled once by
 * bind and never reassigned. inflate creates the view tree and hands its root to bind, while code
 * that already has the tree calls bind directly. getRoot returns the same LinearLayout the binding
 * was built from.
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

public final class WebviewDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final webviewUtil webprogress;

  @NonNull
  public final WebView webview;

  private WebviewDailyBinding(@NonNull LinearLayout rootView, @NonNull webviewUtil webprogress,
      @NonNull WebView webview) {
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
  public static WebviewDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewDailyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup just made, so a break leaves the block with the missing
    // view's id, and getResourceName turns it into a full resource name for the message.
    // webprogress is checked first, so when both children are absent only webprogress is named.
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

      return new WebviewDailyBinding((LinearLayout) rootView, webprogress, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
