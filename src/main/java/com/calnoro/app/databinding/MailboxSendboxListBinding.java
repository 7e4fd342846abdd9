/*
 * Holds final, typed references to nine child views of the mailbox_sendbox_list layout, among them
 * a RecyclerView, a SmartRefreshLayout, a ProgressBar, an ImageView and a delete Button, under a
 * FrameLayout root. inflate loads the layout and passes its root to bind. bind resolves the views
 * by ID in a fixed order and either builds the binding through the private constructor or throws
 * on the first absent view. Each binding stays tied to the one view tree it was built from.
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

public final class MailboxSendboxListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llEditBottomDialog;

  @NonNull
  public final RecyclerView mailboxSendListTv;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Comes from the SmartRefreshLayout library rather than the Android framework, so the layout
   * must declare that class or a subclass under the refreshLayout ID.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSelectNum;

  private MailboxSendboxListBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout llEditBottomDialog, @NonNull RecyclerView mailboxSendListTv,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectAll, @NonNull TextView tv,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llEditBottomDialog = llEditBottomDialog;
    this.mailboxSendListTv = mailboxSendListTv;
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
  public static MailboxSendboxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and without container LayoutParams, so the
    // caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxSendboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root and not the parent; when
    // attachToParent is true, the explicit addView attaches that root.
    View root = inflater.inflate(R.layout.mailbox_sendbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxSendboxListBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside this block so that after a break it still holds the ID that failed.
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

      id = R.id.mailbox_send_list_tv;
      RecyclerView mailboxSendListTv = rootView.findViewById(id);
      if (mailboxSendListTv == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // progress_bar is an ID that the detail and write bindings look up too; this works because
      // each lookup searches only the tree passed to its own bind.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The view under this ID must be a SmartRefreshLayout or a subclass, or the assignment throws
      // ClassCastException.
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

      // Fails with ClassCastException if the root handed to bind is not a FrameLayout, even when
      // all nine children exist.
      return new MailboxSendboxListBinding((FrameLayout) rootView, btnDelete, llEditBottomDialog,
          mailboxSendListTv, noData, progressBar, refreshLayout, selectAll, tv, tvSelectNum);
    }
    // Example message: "Missing required view with ID: com.calnoro.app:id/btn_delete".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so a returned binding always has all nine views set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
