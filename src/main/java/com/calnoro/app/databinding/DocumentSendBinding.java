/*
 * Gives the document_send layout a typed wrapper: an ImageView, a ProgressBar, a RecyclerView and
 * a SmartRefreshLayout inside a FrameLayout root. Inflating and binding are separate steps, so an
 * existing root can be wrapped without inflating again. bind checks no_data, progress_bar,
 * recyclerView_lv and refreshLayout in that order. It fails on the first one missing and names it
 * through the view's resources.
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

public final class DocumentSendBinding implements ViewBinding {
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

  private DocumentSendBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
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
  public static DocumentSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the caller to add getRoot() to a
    // container. Without a parent the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than passed to the inflater. Passing true
    // would make inflate return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.document_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      return new DocumentSendBinding((FrameLayout) rootView, noData, progressBar, recyclerViewLv,
          refreshLayout);
    }
    // Only reached through a break, so id is the ID whose lookup returned null. For example, a
    // missing refreshLayout produces a message naming refreshLayout after the other three were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
