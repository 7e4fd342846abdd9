/*
 * Binds the document_rec layout, a FrameLayout holding an ImageView, a ProgressBar, a RecyclerView
 * and a SmartRefreshLayout. inflate produces the view tree and passes it to bind. bind resolves
 * the four IDs in order and builds the binding only when all are present. The first absent ID ends
 * the search and triggers a NullPointerException carrying its resource name.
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

public final class DocumentRecBinding implements ViewBinding {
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

  private DocumentRecBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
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
  public static DocumentRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Inflating unattached keeps the returned view as
    // the layout root, and attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.document_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentRecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so when control breaks out it still holds the failing
    // ID. For example, with no_data and progress_bar present but recyclerView_lv missing, the
    // error names recyclerView_lv and refreshLayout is not checked.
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
      // Assigning to SmartRefreshLayout casts the found view, so a view with this ID of another
      // class throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new DocumentRecBinding((FrameLayout) rootView, noData, progressBar, recyclerViewLv,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
