/*
 * Builds a typed holder for layout meeting_my_detail_preview, a LinearLayout root holding a single
 * WebView under R.id.mailbox_my_preview_webview. inflate passes the new tree to bind. bind either
 * finds that WebView and wraps it with the root or throws a NullPointerException naming the
 * missing id.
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

public final class MeetingMyDetailPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mailboxMyPreviewWebview;

  private MeetingMyDetailPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView mailboxMyPreviewWebview) {
    this.rootView = rootView;
    this.mailboxMyPreviewWebview = mailboxMyPreviewWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMyDetailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMyDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_my_detail_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMyDetailPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With a single lookup, the break is taken only when the WebView is absent, so the throw below
    // always names mailbox_my_preview_webview.
    missingId: {
      id = R.id.mailbox_my_preview_webview;
      WebView mailboxMyPreviewWebview = rootView.findViewById(id);
      if (mailboxMyPreviewWebview == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; another root type fails here even
      // though the WebView was found.
      return new MeetingMyDetailPreviewBinding((LinearLayout) rootView, mailboxMyPreviewWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
