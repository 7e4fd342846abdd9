/*
 * Keeps typed references to the views of the borrow_list layout: a FrameLayout root holding a
 * RecyclerView, a SmartRefreshLayout, a bottom panel with a delete button and several text views.
 * The inflate overloads create the tree and delegate to bind, which resolves nine children in a
 * fixed order and builds the instance through the private constructor. A missing child stops bind
 * at once with a NullPointerException carrying that child's resource name, so no partly filled
 * instance is ever returned.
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

public final class BorrowListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView borrowList;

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
  public final TextView selectAll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private BorrowListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView borrowList,
      @NonNull Button btnDelete, @NonNull LinearLayout llEditBottomDialog,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectAll, @NonNull TextView tv,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.borrowList = borrowList;
    this.btnDelete = btnDelete;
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
  public static BorrowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned root is the layout's own FrameLayout; a
    // non-null parent still contributes layout params for it.
    View root = inflater.inflate(R.layout.borrow_list, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null breaks out of the block, so if several views
    // are missing only the earliest one, starting with borrow_list, is reported.
    missingId: {
      id = R.id.borrow_list;
      RecyclerView borrowList = rootView.findViewById(id);
      if (borrowList == null) {
        break missingId;
      }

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
      // findViewById infers its return type from this assignment, so a view with this id that is
      // not a SmartRefreshLayout causes a ClassCastException instead of the missing-view error.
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

      // Reached only after all nine lookups succeed; the root must be a FrameLayout for the cast
      // to succeed.
      return new BorrowListBinding((FrameLayout) rootView, borrowList, btnDelete, llEditBottomDialog,
          noData, progressBar, refreshLayout, selectAll, tv, tvSelectNum);
    }
    // Resolves the stored id to its resource name so the exception names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
