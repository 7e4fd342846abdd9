/*
 * Binds the critical value web page, a LinearLayout root holding a ProgressBar and a WebView.
 * inflate builds the layout and passes its root to bind. bind finds both children by id, then
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * Critical value web page
 */
public final class CriticalvalueBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Bound from R.id.progressBar and required.
   */
  @NonNull public final ProgressBar progressBar;

  /**
   * Bound from R.id.webview and required.
   */
  @NonNull public final WebView webview;

  private CriticalvalueBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CriticalvalueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriticalvalueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.criticalvalue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriticalvalueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This layout uses R.id.progressBar, not R.id.progress_bar as in the list layouts. They are
      // two different resource ids, so renaming one in XML breaks only the bindings that use it.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a LinearLayout fails the cast
      // here with ClassCastException.
      return new CriticalvalueBinding((LinearLayout) rootView, progressBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
