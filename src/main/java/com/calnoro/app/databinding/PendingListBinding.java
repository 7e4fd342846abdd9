/*
 * Binds the pending_list layout, rooted in a FrameLayout, to eleven required views, including a
 * RecyclerView, a SmartRefreshLayout and a LabelsView from their libraries. inflate builds the
 * tree and passes its root to bind. bind resolves each ID in a fixed order and stops at the first
 * absent one, throwing a NullPointerException with its resource name. Otherwise it hands every
 * view to the private constructor. Because construction follows only a full set of successful
 * lookups, every public field is non-null for the life of the instance.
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

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public final class PendingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout llEditBottomDialog;

  @NonNull
  public final LinearLayout message2;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final RecyclerView pendingList;

  /**
   * Mapped from ID progress_bar. Lookups are limited to this layout's root, so other layouts that
   * reuse that ID do not interfere.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Private: instances come only from bind, after all eleven lookups have returned non-null views.
   */
  private PendingListBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull LabelsView labels, @NonNull LinearLayout llEditBottomDialog,
      @NonNull LinearLayout message2, @NonNull ImageView noData,
      @NonNull RecyclerView pendingList, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectAll, @NonNull TextView tv,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.labels = labels;
    this.llEditBottomDialog = llEditBottomDialog;
    this.message2 = message2;
    this.noData = noData;
    this.pendingList = pendingList;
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
  public static PendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pending_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.labels;
      // The view under ID labels must be a LabelsView or a subclass. Any other type throws
      // ClassCastException at this assignment rather than taking the missing-ID path.
      LabelsView labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.ll_edit_bottom_dialog;
      LinearLayout llEditBottomDialog = rootView.findViewById(id);
      if (llEditBottomDialog == null) {
        break missingId;
      }

      id = R.id.message2;
      LinearLayout message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.pending_list;
      RecyclerView pendingList = rootView.findViewById(id);
      if (pendingList == null) {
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

      // The cast requires the pending_list root to be a FrameLayout. All eleven arguments are
      // non-null at this point.
      return new PendingListBinding((FrameLayout) rootView, btnDelete, labels, llEditBottomDialog,
          message2, noData, pendingList, progressBar, refreshLayout, selectAll, tv, tvSelectNum);
    }
    // Example: if every view through no_data is found but pending_list is absent, id was last set
    // to R.id.pending_list. The message names that ID, and none of the later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
