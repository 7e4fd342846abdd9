/*
 * Gives typed access to the views of the check_type_num_list layout: a FrameLayout root with a
 * LinearLayout, an ImageView, a ProgressBar, a RecyclerView and a SmartRefreshLayout. The inflate
 * overloads build the tree, and bind checks the five children one at a time before the private
 * constructor stores them. A missing child stops bind with an exception, so no instance ever holds
 * a null view.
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
 * Immutable after construction; every view field is final and public, and only the root is read
 * through getRoot.
 */
public final class CheckTypeNumListBinding implements ViewBinding {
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

  private CheckTypeNumListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutAll,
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
  public static CheckTypeNumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attach, so the root gets no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckTypeNumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false; attachToParent then
    // decides whether addView runs, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.check_type_num_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckTypeNumListBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if the bound root is not a FrameLayout, even when every child
      // lookup succeeded.
      return new CheckTypeNumListBinding((FrameLayout) rootView, layoutAll, noData, progressBar,
          recyclerViewLy, refreshLayout);
    }
    // id names the lookup that returned null; for a tree that lacks only refreshLayout, the first
    // four checks pass and refreshLayout's full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
