/*
 * Binds the layout R.layout.treelist_dept_list to typed fields: a FrameLayout root with an
 * ImageView, a ProgressBar and a RecyclerView. Inflation goes through bind, which resolves the
 * three children by ID one after another. It stops at the first child it cannot find and builds
 * the instance only when all three were found.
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

public final class TreelistDeptListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  private TreelistDeptListBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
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
  public static TreelistDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreelistDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false, and attaching is done by the check below.
    View root = inflater.inflate(R.layout.treelist_dept_list, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, since addView is called on it
      // without a check. The root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreelistDeptListBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labeled block so that it still holds the ID that failed after any
    // break. For example, if no_data and progress_bar resolve but recyclerview does not, id is
    // R.id.recyclerview when the message is built.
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

      return new TreelistDeptListBinding((FrameLayout) rootView, noData, progressBar, recyclerview);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the exception
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
