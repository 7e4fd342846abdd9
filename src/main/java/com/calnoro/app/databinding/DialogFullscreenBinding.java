/*
 * Binds the dialog_fullscreen layout, whose LinearLayout root must contain an ImageView with ID
 * iv_1, to a typed field. Both inflate overloads funnel into bind, which throws if that image view
 * cannot be found and otherwise wraps the root together with the image view.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class DialogFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  private DialogFullscreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; addView then attaches it
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the bound view is not a LinearLayout.
      return new DialogFullscreenBinding((LinearLayout) rootView, iv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is assigned only once in bind, so the message always names iv_1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
