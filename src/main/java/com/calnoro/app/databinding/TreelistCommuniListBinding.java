/*
 * Exposes the three children of the treelist_communi_list layout, an ImageView, a ProgressBar and
 * a RecyclerView, along with its FrameLayout root. inflate creates the tree and delegates to bind,
 * which checks each ID and either builds the binding or throws with the first missing ID's name.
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

public final class TreelistCommuniListBinding implements ViewBinding {
  /**
   * FrameLayout root returned by getRoot; its type must match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Called only by bind, with three references already checked for null.
   */
  private TreelistCommuniListBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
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
  public static TreelistCommuniListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreelistCommuniListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root is returned; a given parent still sets its
    // layout parameters.
    View root = inflater.inflate(R.layout.treelist_communi_list, parent, false);
    // addView needs a real parent, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if no_data is found but progress_bar is not, id holds R.id.progress_bar when control
   * leaves the block.
   */
  @NonNull
  public static TreelistCommuniListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // A non-FrameLayout root makes this cast throw ClassCastException even after all three
      // children are found.
      return new TreelistCommuniListBinding((FrameLayout) rootView, noData, progressBar,
          recyclerview);
    }
    // Names the missing view's resource in the exception text rather than its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
