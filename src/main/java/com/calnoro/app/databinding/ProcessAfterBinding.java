/*
 * Binds the process_after layout, whose FrameLayout root holds an ImageView, a ProgressBar, a
 * RecyclerView and a SmartRefreshLayout from the SmartRefresh library. inflate creates the tree
 * and passes it to bind. bind finds the four views in declared order and stops with
 * NullPointerException at the first absent id. Every field of a returned binding is non-null and
 * final, so it stays fixed for the binding's lifetime.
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

public final class ProcessAfterBinding implements ViewBinding {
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

  private ProcessAfterBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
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
  public static ProcessAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView yields the same tree as attaching
    // during inflation. The difference is that the inflated view, not the parent, comes back as
    // root for bind.
    View root = inflater.inflate(R.layout.process_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessAfterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // progress_bar is a resource id also used by other layouts; this lookup stays within this
      // root's subtree.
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
      // Assigning the result of the generic findViewById to a SmartRefreshLayout throws
      // ClassCastException if refreshLayout names a view of another type.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ProcessAfterBinding((FrameLayout) rootView, noData, progressBar, recyclerViewLv,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
