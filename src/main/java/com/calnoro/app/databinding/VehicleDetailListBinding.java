/*
 * Binds the vehicle_detail_list layout, a FrameLayout holding an ImageView, a ProgressBar, a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads inflate without attaching,
 * optionally add the root to a parent, and then call bind. bind looks up the four ids in order and
 * throws a NullPointerException naming the first one missing, and otherwise stores them through
 * the private constructor.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public final class VehicleDetailListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView vehicleDetailListView;

  /**
   * Private, so it is only reached from bind once all four views are known to be non-null.
   */
  private VehicleDetailListBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView vehicleDetailListView) {
    this.rootView = rootView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.vehicleDetailListView = vehicleDetailListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent, which keeps bind's
    // FrameLayout cast valid.
    View root = inflater.inflate(R.layout.vehicle_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run noData, progressBar, refreshLayout, vehicleDetailListView; if both no_data and
    // refreshLayout are missing, only no_data is named.
    missingId: {
      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, so refreshLayout is bound under
      // that exact name.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_detail_list_view;
      RecyclerView vehicleDetailListView = rootView.findViewById(id);
      if (vehicleDetailListView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even after all four
      // lookups have succeeded.
      return new VehicleDetailListBinding((FrameLayout) rootView, noData, progressBar, refreshLayout,
          vehicleDetailListView);
    }
    // getResourceName gives the readable package:type/entry form of the failing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
