/*
 * Wraps the check_punch_no_clocked_list layout so callers reach its five child views through typed
 * final fields. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * every child by id and rejects the tree if any is absent, and only then does the private
 * constructor run. A returned binding therefore never holds a null view, and callers with an
 * already inflated tree can call bind directly.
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

public final class CheckPunchNoClockedListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed from View to
   * FrameLayout.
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

  private CheckPunchNoClockedListBinding(@NonNull FrameLayout rootView,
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
  public static CheckPunchNoClockedListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPunchNoClockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params for the root,
    // and attaching is done separately below. Because addView is called on parent, attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.check_punch_no_clocked_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPunchNoClockedListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order written, so if several views are absent the message names the first
    // one: with no_data and progress_bar both missing, the break happens while id still equals
    // R.id.no_data.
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
      RecyclerView recyclerViewLy = rootView.findViewById(id);
      if (recyclerViewLy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new CheckPunchNoClockedListBinding((FrameLayout) rootView, layoutAll, noData,
          progressBar, recyclerViewLy, refreshLayout);
    }
    // Reached only by a break, so id is always the first unresolved view, and getResourceName
    // turns it into the package:type/entry name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
