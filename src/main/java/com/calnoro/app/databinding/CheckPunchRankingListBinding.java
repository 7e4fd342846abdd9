/*
 * Exposes the child views of the check_punch_ranking_list layout as typed final fields. These are
 * a FrameLayout root with a LinearLayout, an ImageView, a ProgressBar, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and hands it to bind, which resolves each id in
 * turn before calling the private constructor, so every field is set and non-null once a binding
 * exists. The same ids are looked up as in the no-clocked list binding, so one layout change can
 * affect both.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public final class CheckPunchRankingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewLy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CheckPunchRankingListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutAll, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewLy,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutAll = layoutAll;
    this.noData = noData;
    this.progressBar = progressBar;
    this.recyclerViewLy = recyclerViewLy;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPunchRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPunchRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that bind runs on the root alone. The explicit
    // addView below then adds it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.check_punch_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPunchRankingListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each failed lookup jumps past the return. For example, if recyclerView_ly is absent, the
    // three earlier views resolve, id is left as R.id.recyclerView_ly, and refreshLayout is never
    // searched.
    missingId: {
      id = R.id.layout_all;
      // findViewById infers its type from the variable, so a view under layout_all that is not a
      // LinearLayout fails with ClassCastException rather than a null result.
      LinearLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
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

      id = R.id.recyclerView_ly;
      RecyclerView recyclerViewLy = rootView.findViewById(id);
      if (recyclerViewLy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new CheckPunchRankingListBinding((FrameLayout) rootView, layoutAll, noData,
          progressBar, recyclerViewLy, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
