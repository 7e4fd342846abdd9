/*
 * Binds the my_head_img_previre layout: an ImageView and a LinearLayout under a FrameLayout root.
 * inflate builds the tree and passes it to bind, which finds both children by id. bind builds the
 * instance only when both exist; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class MyHeadImgPrevireBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutTv;

  private MyHeadImgPrevireBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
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
  public static MyHeadImgPrevireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHeadImgPrevireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_head_img_previre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHeadImgPrevireBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Only ids and view types are checked here, not the layout the tree came from. So a tree from
    // my_meeting_qr_code, whose binding expects the same root type and ids, would bind here too.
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

      // A root that is not a FrameLayout throws a ClassCastException here after both lookups pass.
      return new MyHeadImgPrevireBinding((FrameLayout) rootView, img, layoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
