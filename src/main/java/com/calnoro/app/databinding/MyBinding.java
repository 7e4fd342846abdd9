/*
 * Binds the my layout, a LinearLayout holding two parts that are bound by their own classes: the
 * view with id center_view through MyCenterviewBinding and the one with id head_view through
 * MyHeadviewBinding. Callers then reach the inner views through centerView and headView. Inflating
 * builds the whole tree and passes it to bind, which must succeed for both parts before the
 * constructor runs.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCenterviewBinding centerView;

  @NonNull
  public final MyHeadviewBinding headView;

  private MyBinding(@NonNull LinearLayout rootView, @NonNull MyCenterviewBinding centerView,
      @NonNull MyHeadviewBinding headView) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.headView = headView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.center_view;
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }
      // The part is bound at once, before head_view is looked up. So a view missing inside the
      // center part throws from MyCenterviewBinding.bind with that inner id, even when head_view
      // is absent too.
      MyCenterviewBinding binding_centerView = MyCenterviewBinding.bind(centerView);

      id = R.id.head_view;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      MyHeadviewBinding binding_headView = MyHeadviewBinding.bind(headView);

      return new MyBinding((LinearLayout) rootView, binding_centerView, binding_headView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
