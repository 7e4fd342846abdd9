/*
 * Wraps the inflated ve_manage_costs_list layout and holds direct references to its delete button,
 * cost RecyclerView, bottom edit panel, empty-state image, progress bar and SmartRefreshLayout.
 * Both inflate overloads end in bind, and bind also accepts a view tree inflated elsewhere. It
 * resolves every view once and passes the results to the private constructor. The fields are
 * final, so each binding stays tied to the views found when it was made and must be rebuilt for a
 * freshly inflated layout.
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

public final class VeManageCostsListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout, so a layout whose top element
   * is anything else fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final RecyclerView costListView;

  @NonNull
  public final LinearLayout llEditBottomDialog;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private VeManageCostsListBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull RecyclerView costListView, @NonNull LinearLayout llEditBottomDialog,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.costListView = costListView;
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
  public static VeManageCostsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater builds no container-specific layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeManageCostsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters that suit it; attaching
    // is left to the explicit addView below, and parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ve_manage_costs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeManageCostsListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was absent;
    // for example, if btn_delete resolves but cost_list_view does not, the message names
    // cost_list_view. A view of another class under one of these IDs fails its assignment with a
    // ClassCastException instead.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cost_list_view;
      RecyclerView costListView = rootView.findViewById(id);
      if (costListView == null) {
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

      return new VeManageCostsListBinding((FrameLayout) rootView, btnDelete, costListView,
          llEditBottomDialog, noData, progressBar, refreshLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
