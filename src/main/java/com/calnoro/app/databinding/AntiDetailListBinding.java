/*
 * Binds the anti_detail_list tree, a FrameLayout root holding a RecyclerView, an ImageView, a
 * ProgressBar and a SmartRefreshLayout from the SmartRefresh library, to typed fields. inflate
 * creates the tree and passes it to bind, which checks the four required children one by one. It
 * builds the binding only when all four are found. Otherwise it throws a NullPointerException
 * whose message names the missing id.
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

public final class AntiDetailListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView antiListView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private AntiDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView antiListView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.antiListView = antiListView;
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
  public static AntiDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntiDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, container, true) inflates against container to get layout params,
    // adds the new root to container, then binds it; with false the caller must add the root
    // itself.
    View root = inflater.inflate(R.layout.anti_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntiDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in a fixed order. If anti_list_view and no_data are found but progress_bar
      // is not, id still holds R.id.progress_bar when the block is left, and refreshLayout is
      // never searched.
      id = R.id.anti_list_view;
      RecyclerView antiListView = rootView.findViewById(id);
      if (antiListView == null) {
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

      // rootView is cast to FrameLayout only at this point, so a root of another type passes all
      // four lookups and then throws ClassCastException.
      return new AntiDetailListBinding((FrameLayout) rootView, antiListView, noData, progressBar,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
