/*
 * Binds the ceshi_activity layout, a RelativeLayout root holding a WebView. bind treats the root
 * itself as activityMain without a lookup, then finds the WebView by id; the inflate overloads
 * build the tree and delegate to bind.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class CeshiActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final WebView webview;

  /**
   * rootView and activityMain end up as the same RelativeLayout object.
   */
  private CeshiActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityMain,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeshiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeshiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout's own RelativeLayout, which bind casts.
    View root = inflater.inflate(R.layout.ceshi_activity, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeshiActivityBinding bind(@NonNull View rootView) {
    // The root layout itself is the activityMain view.
    RelativeLayout activityMain = (RelativeLayout) rootView;

    // Only the webview is looked up, so it is the only id that can appear in the exception; a root
    // that is not a RelativeLayout already failed with a ClassCastException at the cast above.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The WebView was found; both the root and activityMain argument refer to the same
      // RelativeLayout.
      return new CeshiActivityBinding((RelativeLayout) rootView, activityMain, webview);
    }
    // Builds the message from the resource name of the webview id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
