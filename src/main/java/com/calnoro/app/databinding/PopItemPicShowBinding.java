/*
 * Binds the pop_item_pic_show layout, whose RelativeLayout root holds an ImageView, a nested
 * RelativeLayout and a TextView. Inflation creates the tree without attaching, optionally adds it
 * to the parent, and hands it to bind. bind looks up the three children in order and throws on the
 * first absent one, so a returned binding always has all fields set.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class PopItemPicShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RelativeLayout rlFirstImage;

  @NonNull
  public final TextView tvTitleName;

  private PopItemPicShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
      @NonNull RelativeLayout rlFirstImage, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.rlFirstImage = rlFirstImage;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemPicShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_item_pic_show, parent, false);
    // parent is nullable in the signature but must be non-null when attachToParent is true, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemPicShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      // rl_first_image and the root are both RelativeLayouts, and rlFirstImage is whichever view
      // carries this id. findViewById also checks the view it is called on, so a root carrying
      // this id would itself be returned.
      id = R.id.rl_first_image;
      RelativeLayout rlFirstImage = rootView.findViewById(id);
      if (rlFirstImage == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new PopItemPicShowBinding((RelativeLayout) rootView, firstImage, rlFirstImage,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
