/*
 * Binds the docu_form layout, holding a WebView and a webviewUtil view found by ID under a
 * LinearLayout root. Inflation and binding are split, so an already inflated tree can be wrapped
 * too. bind resolves docu_form first, then webprogress, and throws a NullPointerException naming
 * whichever is absent first.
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

public final class DocuFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView docuForm;

  @NonNull
  public final webviewUtil webprogress;

  private DocuFormBinding(@NonNull LinearLayout rootView, @NonNull WebView docuForm,
      @NonNull webviewUtil webprogress) {
    this.rootView = rootView;
    this.docuForm = docuForm;
    this.webprogress = webprogress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocuFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocuFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects.
    // Attaching happens afterwards only on request, and requesting it with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.docu_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocuFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.docu_form;
      WebView docuForm = rootView.findViewById(id);
      if (docuForm == null) {
        break missingId;
      }

      id = R.id.webprogress;
      // findViewById's generic result is cast to webviewUtil on assignment, so a view with this ID
      // of another type throws ClassCastException rather than the missing-view error.
      webviewUtil webprogress = rootView.findViewById(id);
      if (webprogress == null) {
        break missingId;
      }

      return new DocuFormBinding((LinearLayout) rootView, docuForm, webprogress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
