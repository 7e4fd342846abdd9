/*
 * Binds the all_staff_list layout: a FrameLayout root holding a ClearEditText and a WaveSideBar
 * from the app's Indexes utilities, plus an ImageView, a ProgressBar and a RecyclerView. bind
 * resolves these five ids in order and fails on the first missing one, naming it by its resource
 * name. The inflate overloads only create the tree, optionally add it to a parent, and call bind.
 * The fields are fixed after construction.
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

import com.calnoro.app.R;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.Indexes.WaveSideBar;

public final class AllStaffListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewLy;

  @NonNull
  public final WaveSideBar sideBar;

  private AllStaffListBinding(@NonNull FrameLayout rootView, @NonNull ClearEditText filterEdit,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerviewLy, @NonNull WaveSideBar sideBar) {
    this.rootView = rootView;
    this.filterEdit = filterEdit;
    this.noData = noData;
    this.progressBar = progressBar;
    this.recyclerviewLy = recyclerviewLy;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllStaffListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so bind receives the layout root; adding it to parent happens
    // afterwards and only on request.
    View root = inflater.inflate(R.layout.all_staff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllStaffListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order (filter_edit, no_data, progress_bar, recyclerview_ly, sideBar) decides the
    // error. If progress_bar and sideBar are both missing, id stops at progress_bar, and that is
    // the only name reported.
    missingId: {
      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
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

      id = R.id.recyclerview_ly;
      RecyclerView recyclerviewLy = rootView.findViewById(id);
      if (recyclerviewLy == null) {
        break missingId;
      }

      id = R.id.sideBar;
      WaveSideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new AllStaffListBinding((FrameLayout) rootView, filterEdit, noData, progressBar,
          recyclerviewLy, sideBar);
    }
    // Reached only after a break, with id naming the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
