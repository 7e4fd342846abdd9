/*
 * Binds the activity_liveness_custom_detection layout, whose LinearLayout root holds two buttons,
 * two RelativeLayouts, an ImageView, a FrameLayout and an included toolbar. bind searches the root
 * for each id in order and reuses the root itself as flId. It wraps the toolbar view in its own
 * ToolbarAppBinding, so callers reach the toolbar's children through toolBar rather than through
 * this class. inflate only creates the tree and hands it to bind.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class ActivityLivenessCustomDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button againBt;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final LinearLayout flId;

  @NonNull
  public final ImageView imageviewScanbg;

  @NonNull
  public final RelativeLayout previewContainer;

  @NonNull
  public final Button sureBt;

  @NonNull
  public final FrameLayout surfaceLayout;

  /**
   * Nested binding for the included toolbar; it is built from the view found under tool_bar, not
   * inflated separately.
   */
  @NonNull
  public final ToolbarAppBinding toolBar;

  private ActivityLivenessCustomDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button againBt, @NonNull RelativeLayout bg, @NonNull LinearLayout flId,
      @NonNull ImageView imageviewScanbg, @NonNull RelativeLayout previewContainer,
      @NonNull Button sureBt, @NonNull FrameLayout surfaceLayout, @NonNull ToolbarAppBinding toolBar) {
    this.rootView = rootView;
    this.againBt = againBt;
    this.bg = bg;
    this.flId = flId;
    this.imageviewScanbg = imageviewScanbg;
    this.previewContainer = previewContainer;
    this.sureBt = sureBt;
    this.surfaceLayout = surfaceLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivenessCustomDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivenessCustomDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the branch below adds the view only when
    // asked.
    View root = inflater.inflate(R.layout.activity_liveness_custom_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivenessCustomDetectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order decides which id is reported. With both sure_bt and surface_layout missing, the
    // search stops at sure_bt, and only that name appears in the message.
    missingId: {
      id = R.id.again_bt;
      Button againBt = rootView.findViewById(id);
      if (againBt == null) {
        break missingId;
      }

      id = R.id.bg;
      RelativeLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      // flId is not looked up by id; it is the root view cast to LinearLayout. So flId and getRoot
      // return the same object, and no missing-view check applies to it.
      LinearLayout flId = (LinearLayout) rootView;

      id = R.id.imageview_scanbg;
      ImageView imageviewScanbg = rootView.findViewById(id);
      if (imageviewScanbg == null) {
        break missingId;
      }

      id = R.id.preview_container;
      RelativeLayout previewContainer = rootView.findViewById(id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.sure_bt;
      Button sureBt = rootView.findViewById(id);
      if (sureBt == null) {
        break missingId;
      }

      id = R.id.surface_layout;
      FrameLayout surfaceLayout = rootView.findViewById(id);
      if (surfaceLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The children inside the toolbar are resolved by ToolbarAppBinding.bind, not by this
      // method; here only the outer view's presence is checked.
      ToolbarAppBinding binding_toolBar = ToolbarAppBinding.bind(toolBar);

      return new ActivityLivenessCustomDetectionBinding((LinearLayout) rootView, againBt, bg, flId,
          imageviewScanbg, previewContainer, sureBt, surfaceLayout, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
