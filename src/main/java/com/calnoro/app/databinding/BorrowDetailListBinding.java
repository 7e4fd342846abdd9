/*
 * Holds direct references to the child views of the borrow_detail_list layout, whose root is a
 * FrameLayout, so callers avoid repeated findViewById calls. Instances come only from the static
 * methods: inflate builds the view tree and hands it to bind, and bind looks up eight required
 * children by id and passes them to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a returned instance has every field set.
 * Fields are final and never reassigned after construction.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class BorrowDetailListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView borrowAtt;

  @NonNull
  public final LinearLayout borrowAttLy;

  @NonNull
  public final RecyclerView borrowList;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button selectOk;

  @NonNull
  public final LinearLayout selectOkLy;

  /**
   * Private, so bind is the only way to obtain an instance with its lookups already checked.
   */
  private BorrowDetailListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView borrowAtt,
      @NonNull LinearLayout borrowAttLy, @NonNull RecyclerView borrowList,
      @NonNull NestedScrollView nScrollView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull Button selectOk,
      @NonNull LinearLayout selectOkLy) {
    this.rootView = rootView;
    this.borrowAtt = borrowAtt;
    this.borrowAttLy = borrowAttLy;
    this.borrowList = borrowList;
    this.nScrollView = nScrollView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.selectOk = selectOk;
    this.selectOkLy = selectOkLy;
  }

  /**
   * Returns the FrameLayout that bind cast from the view it was given, which is the top of the
   * inflated layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached tree; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only supplies layout params
    // for the root; attaching happens by hand below, because inflating with true would return the
    // parent rather than the layout's own root that bind needs.
    View root = inflater.inflate(R.layout.borrow_detail_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowDetailListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before testing the result, so after a break id holds the failed lookup;
    // e.g. if borrow_att is found but borrow_att_ly is not, id is R.id.borrow_att_ly when the
    // message is built.
    missingId: {
      id = R.id.borrow_att;
      RecyclerView borrowAtt = rootView.findViewById(id);
      if (borrowAtt == null) {
        break missingId;
      }

      id = R.id.borrow_att_ly;
      LinearLayout borrowAttLy = rootView.findViewById(id);
      if (borrowAttLy == null) {
        break missingId;
      }

      id = R.id.borrow_list;
      RecyclerView borrowList = rootView.findViewById(id);
      if (borrowList == null) {
        break missingId;
      }

      id = R.id.n_scroll_view;
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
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

      id = R.id.select_ok;
      Button selectOk = rootView.findViewById(id);
      if (selectOk == null) {
        break missingId;
      }

      id = R.id.select_ok_ly;
      LinearLayout selectOkLy = rootView.findViewById(id);
      if (selectOkLy == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the given root to be a
      // FrameLayout, otherwise a ClassCastException is thrown.
      return new BorrowDetailListBinding((FrameLayout) rootView, borrowAtt, borrowAttLy, borrowList,
          nScrollView, noData, progressBar, selectOk, selectOkLy);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
