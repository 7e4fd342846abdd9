/*
 * Gives typed access to the six children of the cloud_list layout, which has a FrameLayout root: a
 * delete Button, a RecyclerView, a LinearLayout, a no-data ImageView, a ProgressBar and a
 * SmartRefreshLayout. Both inflate overloads end in bind, and bind also works on a tree built
 * elsewhere. bind finds the children in a fixed order and builds the holder only when all are
 * present; otherwise it throws, naming the first absent id.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

/**
 * No instance can hold a null view, because the private constructor is called only after every
 * lookup in bind succeeds.
 */
public final class CloudListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final RecyclerView cloudListView;

  @NonNull
  public final LinearLayout llEditBottomDialog;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CloudListBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull RecyclerView cloudListView, @NonNull LinearLayout llEditBottomDialog,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cloudListView = cloudListView;
    this.llEditBottomDialog = llEditBottomDialog;
    this.noData = noData;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the parent supplies only layout params; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cloud_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // findViewById also checks rootView itself, then its descendants, and returns the first view
      // whose id matches.
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cloud_list_view;
      RecyclerView cloudListView = rootView.findViewById(id);
      if (cloudListView == null) {
        break missingId;
      }

      id = R.id.ll_edit_bottom_dialog;
      LinearLayout llEditBottomDialog = rootView.findViewById(id);
      if (llEditBottomDialog == null) {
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

      // Throws ClassCastException if the root is not a FrameLayout, even after all six children
      // were found.
      return new CloudListBinding((FrameLayout) rootView, btnDelete, cloudListView,
          llEditBottomDialog, noData, progressBar, refreshLayout);
    }
    // id holds the lookup that failed; if btn_delete exists but cloud_list_view does not, id was
    // set twice and cloud_list_view's full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
