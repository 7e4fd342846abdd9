/*
 * Gives typed access to the views of the mailbox_inbox_list layout through final fields, so
 * callers reach each child without their own lookups. The layout can be inflated through either
 * inflate overload, which both end in bind, or an already inflated root can be passed straight to
 * bind. bind looks up nine children by ID in a fixed order and builds the instance only when every
 * one is found. The first absent ID ends the search and is reported by its resource name in a
 * NullPointerException. The root must be a FrameLayout, because bind casts it without checking.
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

public final class MailboxInboxListBinding implements ViewBinding {
  /**
   * Root of the layout, handed out only through getRoot, which is the method ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llEditBottomDialog;

  @NonNull
  public final RecyclerView mailboxInboxListTv;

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

  private MailboxInboxListBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout llEditBottomDialog, @NonNull RecyclerView mailboxInboxListTv,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectAll, @NonNull TextView tv,
      @NonNull TextView tvSelectNum) {
    // Only bind calls this private constructor, and only after every lookup returned a view, which
    // is what backs the @NonNull on each field.
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llEditBottomDialog = llEditBottomDialog;
    this.mailboxInboxListTv = mailboxInboxListTv;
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
  public static MailboxInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root have no container to resolve
    // against, so the caller must set layout params before adding the view anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the layout's own root rather
    // than the parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.mailbox_inbox_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxInboxListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break id still names the view
    // that was not found. For example, if btn_delete exists but ll_edit_bottom_dialog does not,
    // the block exits at the second check and the message names ll_edit_bottom_dialog.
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

      id = R.id.mailbox_inbox_list_tv;
      RecyclerView mailboxInboxListTv = rootView.findViewById(id);
      if (mailboxInboxListTv == null) {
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

      // If rootView is not a FrameLayout, this cast throws ClassCastException even though every
      // child was found.
      return new MailboxInboxListBinding((FrameLayout) rootView, btnDelete, llEditBottomDialog,
          mailboxInboxListTv, noData, progressBar, refreshLayout, selectAll, tv, tvSelectNum);
    }
    // This is reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
