/*
 * Holds the views of the check_all_group_search layout: a LinearLayout root with a TextView, a
 * LinearLayout and a ClearEditText. inflate creates the tree and passes it to bind, which looks up
 * the three children in order and calls the private constructor only if all are found; otherwise
 * it throws a NullPointerException with the resource name of the first missing one.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.Indexes.ClearEditText;

public final class CheckAllGroupSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final LinearLayout searchLy;

  @NonNull
  public final ClearEditText searchTv;

  /**
   * Private; bind passes in views it has already checked for null.
   */
  private CheckAllGroupSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView closeTv,
      @NonNull LinearLayout searchLy, @NonNull ClearEditText searchTv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.searchLy = searchLy;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckAllGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckAllGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; a non-null parent provides only its layout
    // params.
    View root = inflater.inflate(R.layout.check_all_group_search, parent, false);
    if (attachToParent) {
      // A parent must be supplied when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckAllGroupSearchBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // close_tv, search_ly and search_tv are tried in that order, and a break stops at the first
    // null with id set to that lookup.
    missingId: {
      id = R.id.close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.search_ly;
      LinearLayout searchLy = rootView.findViewById(id);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.search_tv;
      // Read as ClearEditText from com.calnoro.app.utils.Indexes; a view with this id of another
      // type fails the implicit cast with a ClassCastException.
      ClearEditText searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires a LinearLayout root.
      return new CheckAllGroupSearchBinding((LinearLayout) rootView, closeTv, searchLy, searchTv);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
