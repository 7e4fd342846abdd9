/*
 * Wraps the layout_watermark layout, a LinearLayout root with one required ImageView under the id
 * ivWm. inflate builds the tree and passes its root to bind, which returns the holder or throws a
 * NullPointerException when ivWm is absent.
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

public final class LayoutWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWm;

  private LayoutWatermarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWm) {
    this.rootView = rootView;
    this.ivWm = ivWm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned and parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_watermark, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only possible failure message names ivWm.
    missingId: {
      id = R.id.ivWm;
      ImageView ivWm = rootView.findViewById(id);
      if (ivWm == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutWatermarkBinding((LinearLayout) rootView, ivWm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
