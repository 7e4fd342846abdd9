/*
 * Binds the camera capture screen: a PreviewView for the live preview and two ImageViews used as
 * capture and close controls, under a RelativeLayout root. inflate builds the layout and passes
 * its root to bind. bind resolves the three children by id in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * Custom camera screen
 */
public final class CustomCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * Camera button
   */
  @NonNull public final ImageView cameraCaptureButton;

  /**
   * Close the button.
   */
  @NonNull public final ImageView closeImg;

  /**
   * Preview
   */
  @NonNull public final PreviewView viewFinder;

  /**
   * Only bind calls this, after all three lookups have returned views.
   */
  private CustomCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cameraCaptureButton, @NonNull ImageView closeImg,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.closeImg = closeImg;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below only when attachToParent is true, so bind gets the layout root.
    // In that case parent must be non-null.
    View root = inflater.inflate(R.layout.custom_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run capture button, close image, then view finder. For example, if only viewFinder
    // is missing, the first two pass and id is left at R.id.viewFinder for the message.
    missingId: {
      id = R.id.cameraCaptureButton;
      ImageView cameraCaptureButton = rootView.findViewById(id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only once all three views were found.
      return new CustomCameraBinding((RelativeLayout) rootView, cameraCaptureButton, closeImg,
          viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
