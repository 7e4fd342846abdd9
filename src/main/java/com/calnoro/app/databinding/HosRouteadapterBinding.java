/*
 * Binds the two required views of the hos_routeadapter layout, an ImageView and a TextView, under
 * a LinearLayout root. inflate hands its root to bind, and bind returns the holder or throws a
 * NullPointerException naming the missing id.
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

public final class HosRouteadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView routeName;

  private HosRouteadapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull TextView routeName) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.routeName = routeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HosRouteadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HosRouteadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not parent, is returned and later cast in bind.
    View root = inflater.inflate(R.layout.hos_routeadapter, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HosRouteadapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If arrow_img is missing, route_name is never looked up and the message names arrow_img; if
    // only route_name is missing, the message names route_name.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = rootView.findViewById(id);
      if (routeName == null) {
        break missingId;
      }

      // Requires the root given to bind to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new HosRouteadapterBinding((LinearLayout) rootView, arrowImg, routeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
