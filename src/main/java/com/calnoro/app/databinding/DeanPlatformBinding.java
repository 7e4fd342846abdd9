/*
 * Gives typed access to the dean_platform layout: its root LinearLayout, a webviewUtil view and a
 * WebView, each held in a final field. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves the two children by ID and only then calls the private constructor. bind can
 * also be applied to a tree inflated elsewhere.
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

public final class DeanPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final webviewUtil webprogress;

  @NonNull
  public final WebView webview;

  private DeanPlatformBinding(@NonNull LinearLayout rootView, @NonNull webviewUtil webprogress,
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
  public static DeanPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeanPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach true it returns the parent
    // instead of the new root. The parent still supplies layout params, and a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dean_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeanPlatformBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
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

      return new DeanPlatformBinding((LinearLayout) rootView, webprogress, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
