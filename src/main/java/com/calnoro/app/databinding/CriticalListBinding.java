/*
 * Binds the critical value list screen under a FrameLayout root. This covers the RecyclerView
 * inside a SmartRefreshLayout, the no-data image, the progress bar, and an edit bar with select
 * all, selected count and delete controls. inflate builds the layout and passes its root to bind.
 * bind resolves the nine children by id in a fixed order, then either returns a full binding or
 * throws a NullPointerException naming the first id it could not find.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

/**
 * Critical value list
 */
public final class CriticalListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to FrameLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull private final FrameLayout rootView;

  /**
   * Delete button
   */
  @NonNull public final Button btnDelete;

  /**
   * Critical value list
   */
  @NonNull public final RecyclerView criticalList;

  /**
   * Bound from R.id.ll_edit_bottom_dialog and required like every other child.
   */
  @NonNull public final LinearLayout llEditBottomDialog;

  /**
   * No data
   */
  @NonNull public final ImageView noData;

  /**
   * Progress bar
   */
  @NonNull public final ProgressBar progressBar;

  /**
   * Pull-to-refresh container
   */
  @NonNull public final SmartRefreshLayout refreshLayout;

  /**
   * Select all
   */
  @NonNull public final TextView selectAll;

  /**
   * Bound from R.id.tv. It is required, though nothing in this class says what it shows.
   */
  @NonNull public final TextView tv;

  /**
   * Bound from R.id.tv_select_num and required.
   */
  @NonNull public final TextView tvSelectNum;

  /**
   * Reached only through bind, so every argument has already been checked as non-null.
   */
  private CriticalListBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull RecyclerView criticalList, @NonNull LinearLayout llEditBottomDialog,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectAll, @NonNull TextView tv,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.criticalList = criticalList;
    this.llEditBottomDialog = llEditBottomDialog;
    this.noData = noData;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.selectAll = selectAll;
    this.tv = tv;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CriticalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so bind always receives the inflated root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.critical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriticalListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the same order as the constructor arguments. The first missing id breaks
    // out with id still set, so only that one is reported even if more are missing.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.critical_list;
      RecyclerView criticalList = rootView.findViewById(id);
      if (criticalList == null) {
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

      id = R.id.select_all;
      TextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      // Although R.id.tv is short, it is still a single resource id that must exist in this
      // layout.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // Reached only once all nine lookups have succeeded.
      return new CriticalListBinding((FrameLayout) rootView, btnDelete, criticalList,
          llEditBottomDialog, noData, progressBar, refreshLayout, selectAll, tv, tvSelectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_select_num is missing, the eight earlier lookups pass, id is
    // R.id.tv_select_num, and the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
