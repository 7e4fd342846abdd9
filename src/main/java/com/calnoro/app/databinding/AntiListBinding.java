/*
 * Binds the anti_list tree to typed fields under a FrameLayout root. The required children are a
 * RecyclerView, a SmartRefreshLayout, a Button, a LinearLayout, an ImageView, a ProgressBar and
 * three TextViews. inflate builds the tree and passes it to bind, which finds the nine children in
 * sequence. bind stops at the first one absent and reports it by resource name. A binding is only
 * ever created with all nine present. Its fields are final and public, so callers use them
 * directly rather than calling findViewById again.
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

public final class AntiListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView antiList;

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
   * The parameters follow the order in which bind finds the children, alphabetical by id name;
   * adding or reordering a child means changing this signature and the single call in bind
   * together.
   */
  private AntiListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView antiList,
      @NonNull Button btnDelete, @NonNull LinearLayout llEditBottomDialog,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectAll, @NonNull TextView tv,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.antiList = antiList;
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
  public static AntiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only provides layout params during inflation; attachToParent true needs
    // a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.anti_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntiListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All nine lookups share one labelled block. The first null breaks out with id naming that
    // view, so later children are not searched and each failing call reports exactly one missing
    // id.
    missingId: {
      id = R.id.anti_list;
      RecyclerView antiList = rootView.findViewById(id);
      if (antiList == null) {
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

      // The root is cast to FrameLayout only after every lookup has passed; a root of another type
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new AntiListBinding((FrameLayout) rootView, antiList, btnDelete, llEditBottomDialog,
          noData, progressBar, refreshLayout, selectAll, tv, tvSelectNum);
    }
    // getResourceName turns the int id into package:type/entry form, e.g.
    // "com.calnoro.app:id/tv_select_num" for the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
