/*
 * Binds the message_preview layout, a LinearLayout root, to two required views: a WebView and a
 * view declared as webviewUtil. inflate builds the tree and bind resolves message_preview_webview
 * and then webprogress. The binding is built only when both exist; otherwise a
 * NullPointerException names the first missing id.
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

public final class MessagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView messagePreviewWebview;

  /**
   * Its declared type is webviewUtil, so the layout must put that class or a subclass at
   * R.id.webprogress, or the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final webviewUtil webprogress;

  private MessagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView messagePreviewWebview, @NonNull webviewUtil webprogress) {
    this.rootView = rootView;
    this.messagePreviewWebview = messagePreviewWebview;
    this.webprogress = webprogress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.message_preview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePreviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.message_preview_webview;
      WebView messagePreviewWebview = rootView.findViewById(R.id.message_preview_webview);
      if (messagePreviewWebview == null) {
        break missingId;
      }

      id = R.id.webprogress;
      webviewUtil webprogress = rootView.findViewById(R.id.webprogress);
      if (webprogress == null) {
        break missingId;
      }

      // Both views have been found here, and only the root cast to LinearLayout remains able to
      // fail.
      return new MessagePreviewBinding((LinearLayout) rootView, messagePreviewWebview, webprogress);
    }
    // id is message_preview_webview if the first lookup failed and webprogress if only the second
    // did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
