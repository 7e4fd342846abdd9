/*
 * Binds the check_in_poi_list layout, whose root is a LinearLayout, to two Buttons and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind looks up the three ids in
 * order and returns a binding only if all of them exist, so callers get either a full set of
 * non-null views or an exception.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class CheckInPoiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button locationCencle;

  @NonNull
  public final RecyclerView locationListLy;

  @NonNull
  public final Button locationSure;

  /**
   * Private; bind calls it only after all three views were found, so every field is non-null.
   */
  private CheckInPoiListBinding(@NonNull LinearLayout rootView, @NonNull Button locationCencle,
      @NonNull RecyclerView locationListLy, @NonNull Button locationSure) {
    this.rootView = rootView;
    this.locationCencle = locationCencle;
    this.locationListLy = locationListLy;
    this.locationSure = locationSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInPoiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes have no effect until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView does that instead, and it needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.check_in_poi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInPoiListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Checks stop at the first missing view, so with location_cencle and location_sure both
    // absent, only location_cencle is named.
    missingId: {
      id = R.id.location_cencle;
      Button locationCencle = rootView.findViewById(id);
      if (locationCencle == null) {
        break missingId;
      }

      id = R.id.location_list_ly;
      RecyclerView locationListLy = rootView.findViewById(id);
      if (locationListLy == null) {
        break missingId;
      }

      id = R.id.location_sure;
      Button locationSure = rootView.findViewById(id);
      if (locationSure == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for instance when the
      // RecyclerView child is passed instead of the root.
      return new CheckInPoiListBinding((LinearLayout) rootView, locationCencle, locationListLy,
          locationSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
