/*
 * Binds the draft_main layout, a FrameLayout root holding a RecyclerView, an empty-state ImageView
 * and a ProgressBar, into one holder of typed fields. inflate builds the view tree and hands it to
 * bind, which checks each child by ID before constructing the object.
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

import com.calnoro.app.R;

/**
 * Expanded binding for layout 'draft_main'.
 */
public final class DraftMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout activityMain;

  @NonNull
  public final RecyclerView draftRecyclerView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  private DraftMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityMain,
      @NonNull RecyclerView draftRecyclerView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.draftRecyclerView = draftRecyclerView;
    this.noData = noData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches; addView below does that instead, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.draft_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as activityMain, so this field needs no findViewById and no
      // missing-ID error can ever name it.
      FrameLayout root = (FrameLayout) rootView;

      // Lookups run in field order and stop at the first null, so id names the first missing
      // child.
      id = R.id.draft_recyclerView;
      RecyclerView draftRecyclerView = rootView.findViewById(id);
      if (draftRecyclerView == null) {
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

      return new DraftMainBinding((FrameLayout) rootView, root, draftRecyclerView, noData,
          progressBar);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
