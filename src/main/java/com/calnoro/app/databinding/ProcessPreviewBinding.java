/*
 * Binds the process_preview layout, a LinearLayout root holding a WebView and a webviewUtil view,
 * both found by id in bind. The two inflate overloads create the tree from the layout resource and
 * pass its root to bind, so callers get the same checks whichever entry they use. A binding does
 * not change after construction and refers to exactly one inflated tree.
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

public final class ProcessPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView processPreviewWebview;

  /**
   * Typed as the app's own webviewUtil class, so the view with id webprogress in the layout must
   * be of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final webviewUtil webprogress;

  private ProcessPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView processPreviewWebview, @NonNull webviewUtil webprogress) {
    this.rootView = rootView;
    this.processPreviewWebview = processPreviewWebview;
    this.webprogress = webprogress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.process_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are absent only process_preview_webview is
      // named in the error.
      id = R.id.process_preview_webview;
      WebView processPreviewWebview = rootView.findViewById(id);
      if (processPreviewWebview == null) {
        break missingId;
      }

      id = R.id.webprogress;
      webviewUtil webprogress = rootView.findViewById(id);
      if (webprogress == null) {
        break missingId;
      }

      return new ProcessPreviewBinding((LinearLayout) rootView, processPreviewWebview, webprogress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
