/*
 * Ties the webview_pending layout to one object exposing its webprogress and webview children.
 * Construction goes through bind, reached either directly with an existing root or through
 * inflate, and bind either returns a complete binding or throws. Because the constructor is
 * private, no instance can exist with a missing view.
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

public final class WebviewPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final webviewUtil webprogress;

  @NonNull
  public final WebView webview;

  private WebviewPendingBinding(@NonNull LinearLayout rootView,
      @NonNull webviewUtil webprogress, @NonNull WebView webview) {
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
  public static WebviewPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the returned root has no parent and
    // no layout parameters from one; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewPendingBinding bind(@NonNull View rootView) {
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

      // The cast is unchecked: a root that is not a LinearLayout throws ClassCastException here
      // even after both children were found.
      return new WebviewPendingBinding((LinearLayout) rootView, webprogress, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
