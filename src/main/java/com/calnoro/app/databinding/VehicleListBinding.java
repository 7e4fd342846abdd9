/*
 * Binds the vehicle_list layout, whose FrameLayout root holds an empty-state image, a progress
 * bar, a SmartRefreshLayout and a RecyclerView. inflate builds the tree from R.layout.vehicle_list
 * and hands it to bind. bind resolves the four children by id in a fixed order and stores them in
 * final fields. A caller that already has the inflated view calls bind directly, and one instance
 * stays tied to one view tree.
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

public final class VehicleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView vehicleListView;

  private VehicleListBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView vehicleListView) {
    this.rootView = rootView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.vehicleListView = vehicleListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_list, parent, false);
    // Adding the view here, after inflating with attachToParent false, makes inflate return the
    // layout root itself rather than the parent, and bind needs that root. With a null parent this
    // line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleListBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // Every lookup must succeed. If no_data and progress_bar are found but refreshLayout is not,
    // id still holds R.id.refreshLayout when the break fires, so the exception names that view.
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_list_view;
      RecyclerView vehicleListView = rootView.findViewById(id);
      if (vehicleListView == null) {
        break missingId;
      }

      return new VehicleListBinding((FrameLayout) rootView, noData, progressBar, refreshLayout,
          vehicleListView);
    }
    // getResourceName yields "package:type/entry", for example "com.calnoro.app:id/no_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
