/*
 * Binds the dialog_fingerprint layout to typed fields; its LinearLayout root holds an ImageView,
 * three TextViews and a plain View. Inflation through either inflate overload ends in bind, which
 * can also be used on a view inflated elsewhere. bind looks up the five children by ID in a fixed
 * order and throws on the first one that is absent, so a returned binding never holds a null view.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class DialogFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewOne;

  private DialogFingerprintBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvCancel, @NonNull TextView tvSecond, @NonNull TextView tvTop,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCancel = tvCancel;
    this.tvSecond = tvSecond;
    this.tvTop = tvTop;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root is returned for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so that it, not the parent, is handed to bind.
    // Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // findViewById also matches the root view itself, so a root carrying one of these IDs would
      // satisfy that check.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogFingerprintBinding((LinearLayout) rootView, iv, tvCancel, tvSecond, tvTop,
          viewOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If iv, tv_cancel and tv_second are present but tv_top is missing, the fourth check breaks
    // out and the message names tv_top. In that case view_one is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
