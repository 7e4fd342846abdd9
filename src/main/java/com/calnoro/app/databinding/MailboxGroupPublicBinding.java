/*
 * Binds four child views of the mailbox_group_public layout, whose root must be a FrameLayout, to
 * final fields. One of them is a SmartRefreshLayout from an outside library. Each inflate path
 * finishes in bind, which looks up every id in order and either builds the binding or throws
 * naming the first absent view.
 */
package com.calnoro.app.databinding;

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

public final class MailboxGroupPublicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewLv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MailboxGroupPublicBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewLv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.recyclerViewLv = recyclerViewLv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxGroupPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxGroupPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.mailbox_group_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxGroupPublicBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // The order is no_data, progress_bar, recyclerView_lv, refreshLayout. If recyclerView_lv is
    // missing, id is R.id.recyclerView_lv and refreshLayout is never checked.
    missingId: {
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

      id = R.id.recyclerView_lv;
      RecyclerView recyclerViewLv = rootView.findViewById(id);
      if (recyclerViewLv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a FrameLayout.
      return new MailboxGroupPublicBinding((FrameLayout) rootView, noData, progressBar,
          recyclerViewLv, refreshLayout);
    }
    // The failing id is reported by resource name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
