/*
 * Binds the draft_webview layout: a LinearLayout root holding a WebView and a webviewUtil view.
 * bind looks up both by ID and builds the holder, while the inflate overloads only create the view
 * tree and pass it on.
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
 * Expanded binding for layout 'draft_webview'.
 */
public final class DraftWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as webviewUtil, so the lookup in bind returns the view as that type. If the view with
   * this ID is of another class, the assignment throws ClassCastException.
   */
  @NonNull
  public final webviewUtil webprogress;

  @NonNull
  public final WebView webview;

  private DraftWebviewBinding(@NonNull LinearLayout rootView, @NonNull webviewUtil webprogress,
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
  public static DraftWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the next step does any attaching.
    View root = inflater.inflate(R.layout.draft_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, with id naming the
    // missing view.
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

      return new DraftWebviewBinding((LinearLayout) rootView, webprogress, webview);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
