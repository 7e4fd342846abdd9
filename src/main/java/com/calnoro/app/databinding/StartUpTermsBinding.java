/*
 * Binds the start_up_terms layout, which has the same shape as the privacy-policy binding: a
 * LinearLayout root, a LinearLayout, a TextView and a FrameLayout webViewContainer. bind finds
 * each child by ID in the order shown and throws a NullPointerException naming the first missing
 * one. Both inflate overloads pass the inflated root to bind.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * 用户协议窗口
 */
public final class StartUpTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTermsTitle;

  /**
   * Looked up with R.id.text_privacy_title, the same ID name the privacy-policy binding uses;
   * findViewById searches only this layout's tree, so the shared name does not mix the two.
   */
  @NonNull
  public final TextView textPrivacyTitle;

  @NonNull
  public final FrameLayout webViewContainer;

  private StartUpTermsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTermsTitle, @NonNull TextView textPrivacyTitle,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.layoutTermsTitle = layoutTermsTitle;
    this.textPrivacyTitle = textPrivacyTitle;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartUpTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartUpTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_up_terms, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartUpTermsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each findViewById, the error path below reports the ID of
    // the lookup that returned null.
    missingId: {
      id = R.id.layout_terms_title;
      LinearLayout layoutTermsTitle = rootView.findViewById(id);
      if (layoutTermsTitle == null) {
        break missingId;
      }

      id = R.id.text_privacy_title;
      TextView textPrivacyTitle = rootView.findViewById(id);
      if (textPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = rootView.findViewById(id);
      if (webViewContainer == null) {
        break missingId;
      }

      return new StartUpTermsBinding((LinearLayout) rootView, layoutTermsTitle, textPrivacyTitle,
          webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
