/*
 * Collects the views of the check_all_group layout: a FrameLayout root with a LinearLayout, an
 * ImageView, a ProgressBar, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and
 * calls bind, which resolves five children in a fixed order and passes them to the private
 * constructor. If any is absent, bind throws a NullPointerException naming the first missing one,
 * so returned instances hold five non-null views.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CheckAllGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewLy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; only bind constructs instances after its null checks.
   */
  private CheckAllGroupBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutAll,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewLy, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutAll = layoutAll;
    this.noData = noData;
    this.progressBar = progressBar;
    this.recyclerViewLy = recyclerViewLy;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckAllGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckAllGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout root as the return value; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.check_all_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckAllGroupBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups start with layout_all; e.g. if layout_all exists but no_data does not, the break
    // leaves id at R.id.no_data and that name ends up in the exception.
    missingId: {
      id = R.id.layout_all;
      LinearLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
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

      id = R.id.recyclerView_ly;
      RecyclerView recyclerViewLy = rootView.findViewById(id);
      if (recyclerViewLy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The SmartRefreshLayout type comes from the com.scwang.smartrefresh library; a view with
      // this id of another type would throw a ClassCastException here.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; the root must be a FrameLayout.
      return new CheckAllGroupBinding((FrameLayout) rootView, layoutAll, noData, progressBar,
          recyclerViewLy, refreshLayout);
    }
    // Maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
