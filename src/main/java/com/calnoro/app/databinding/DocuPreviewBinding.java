/*
 * Gives typed access to the docu_preview layout: a WebView under docu_preview_webview and a
 * webviewUtil under webprogress, both inside a LinearLayout root. inflate creates the tree and
 * passes it to bind. bind looks up each ID in turn and records the current ID so a failure can
 * name it. It builds the binding only once both views are found.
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

public final class DocuPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView docuPreviewWebview;

  @NonNull
  public final webviewUtil webprogress;

  private DocuPreviewBinding(@NonNull LinearLayout rootView, @NonNull WebView docuPreviewWebview,
      @NonNull webviewUtil webprogress) {
    this.rootView = rootView;
    this.docuPreviewWebview = docuPreviewWebview;
    this.webprogress = webprogress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocuPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no container layout params are applied and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocuPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.docu_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocuPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.docu_preview_webview;
      WebView docuPreviewWebview = rootView.findViewById(id);
      if (docuPreviewWebview == null) {
        break missingId;
      }

      id = R.id.webprogress;
      webviewUtil webprogress = rootView.findViewById(id);
      if (webprogress == null) {
        break missingId;
      }

      return new DocuPreviewBinding((LinearLayout) rootView, docuPreviewWebview, webprogress);
    }
    // Reached only by a break out of the labeled block, when id still holds the ID whose lookup
    // returned null; e.g. if docu_preview_webview is found but webprogress is not, the message
    // names webprogress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
