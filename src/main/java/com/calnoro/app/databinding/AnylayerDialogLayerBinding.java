/*
 * Binds the anylayer_dialog_layer tree to typed fields. The root is a ContainerLayout holding a
 * DragLayout and a BackgroundView, all three from the app's view.Anylayer package. The inflate
 * overloads build the tree and pass it to bind. bind takes the container straight from the root
 * and finds the other two by id. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.view.Anylayer.BackgroundView;
import com.calnoro.app.view.Anylayer.ContainerLayout;
import com.calnoro.app.view.Anylayer.DragLayout;

public final class AnylayerDialogLayerBinding implements ViewBinding {
  @NonNull
  private final ContainerLayout rootView;

  /**
   * This is always the same object as rootView, since bind casts the root once and passes that
   * reference in both constructor slots.
   */
  @NonNull
  public final ContainerLayout flContainer;

  @NonNull
  public final DragLayout flContentWrapper;

  @NonNull
  public final BackgroundView ivBackground;

  private AnylayerDialogLayerBinding(@NonNull ContainerLayout rootView,
      @NonNull ContainerLayout flContainer, @NonNull DragLayout flContentWrapper,
      @NonNull BackgroundView ivBackground) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flContentWrapper = flContentWrapper;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public ContainerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnylayerDialogLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnylayerDialogLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.anylayer_dialog_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnylayerDialogLayerBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    ContainerLayout flContainer = (ContainerLayout) rootView;

    // The root is cast before the labelled block, so a root that is not a ContainerLayout throws
    // ClassCastException before either lookup; id is set only inside the block, just before each
    // check that can break.
    int id;
    missingId: {
      id = R.id.fl_content_wrapper;
      DragLayout flContentWrapper = rootView.findViewById(id);
      if (flContentWrapper == null) {
        break missingId;
      }

      id = R.id.iv_background;
      BackgroundView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      // Reaching this line means fl_content_wrapper and iv_background were both found. The root is
      // cast a second time here, but the result is the same instance as flContainer.
      return new AnylayerDialogLayerBinding((ContainerLayout) rootView, flContainer,
          flContentWrapper, ivBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
