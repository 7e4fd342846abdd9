/*
 * Binds the activity_verify_finger layout: a RelativeLayout root holding two ImageViews and four
 * TextViews. bind walks the six ids in declaration order, stops at the first one findViewById
 * cannot find, and throws with its resource name. Otherwise it passes all six views, plus the
 * root, to the private constructor. The inflate overloads create the tree before calling bind, and
 * the resulting fields never change.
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

public final class ActivityVerifyFingerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFingerIcon;

  @NonNull
  public final ImageView ivVerifyFinger;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvHandLogin;

  @NonNull
  public final TextView tvMianLogin;

  @NonNull
  public final TextView tvVerifyFinger;

  private ActivityVerifyFingerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFingerIcon, @NonNull ImageView ivVerifyFinger,
      @NonNull TextView nameTv, @NonNull TextView tvHandLogin, @NonNull TextView tvMianLogin,
      @NonNull TextView tvVerifyFinger) {
    this.rootView = rootView;
    this.ivFingerIcon = ivFingerIcon;
    this.ivVerifyFinger = ivVerifyFinger;
    this.nameTv = nameTv;
    this.tvHandLogin = tvHandLogin;
    this.tvMianLogin = tvMianLogin;
    this.tvVerifyFinger = tvVerifyFinger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_verify_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyFingerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Six views are required. For example, if tv_hand_login is missing, the first three lookups
    // succeed, id becomes R.id.tv_hand_login, and the method throws before tv_mian_login or
    // tv_verify_finger are searched.
    missingId: {
      id = R.id.iv_finger_icon;
      ImageView ivFingerIcon = rootView.findViewById(id);
      if (ivFingerIcon == null) {
        break missingId;
      }

      id = R.id.iv_verify_finger;
      ImageView ivVerifyFinger = rootView.findViewById(id);
      if (ivVerifyFinger == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_hand_login;
      TextView tvHandLogin = rootView.findViewById(id);
      if (tvHandLogin == null) {
        break missingId;
      }

      id = R.id.tv_mian_login;
      TextView tvMianLogin = rootView.findViewById(id);
      if (tvMianLogin == null) {
        break missingId;
      }

      id = R.id.tv_verify_finger;
      TextView tvVerifyFinger = rootView.findViewById(id);
      if (tvVerifyFinger == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails here rather than at a
      // lookup.
      return new ActivityVerifyFingerBinding((RelativeLayout) rootView, ivFingerIcon,
          ivVerifyFinger, nameTv, tvHandLogin, tvMianLogin, tvVerifyFinger);
    }
    // Reached only by a break from the block above, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
