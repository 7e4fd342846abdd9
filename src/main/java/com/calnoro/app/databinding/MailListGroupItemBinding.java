/*
 * Wraps the mail_list_group_item layout, a FrameLayout root holding a RecyclerView, a
 * SmartRefreshLayout, an ImageView, a ProgressBar, a Button, a LinearLayout and three TextViews.
 * inflate builds the tree and passes its root to bind, which resolves all nine children once into
 * final fields so callers use them directly. bind checks them in a fixed order and stops at the
 * first missing one. A binding therefore exists only when every view was found.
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

public final class MailListGroupItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llEditBottomDialog;

  @NonNull
  public final RecyclerView mailListGroupItem;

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

  private MailListGroupItemBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout llEditBottomDialog, @NonNull RecyclerView mailListGroupItem,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectAll, @NonNull TextView tv,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llEditBottomDialog = llEditBottomDialog;
    this.mailListGroupItem = mailListGroupItem;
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
  public static MailListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout parameters
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters from it.
    // The manual addView below then attaches only when asked, so a true flag with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.mail_list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailListGroupItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports which one is missing.
    int id;
    // Each step stores the id before its lookup, so when a lookup yields null the break leaves id
    // naming that view. For example, if btn_delete through mail_list_group_item are found but
    // no_data is not, id is R.id.no_data when control leaves the block, and the message names that
    // resource.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit_bottom_dialog;
      LinearLayout llEditBottomDialog = rootView.findViewById(R.id.ll_edit_bottom_dialog);
      if (llEditBottomDialog == null) {
        break missingId;
      }

      id = R.id.mail_list_group_item;
      RecyclerView mailListGroupItem = rootView.findViewById(R.id.mail_list_group_item);
      if (mailListGroupItem == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(R.id.no_data);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = rootView.findViewById(R.id.select_all);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(R.id.tv_select_num);
      if (tvSelectNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast requires the inflated root to be a
      // FrameLayout.
      return new MailListGroupItemBinding((FrameLayout) rootView, btnDelete, llEditBottomDialog,
          mailListGroupItem, noData, progressBar, refreshLayout, selectAll, tv, tvSelectNum);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
