/*
 * Binds the my_meeting_qr_code layout: an ImageView and a LinearLayout under a FrameLayout root.
 * inflate builds the tree and passes it to bind, which finds both children by id and builds the
 * instance only when both exist.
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

public final class MyMeetingQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutTv;

  private MyMeetingQrCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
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
  public static MyMeetingQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMeetingQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true needs a non-null parent, since addView is called on it directly
    // below.
    View root = inflater.inflate(R.layout.my_meeting_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMeetingQrCodeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Only img and layout_tv are checked, the same ids and types that MyHeadImgPrevireBinding
    // requires. So a tree that binds with one class also binds with the other, and nothing here
    // tells them apart.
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

      return new MyMeetingQrCodeBinding((FrameLayout) rootView, img, layoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If img and layout_tv are both absent, only img is named, since the search stops at the first
    // miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
