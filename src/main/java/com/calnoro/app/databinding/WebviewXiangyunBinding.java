/*
 * Binds the webview_xiangyun layout to typed fields for its root and four children: parentLayout,
 * viewLy, webprogress and webview. As with the other layouts, inflate delegates to bind, which
 * resolves each child in a fixed order and either returns a full binding or throws naming the
 * first child it could not find.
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

public final class WebviewXiangyunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * viewLy is typed as plain View, so any view carrying that id satisfies the lookup.
   */
  @NonNull
  public final View viewLy;

  @NonNull
  public final webviewUtil webprogress;

  @NonNull
  public final WebView webview;

  private WebviewXiangyunBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull View viewLy,
      @NonNull webviewUtil webprogress, @NonNull WebView webview) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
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
  public static WebviewXiangyunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewXiangyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_xiangyun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewXiangyunBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run parentLayout, viewLy, webprogress, webview. Example: if viewLy and webview are
    // both absent, the break after viewLy leaves id at R.id.viewLy, so only viewLy is named and
    // webview is never looked up.
    missingId: {
      id = R.id.parentLayout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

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

      return new WebviewXiangyunBinding((LinearLayout) rootView, parentLayout, viewLy, webprogress,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
