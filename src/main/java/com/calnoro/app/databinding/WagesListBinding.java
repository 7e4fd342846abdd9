/*
 * Holds the views of the wages_list layout: a FrameLayout root containing an ImageView, a
 * ProgressBar and an ExpandableListView. inflate creates the tree and passes it on. bind looks up
 * each child by ID and builds the immutable binding only when all three are found; getRoot then
 * returns the FrameLayout.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class WagesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Uses the same ID, wages_messagelistview, as the wages_detail binding, but the lookup searches
   * only this binding's own tree.
   */
  @NonNull
  public final ExpandableListView wagesMessagelistview;

  private WagesListBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull ExpandableListView wagesMessagelistview) {
    this.rootView = rootView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.wagesMessagelistview = wagesMessagelistview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout parameters from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WagesListBinding bind(@NonNull View rootView) {
    int id;
    // If no_data is present but progress_bar is missing, the block ends after the second lookup,
    // and the error names progress_bar without checking wages_messagelistview.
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

      id = R.id.wages_messagelistview;
      ExpandableListView wagesMessagelistview = rootView.findViewById(id);
      if (wagesMessagelistview == null) {
        break missingId;
      }

      // All three children were found. The root passed to bind must be a FrameLayout or the cast
      // throws ClassCastException.
      return new WagesListBinding((FrameLayout) rootView, noData, progressBar,
          wagesMessagelistview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
