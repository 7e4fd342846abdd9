/*
 * Gives typed access to the mail_list_samedept_new layout, using the same four child IDs and view
 * types as MailListSamedeptBinding under a FrameLayout root. inflate builds the tree and delegates
 * to bind. bind resolves the children in order and will not construct a binding unless all four
 * exist. The resulting fields stay fixed to those view instances.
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

public final class MailListSamedeptNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mailListDeptLv;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as SmartRefreshLayout, so the view under R.id.refreshLayout must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MailListSamedeptNewBinding(@NonNull FrameLayout rootView,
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
  public static MailListSamedeptNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailListSamedeptNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike MailListSamedeptBinding, this reads R.layout.mail_list_samedept_new. parent only
    // supplies layout params, and addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mail_list_samedept_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static MailListSamedeptNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming that view. Reaching the return means all four were found.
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

      return new MailListSamedeptNewBinding((FrameLayout) rootView, mailListDeptLv, noData,
          progressBar, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
