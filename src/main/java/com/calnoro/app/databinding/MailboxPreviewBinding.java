/*
 * Wraps an inflated mailbox_preview layout in an object with typed fields for its LinearLayout
 * root, a WebView and a webviewUtil. Both inflate overloads end in bind. bind finds each child by
 * ID and builds an instance only when every lookup succeeds, so the fields of a binding are never
 * null.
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

public final class MailboxPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mailboxPreviewWebview;

  @NonNull
  public final webviewUtil webprogress;

  private MailboxPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView mailboxPreviewWebview, @NonNull webviewUtil webprogress) {
    this.rootView = rootView;
    this.mailboxPreviewWebview = mailboxPreviewWebview;
    this.webprogress = webprogress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching happens below. Passing
    // attachToParent true with a null parent therefore fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mailbox_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mailbox_preview_webview;
      // The generic result of findViewById is cast on assignment, so a view with this ID that is
      // not a WebView throws ClassCastException before the null check runs.
      WebView mailboxPreviewWebview = rootView.findViewById(id);
      if (mailboxPreviewWebview == null) {
        break missingId;
      }

      id = R.id.webprogress;
      webviewUtil webprogress = rootView.findViewById(id);
      if (webprogress == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new MailboxPreviewBinding((LinearLayout) rootView, mailboxPreviewWebview,
          webprogress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
