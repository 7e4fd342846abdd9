/*
 * Wraps the borrow_preview layout: a LinearLayout root containing a WebView and a webviewUtil
 * view. The inflate overloads create the tree and call bind, which finds both children by id and
 * passes them to the private constructor, or throws a NullPointerException naming the first absent
 * id.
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

public final class BorrowPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView borrowPreviewWebview;

  @NonNull
  public final webviewUtil webprogress;

  /**
   * Called only from bind once both children were found.
   */
  private BorrowPreviewBinding(@NonNull LinearLayout rootView, @NonNull WebView borrowPreviewWebview,
      @NonNull webviewUtil webprogress) {
    this.rootView = rootView;
    this.borrowPreviewWebview = borrowPreviewWebview;
    this.webprogress = webprogress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params for the root because attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.borrow_preview, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowPreviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id keeps its double underscore, borrow__preview_webview, while the field is
      // borrowPreviewWebview.
      id = R.id.borrow__preview_webview;
      WebView borrowPreviewWebview = rootView.findViewById(id);
      if (borrowPreviewWebview == null) {
        break missingId;
      }

      id = R.id.webprogress;
      // The assignment makes findViewById cast to webviewUtil, so a view with this id of another
      // type causes a ClassCastException.
      webviewUtil webprogress = rootView.findViewById(id);
      if (webprogress == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout for this cast.
      return new BorrowPreviewBinding((LinearLayout) rootView, borrowPreviewWebview, webprogress);
    }
    // Names the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
