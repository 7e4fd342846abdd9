/*
 * Binds the cloud_preview layout: a WebView for the file preview plus a progress view of the app's
 * own webviewUtil type, under a LinearLayout root. inflate builds the layout and passes its root
 * to bind. bind checks both children by id and either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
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

/**
 * Cloud file preview
 */
public final class CloudPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout with another root
   * type throws ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Web view showing the file preview
   */
  @NonNull public final WebView cloudPreviewWebview;

  /**
   * Looked up by R.id.webprogress. If the view with that id is not a webviewUtil, assigning the
   * result of findViewById throws ClassCastException.
   */
  @NonNull public final webviewUtil webprogress;

  private CloudPreviewBinding(@NonNull LinearLayout rootView, @NonNull WebView cloudPreviewWebview,
      @NonNull webviewUtil webprogress) {
    this.rootView = rootView;
    this.cloudPreviewWebview = cloudPreviewWebview;
    this.webprogress = webprogress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when attachToParent is true, so that bind receives the
    // layout root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cloud_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cloud_preview_webview;
      WebView cloudPreviewWebview = rootView.findViewById(id);
      if (cloudPreviewWebview == null) {
        break missingId;
      }

      id = R.id.webprogress;
      webviewUtil webprogress = rootView.findViewById(id);
      if (webprogress == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new CloudPreviewBinding((LinearLayout) rootView, cloudPreviewWebview, webprogress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that failed: R.id.webprogress if only the progress view is absent,
    // or R.id.cloud_preview_webview if the WebView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
