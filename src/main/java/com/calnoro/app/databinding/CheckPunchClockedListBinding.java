/*
 * Binds layout check_punch_clocked_list, rooted at a FrameLayout, to five typed final fields.
 * inflate creates the tree and passes it to bind, which looks up layout_all, no_data,
 * progress_bar, recyclerView_ly and refreshLayout in that order. The binding is built only when
 * all five are found; otherwise bind throws naming the first missing id. CheckMyGroupBinding uses
 * the same five ids and types, but each lookup searches only the rootView given to it.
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

public final class CheckPunchClockedListBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type follows from the FrameLayout cast in bind.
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

  private CheckPunchClockedListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutAll, @NonNull ImageView noData, @NonNull ProgressBar progressBar,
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
  public static CheckPunchClockedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, so the
    // caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPunchClockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes LayoutParams, and addView
    // below attaches, which requires a non-null parent.
    View root = inflater.inflate(R.layout.check_punch_clocked_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPunchClockedListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.layout_all;
      // Each found view must match its declared class or a subclass; a mismatch throws
      // ClassCastException at the assignment instead of reaching the null check.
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

      // Reached only after all five lookups succeed; a root other than a FrameLayout makes this
      // cast throw.
      return new CheckPunchClockedListBinding((FrameLayout) rootView, layoutAll, noData,
          progressBar, recyclerViewLy, refreshLayout);
    }
    // For example, if progress_bar is the first id absent, the message ends with a name ending in
    // id/progress_bar, and recyclerView_ly and refreshLayout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
