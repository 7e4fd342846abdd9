/*
 * Binds the anylayer_toast_layer tree to typed fields. The tree is a LinearLayout root with an
 * icon ImageView and a message TextView, and the root also serves as llContainer. The inflate
 * overloads create the tree and call bind. bind finds the icon, casts the root, then finds the
 * message view. It throws naming the id that was absent.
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

public final class AnylayerToastLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the root itself, set from the cast in bind, so getRoot() and llContainer return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMsg;

  private AnylayerToastLayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContainer, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnylayerToastLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnylayerToastLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.anylayer_toast_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnylayerToastLayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root view itself is the container.
      LinearLayout llContainer = (LinearLayout) rootView;

      // The root cast sits between the two lookups. A missing iv_icon is therefore reported before
      // the root type is checked, while a non-LinearLayout root that has iv_icon throws
      // ClassCastException before tv_msg is searched.
      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new AnylayerToastLayerBinding((LinearLayout) rootView, ivIcon, llContainer, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
