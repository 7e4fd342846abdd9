/*
 * Binds the check_img_previre layout, with a FrameLayout root, to its ImageView and LinearLayout
 * children. inflate builds the tree and passes it to bind, which looks up both ids. bind
 * constructs the binding only if both are present; otherwise it throws for the first one missing.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class CheckImgPrevireBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutTv;

  /**
   * Only bind creates instances, and only after both lookups succeeded.
   */
  private CheckImgPrevireBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout layoutTv) {
    this.rootView = rootView;
    this.img = img;
    this.layoutTv = layoutTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckImgPrevireBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckImgPrevireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.check_img_previre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckImgPrevireBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_tv;
      LinearLayout layoutTv = rootView.findViewById(id);
      if (layoutTv == null) {
        break missingId;
      }

      // When img is missing, layout_tv is never looked up, so the error names img. A root that is
      // not a FrameLayout fails this cast.
      return new CheckImgPrevireBinding((FrameLayout) rootView, img, layoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
