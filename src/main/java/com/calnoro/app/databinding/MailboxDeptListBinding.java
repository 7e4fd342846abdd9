/*
 * Gives typed access to the mailbox_dept_list layout: a RecyclerView, an ImageView bound as noData
 * and a ProgressBar under a FrameLayout root. inflate builds the tree and delegates to bind, which
 * resolves the three children in order and throws if any is absent. A constructed binding
 * therefore always holds all three. Unlike the mail_list bindings, no SmartRefreshLayout is looked
 * up.
 */
package com.calnoro.app.databinding;

import android.annotation.SuppressLint;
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

public final class MailboxDeptListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mailBoxDeptList;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  private MailboxDeptListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mailBoxDeptList, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.mailBoxDeptList = mailBoxDeptList;
    this.noData = noData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attachToRoot false, so it shapes the root's layout params only.
    // Attaching happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mailbox_dept_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static MailboxDeptListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mail_box_dept_list;
      RecyclerView mailBoxDeptList = rootView.findViewById(id);
      if (mailBoxDeptList == null) {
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

      // Reached only after all three lookups succeed; the FrameLayout cast still throws if the
      // layout's root is another type.
      return new MailboxDeptListBinding((FrameLayout) rootView, mailBoxDeptList, noData,
          progressBar);
    }
    // Example: with progress_bar missing, id holds R.id.progress_bar when the block is left, and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
