/*
 * Binds the webview_all layout, a LinearLayout root holding a plain View, a view of the app's
 * webviewUtil type and a WebView, to an immutable holder. inflate creates the tree and passes it
 * to bind. bind finds the three children by ID and throws, naming the first absent ID, if any is
 * missing.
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

public final class WebviewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class declared with the ID viewLy passes the lookup.
   */
  @NonNull
  public final View viewLy;

  /**
   * The app's webviewUtil type; the layout must declare the view with that class, or the
   * assignment in bind throws a cast error.
   */
  @NonNull
  public final webviewUtil webprogress;

  @NonNull
  public final WebView webview;

  private WebviewAllBinding(@NonNull LinearLayout rootView, @NonNull View viewLy,
      @NonNull webviewUtil webprogress, @NonNull WebView webview) {
    this.rootView = rootView;
    this.viewLy = viewLy;
    this.webprogress = webprogress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachToRoot is false so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.webview_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewAllBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with its ID in id. A tree missing only webview passes two
    // checks before failing.
    missingId: {
      id = R.id.viewLy;
      View viewLy = rootView.findViewById(id);
      if (viewLy == null) {
        break missingId;
      }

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

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new WebviewAllBinding((LinearLayout) rootView, viewLy, webprogress, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
