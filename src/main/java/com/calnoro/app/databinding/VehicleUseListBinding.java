/*
 * Binds the vehicle_use_list layout, a FrameLayout holding a message area (a LinearLayout and a
 * title text view), an empty-state image, a progress bar, a SmartRefreshLayout, a RecyclerView and
 * a time text view. Control runs from either inflate overload into bind, which looks up all seven
 * views. bind builds the binding only when every one of them is present. The fields are final and
 * set once in the private constructor, so an instance comes only through inflate or bind.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public final class VehicleUseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout message2;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView vehicleUseList;

  @NonNull
  public final TextView vehicleUseTime;

  private VehicleUseListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout message2,
      @NonNull TextView messageTitle, @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView vehicleUseList,
      @NonNull TextView vehicleUseTime) {
    this.rootView = rootView;
    this.message2 = message2;
    this.messageTitle = messageTitle;
    this.noData = noData;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.vehicleUseList = vehicleUseList;
    this.vehicleUseTime = vehicleUseTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleUseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters suited to
    // that parent. It still returns the root, which bind needs.
    View root = inflater.inflate(R.layout.vehicle_use_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleUseListBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // The seven lookups run in the order of the constructor's parameters. The first null stops the
    // scan, so at most one missing view is reported per call even when several are absent.
    missingId: {
      id = R.id.message2;
      LinearLayout message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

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

      id = R.id.vehicle_use_list;
      RecyclerView vehicleUseList = rootView.findViewById(id);
      if (vehicleUseList == null) {
        break missingId;
      }

      id = R.id.vehicle_use_time;
      TextView vehicleUseTime = rootView.findViewById(id);
      if (vehicleUseTime == null) {
        break missingId;
      }

      // Constructing only here keeps every @NonNull field non-null. The cast fails with
      // ClassCastException if the root is not a FrameLayout.
      return new VehicleUseListBinding((FrameLayout) rootView, message2, messageTitle, noData,
          progressBar, refreshLayout, vehicleUseList, vehicleUseTime);
    }
    // Resolving the resource name turns the numeric id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
