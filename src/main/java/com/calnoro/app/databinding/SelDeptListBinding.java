/*
 * Binds the sel_dept_list layout: an ImageView, a ProgressBar and a RecyclerView under a
 * FrameLayout root. The path runs from inflate to bind to the private constructor, and getRoot
 * returns the FrameLayout to place on screen. Binding either yields a holder with all three views
 * or throws a NullPointerException that names the first absent id.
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

public final class SelDeptListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  private SelDeptListBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root's layout_ attributes unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the root itself. With attachToParent
    // true the root is then added by addView, so parent must not be null.
    View root = inflater.inflate(R.layout.sel_dept_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelDeptListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The labeled block groups the three lookups, so any null leaves through one break to the
    // shared error path.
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new SelDeptListBinding((FrameLayout) rootView, noData, progressBar, recyclerview);
    }
    // getResourceName returns the package:type/entry name for the id, which is clearer in the
    // message than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
