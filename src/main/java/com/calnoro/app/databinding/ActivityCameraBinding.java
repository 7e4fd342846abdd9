/*
 * Holds typed references to the views of the activity_camera layout: three ImageViews and a
 * CameraX PreviewView under a RelativeLayout root. Callers either use an inflate overload, which
 * builds the tree and passes it to bind, or call bind directly on a tree inflated elsewhere. bind
 * looks each view up once, and the fields never change after that.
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

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colseView;

  @NonNull
  public final ImageView sureView;

  @NonNull
  public final ImageView switchView;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView colseView,
      @NonNull ImageView sureView, @NonNull ImageView switchView,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.colseView = colseView;
    this.sureView = sureView;
    this.switchView = switchView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it. Attaching is
    // done by hand on the next lines, so with attachToParent false the returned tree stays
    // detached.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first missing view breaks out of this block with id
    // still set to it. Only that view is named in the exception, and the views after it are never
    // searched.
    missingId: {
      id = R.id.colseView;
      ImageView colseView = rootView.findViewById(id);
      if (colseView == null) {
        break missingId;
      }

      id = R.id.sureView;
      ImageView sureView = rootView.findViewById(id);
      if (sureView == null) {
        break missingId;
      }

      id = R.id.switchView;
      ImageView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityCameraBinding((RelativeLayout) rootView, colseView, sureView, switchView,
          viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
