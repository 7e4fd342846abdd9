/*
 * Binds the start_up_privacy_policy layout: a LinearLayout root with a LinearLayout, a TextView
 * and a FrameLayout named webViewContainer. inflate builds the tree from the layout resource and
 * hands its root to bind. bind looks up the three children in order and either builds the binding
 * or throws a NullPointerException naming the first ID it could not find.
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
 * 隐私政策窗口
 */
public final class StartUpPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPrivacyTitle;

  @NonNull
  public final TextView textPrivacyTitle;

  /**
   * Only the FrameLayout is bound here; nothing in this class adds children to it.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  private StartUpPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPrivacyTitle, @NonNull TextView textPrivacyTitle,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.layoutPrivacyTitle = layoutPrivacyTitle;
    this.textPrivacyTitle = textPrivacyTitle;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartUpPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartUpPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_up_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartUpPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_privacy_title;
      LinearLayout layoutPrivacyTitle = rootView.findViewById(id);
      if (layoutPrivacyTitle == null) {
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

      // The cast needs the layout's root element to be a LinearLayout; a different root type
      // throws ClassCastException here even though every child was found.
      return new StartUpPrivacyPolicyBinding((LinearLayout) rootView, layoutPrivacyTitle,
          textPrivacyTitle, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
