/*
 * Binds the view tree of layout check_my_group, rooted at a FrameLayout, to five typed final
 * fields. inflate creates the tree and passes it to bind, which looks up layout_all, no_data,
 * progress_bar, recyclerView_ly and refreshLayout in that order and builds the binding only when
 * all are present. CheckPunchClockedListBinding looks up the same five ids with the same types,
 * and each lookup is scoped to the rootView it is given, so the two layouts' views do not mix.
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

public final class CheckMyGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed FrameLayout because bind casts the root to it.
   */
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

  private CheckMyGroupBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutAll,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewLy, @NonNull SmartRefreshLayout refreshLayout) {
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
  public static CheckMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no LayoutParams, so the caller must
    // provide them when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the parent only shapes LayoutParams, and the addView below
    // attaches when asked, which fails with a null parent.
    View root = inflater.inflate(R.layout.check_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckMyGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.layout_all;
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
      // RecyclerView and, below, SmartRefreshLayout must match the declared classes or a subclass,
      // otherwise the assignment throws ClassCastException.
      RecyclerView recyclerViewLy = rootView.findViewById(id);
      if (recyclerViewLy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a FrameLayout makes this
      // cast throw.
      return new CheckMyGroupBinding((FrameLayout) rootView, layoutAll, noData, progressBar,
          recyclerViewLy, refreshLayout);
    }
    // Reached only through a break; id still holds the failed lookup, whose resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
