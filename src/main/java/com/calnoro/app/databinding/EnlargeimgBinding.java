/*
 * Binds the enlargeimg layout, a LinearLayout root with one ImageView whose ID shares the layout's
 * name. inflate builds the tree, and bind resolves that ImageView before the holder is created.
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

/**
 * Expanded binding for layout 'enlargeimg'.
 */
public final class EnlargeimgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.enlargeimg, an ID entry separate from the R.layout.enlargeimg resource inflated
   * below.
   */
  @NonNull
  public final ImageView enlargeimg;

  private EnlargeimgBinding(@NonNull LinearLayout rootView, @NonNull ImageView enlargeimg) {
    this.rootView = rootView;
    this.enlargeimg = enlargeimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnlargeimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlargeimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the branch below attaches it when asked.
    View root = inflater.inflate(R.layout.enlargeimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlargeimgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enlargeimg;
      ImageView enlargeimg = rootView.findViewById(id);
      if (enlargeimg == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException.
      return new EnlargeimgBinding((LinearLayout) rootView, enlargeimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
