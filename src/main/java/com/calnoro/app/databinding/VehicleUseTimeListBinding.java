/*
 * Binds the vehicle_use_time_list layout, a LinearLayout holding a RecyclerView of entries and a
 * use_sure button. inflate builds the tree and passes it to bind. bind finds the button before the
 * list and throws if either is missing.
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

public final class VehicleUseTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button useSure;

  @NonNull
  public final RecyclerView vehicleUseTimeList;

  private VehicleUseTimeListBinding(@NonNull LinearLayout rootView, @NonNull Button useSure,
      @NonNull RecyclerView vehicleUseTimeList) {
    this.rootView = rootView;
    this.useSure = useSure;
    this.vehicleUseTimeList = vehicleUseTimeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleUseTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleUseTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching is done separately below, so the
    // value passed to bind is the layout root.
    View root = inflater.inflate(R.layout.vehicle_use_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleUseTimeListBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.use_sure;
      Button useSure = rootView.findViewById(id);
      if (useSure == null) {
        break missingId;
      }

      id = R.id.vehicle_use_time_list;
      RecyclerView vehicleUseTimeList = rootView.findViewById(id);
      if (vehicleUseTimeList == null) {
        break missingId;
      }

      // Both views were found. The cast requires the root to be a LinearLayout, or it throws
      // ClassCastException.
      return new VehicleUseTimeListBinding((LinearLayout) rootView, useSure, vehicleUseTimeList);
    }
    // Here id holds R.id.use_sure or R.id.vehicle_use_time_list, whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
