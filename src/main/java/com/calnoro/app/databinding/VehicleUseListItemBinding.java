/*
 * Holds the views of one vehicle_use_list_item row: five text views and three LinearLayout
 * containers under a LinearLayout root. inflate creates the row, and bind fills the fields by
 * searching the root's tree for each id in turn. Any absent id aborts binding with a
 * NullPointerException that names it. Because the fields are final, a holder can keep the binding
 * and write into the same views for its whole lifetime.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class VehicleUseListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView useAddress;

  @NonNull
  public final TextView useArticles;

  @NonNull
  public final LinearLayout useGrid;

  @NonNull
  public final LinearLayout useImage;

  @NonNull
  public final LinearLayout useTime;

  @NonNull
  public final TextView vehicleCarNum;

  @NonNull
  public final TextView vehiclePersonNum;

  @NonNull
  public final TextView vehicleState;

  private VehicleUseListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView useAddress,
      @NonNull TextView useArticles, @NonNull LinearLayout useGrid, @NonNull LinearLayout useImage,
      @NonNull LinearLayout useTime, @NonNull TextView vehicleCarNum,
      @NonNull TextView vehiclePersonNum, @NonNull TextView vehicleState) {
    this.rootView = rootView;
    this.useAddress = useAddress;
    this.useArticles = useArticles;
    this.useGrid = useGrid;
    this.useImage = useImage;
    this.useTime = useTime;
    this.vehicleCarNum = vehicleCarNum;
    this.vehiclePersonNum = vehiclePersonNum;
    this.vehicleState = vehicleState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleUseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the row is neither sized against a container nor added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleUseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_use_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleUseListItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // Lookups run in this order: use_address, use_articles, use_grid, use_image, use_time,
    // vehicle_car_num, vehicle_person_num, vehicle_state. If both use_time and vehicle_state were
    // missing, only use_time would be reported, because the scan stops at the first failure.
    missingId: {
      id = R.id.use_address;
      TextView useAddress = rootView.findViewById(id);
      if (useAddress == null) {
        break missingId;
      }

      id = R.id.use_articles;
      TextView useArticles = rootView.findViewById(id);
      if (useArticles == null) {
        break missingId;
      }

      id = R.id.use_grid;
      LinearLayout useGrid = rootView.findViewById(id);
      if (useGrid == null) {
        break missingId;
      }

      id = R.id.use_image;
      LinearLayout useImage = rootView.findViewById(id);
      if (useImage == null) {
        break missingId;
      }

      id = R.id.use_time;
      LinearLayout useTime = rootView.findViewById(id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.vehicle_car_num;
      TextView vehicleCarNum = rootView.findViewById(id);
      if (vehicleCarNum == null) {
        break missingId;
      }

      id = R.id.vehicle_person_num;
      TextView vehiclePersonNum = rootView.findViewById(id);
      if (vehiclePersonNum == null) {
        break missingId;
      }

      // If vehicle_state appeared more than once in the row, findViewById would return only the
      // first one it finds, and only that view would be bound.
      id = R.id.vehicle_state;
      TextView vehicleState = rootView.findViewById(id);
      if (vehicleState == null) {
        break missingId;
      }

      // Only reached after all eight checks pass, so no field of the binding is null.
      return new VehicleUseListItemBinding((LinearLayout) rootView, useAddress, useArticles,
          useGrid, useImage, useTime, vehicleCarNum, vehiclePersonNum, vehicleState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
