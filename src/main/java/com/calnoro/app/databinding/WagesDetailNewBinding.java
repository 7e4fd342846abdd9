/*
 * Gives typed access to the wages_detail_new layout, a FrameLayout root holding a RecyclerView, an
 * ImageView, a ProgressBar and a SmartRefreshLayout from the SmartRefresh library. Callers get a
 * binding from inflate or bind. inflate only creates and optionally attaches the tree; bind finds
 * the four children by ID, throws on the first one missing, and otherwise calls the private
 * constructor. getRoot returns a FrameLayout, so the layout's outermost element must be one.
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

public final class WagesDetailNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the library's SmartRefreshLayout, so the layout must declare this view with that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private WagesDetailNewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView messageListView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.messageListView = messageListView;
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
  public static WagesDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagesDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root and not the parent; attaching, if
    // requested, is done by addView next.
    View root = inflater.inflate(R.layout.wages_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WagesDetailNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go message_list_view, no_data, progress_bar, refreshLayout. A tree lacking both
    // no_data and refreshLayout reports only no_data, because the block is left at the first null.
    missingId: {
      id = R.id.message_list_view;
      RecyclerView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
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

      // The cast to FrameLayout matches getRoot's return type; any other root type throws
      // ClassCastException here.
      return new WagesDetailNewBinding((FrameLayout) rootView, messageListView, noData, progressBar, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
