/*
 * Holds typed references to the views of the to_grant_per_select layout: a FrameLayout root
 * holding a ClearEditText, an ImageView, a ProgressBar, a WaveSideBar and a RecyclerView. The
 * inflate methods build the tree from that layout and hand its root to bind. bind resolves all
 * five children by id before it constructs the binding, so a returned binding never holds a null
 * field.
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
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.Indexes.WaveSideBar;

public final class ToGrantPerSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final RecyclerView toGrantListPersonLv;

  /**
   * Private constructor; instances come only from bind.
   */
  private ToGrantPerSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText filterEdit, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull WaveSideBar sideBar,
      @NonNull RecyclerView toGrantListPersonLv) {
    this.rootView = rootView;
    this.filterEdit = filterEdit;
    this.noData = noData;
    this.progressBar = progressBar;
    this.sideBar = sideBar;
    this.toGrantListPersonLv = toGrantListPersonLv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToGrantPerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToGrantPerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself; it happens below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.to_grant_per_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToGrantPerSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup assigns to a variable of the field's type. Because findViewById is generic, a
    // view found under the id but of another class fails at that assignment with a
    // ClassCastException, not with the missing-view error.
    missingId: {
      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // progress_bar is also looked up by ToGrantConfirmBinding. Each search is scoped to its own
      // rootView, so the shared id does not mix the two layouts' views.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sideBar;
      WaveSideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.to_grant_list_person_lv;
      RecyclerView toGrantListPersonLv = rootView.findViewById(id);
      if (toGrantListPersonLv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ToGrantPerSelectBinding((FrameLayout) rootView, filterEdit, noData, progressBar,
          sideBar, toGrantListPersonLv);
    }
    // Reached only through a break; id then holds the first id in the sequence above that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
