/*
 * Wraps the transfer_cloud_list layout, whose root is a FrameLayout, and exposes six of its
 * children as typed fields. These are a delete button, a LinearLayout, an image, a progress bar, a
 * SmartRefreshLayout and a RecyclerView. inflate creates the tree and hands it to bind, and bind
 * verifies each child by ID before constructing the binding. If any child is absent, bind throws
 * instead of returning, so every field of a returned binding is set.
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

public final class TransferCloudListBinding implements ViewBinding {
  /**
   * Root typed FrameLayout, matching the cast in bind; getRoot hands it out.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llEditBottomDialog;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView transferCloudListView;

  /**
   * Only bind constructs instances, and it passes only references it has checked for null.
   */
  private TransferCloudListBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout llEditBottomDialog, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView transferCloudListView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llEditBottomDialog = llEditBottomDialog;
    this.noData = noData;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.transferCloudListView = transferCloudListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferCloudListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the returned view is the layout root, and parent, if
    // given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.transfer_cloud_list, parent, false);
    // This branch calls parent.addView, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's whole subtree. Example: if btn_delete, ll_edit_bottom_dialog
   * and no_data resolve but progress_bar does not, id holds R.id.progress_bar when control jumps
   * past the block.
   */
  @NonNull
  public static TransferCloudListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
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

      id = R.id.transfer_cloud_list_view;
      RecyclerView transferCloudListView = rootView.findViewById(id);
      if (transferCloudListView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new TransferCloudListBinding((FrameLayout) rootView, btnDelete, llEditBottomDialog,
          noData, progressBar, refreshLayout, transferCloudListView);
    }
    // Converts the leftover ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
