/*
 * Wraps the homepage_more_list layout, whose root must be a FrameLayout, and exposes four required
 * views as typed fields: a RecyclerView, an ImageView, a ProgressBar and a SmartRefreshLayout.
 * Every inflate path ends in bind. bind resolves the ids in order and either builds the holder or
 * throws a NullPointerException naming the first absent id.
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

public final class HomepageMoreListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView moreListView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view under refreshLayout must be a SmartRefreshLayout or a subclass, or bind throws
   * ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomepageMoreListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView moreListView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.moreListView = moreListView;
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
  public static HomepageMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only lends layout params. Attaching is left to the check below so
    // that the root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.homepage_more_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMoreListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If more_list_view is missing, the first check breaks out with id set to it, so the message
    // names more_list_view and the other three ids go unchecked.
    missingId: {
      id = R.id.more_list_view;
      RecyclerView moreListView = rootView.findViewById(id);
      if (moreListView == null) {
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

      // bind must receive the layout's FrameLayout root; a root of any other type throws
      // ClassCastException here.
      return new HomepageMoreListBinding((FrameLayout) rootView, moreListView, noData, progressBar,
          refreshLayout);
    }
    // getResourceName can resolve id because id was set to the failed lookup's id just before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
