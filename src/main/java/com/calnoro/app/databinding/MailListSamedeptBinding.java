/*
 * Gives typed access to the views of the mail_list_samedept layout: a RecyclerView, an ImageView
 * bound as noData, a ProgressBar and a SmartRefreshLayout, all under a FrameLayout root. Both
 * inflate overloads build the view tree and hand it to bind. Callers that already have an inflated
 * root can call bind directly. bind finds each required child once, fails at the first absent one,
 * and stores the rest in final fields.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public final class MailListSamedeptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mailListDeptLv;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MailListSamedeptBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mailListDeptLv, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mailListDeptLv = mailListDeptLv;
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
  public static MailListSamedeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailListSamedeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater only uses parent to build the root's layout
    // params. Attaching is done by the addView below, which throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.mail_list_samedept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static MailListSamedeptBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching. Breaking out of this labeled block
    // therefore leaves id set to the first missing view and skips the remaining lookups.
    missingId: {
      id = R.id.mail_list_dept_lv;
      RecyclerView mailListDeptLv = rootView.findViewById(id);
      if (mailListDeptLv == null) {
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

      return new MailListSamedeptBinding((FrameLayout) rootView, mailListDeptLv, noData,
          progressBar, refreshLayout);
    }
    // Example: if no_data is absent, the block breaks right after the RecyclerView lookup with id
    // equal to R.id.no_data, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
