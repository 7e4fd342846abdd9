/*
 * Binds R.layout.treelist_preview to two public fields: a FrameLayout root that holds a CheckBox
 * and an ExpandableListView. inflate creates the tree and calls bind, which requires both
 * children. bind looks up all_staff_cb first and expandableListView second, and throws on the
 * first one it cannot find instead of returning a partial binding.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class TreelistPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox allStaffCb;

  @NonNull
  public final ExpandableListView expandableListView;

  private TreelistPreviewBinding(@NonNull FrameLayout rootView, @NonNull CheckBox allStaffCb,
      @NonNull ExpandableListView expandableListView) {
    this.rootView = rootView;
    this.allStaffCb = allStaffCb;
    this.expandableListView = expandableListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreelistPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreelistPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent to get its layout params, but it is attached only by the
    // branch below. That branch needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.treelist_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreelistPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_staff_cb;
      CheckBox allStaffCb = rootView.findViewById(id);
      if (allStaffCb == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      return new TreelistPreviewBinding((FrameLayout) rootView, allStaffCb, expandableListView);
    }
    // Turns the failing int ID into its full resource name. For example, it gives the entry for
    // expandableListView when only all_staff_cb was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
