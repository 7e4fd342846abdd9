/*
 * Bundles the views of the webview_cloud_launch_att layout behind typed fields. Both inflate
 * overloads end in bind, which takes an already inflated root, looks up each required child by id
 * and throws if one is absent, so a returned binding always holds non-null views. The root must be
 * a LinearLayout for the final cast to succeed.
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

public final class WebviewCloudLaunchAttBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final webviewUtil webprogress;

  @NonNull
  public final WebView webview;

  private WebviewCloudLaunchAttBinding(@NonNull LinearLayout rootView,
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
  public static WebviewCloudLaunchAttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewCloudLaunchAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so the parent only supplies layout parameters and the root is
    // attached by the addView below; with attachToParent true, a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.webview_cloud_launch_att, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewCloudLaunchAttBinding bind(@NonNull View rootView) {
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

      return new WebviewCloudLaunchAttBinding((LinearLayout) rootView, webprogress, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
