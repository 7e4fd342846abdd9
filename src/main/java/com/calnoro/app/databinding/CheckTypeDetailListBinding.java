/*
 * Holds typed references to the views of the check_type_detail_list layout, so callers reach its
 * five children without repeated lookups. Either inflate overload builds the view tree and passes
 * its root to bind, and bind can also be called on its own with a tree that is already inflated.
 * bind finds each child, checks that it exists and only then calls the private constructor, so
 * every field of a finished instance is non-null and set once.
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

/**
 * Instances come only from bind, the one caller of the private constructor, so a reference to this
 * class means all five lookups succeeded.
 */
public final class CheckTypeDetailListBinding implements ViewBinding {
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

  private CheckTypeDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutAll, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewLy,
      @NonNull SmartRefreshLayout refreshLayout) {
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
  public static CheckTypeDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams from a container are made for the root and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckTypeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, and the parent is used only to build the
    // root's layout params; attaching happens below, so a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.check_type_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckTypeDetailListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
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
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other type throws ClassCastException here
      // even though all five children were found.
      return new CheckTypeDetailListBinding((FrameLayout) rootView, layoutAll, noData, progressBar,
          recyclerViewLy, refreshLayout);
    }
    // Reached only through a break, while id still holds the failed lookup; if layout_all exists
    // but no_data does not, id is the second value set and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
