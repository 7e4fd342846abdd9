/*
 * Binds the process_detail_form layout, a LinearLayout root with a WebView and a webviewUtil view,
 * to typed fields. Inflation leads into bind, which finds the WebView and then webprogress by ID.
 * It throws, naming the first one that is missing.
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

public final class ProcessDetailFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView processDetailForm;

  /**
   * Typed as the app's webviewUtil class, so the view with ID webprogress must be of that class.
   */
  @NonNull
  public final webviewUtil webprogress;

  private ProcessDetailFormBinding(@NonNull LinearLayout rootView,
      @NonNull WebView processDetailForm, @NonNull webviewUtil webprogress) {
    this.rootView = rootView;
    this.processDetailForm = processDetailForm;
    this.webprogress = webprogress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessDetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessDetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.process_detail_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessDetailFormBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.process_detail_form;
      WebView processDetailForm = rootView.findViewById(id);
      if (processDetailForm == null) {
        break missingId;
      }

      id = R.id.webprogress;
      // The generic findViewById casts to webviewUtil on assignment. A view of another type under
      // this ID raises ClassCastException instead of the missing-view error.
      webviewUtil webprogress = rootView.findViewById(id);
      if (webprogress == null) {
        break missingId;
      }

      return new ProcessDetailFormBinding((LinearLayout) rootView, processDetailForm, webprogress);
    }
    // Only reached after a break; id then holds process_detail_form or webprogress, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
