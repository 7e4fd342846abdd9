/*
 * Gives typed access to the views of the borrow_search layout: four LinearLayouts and an EditText
 * under a LinearLayout root. inflate builds the views and passes them to bind, which finds five
 * children by id one after another and constructs the instance through the private constructor
 * only if all exist. On the first missing child it throws a NullPointerException with that child's
 * resource name.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class BorrowSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bestSearch;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final LinearLayout searchLy;

  @NonNull
  public final EditText searchTv;

  /**
   * Private; bind is the sole caller and has checked each view first.
   */
  private BorrowSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bestSearch,
      @NonNull LinearLayout search, @NonNull LinearLayout searchLinear,
      @NonNull LinearLayout searchLy, @NonNull EditText searchTv) {
    this.rootView = rootView;
    this.bestSearch = bestSearch;
    this.search = search;
    this.searchLinear = searchLinear;
    this.searchLy = searchLy;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own root; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.borrow_search, parent, false);
    if (attachToParent) {
      // Attaching on request needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowSearchBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The ids search_ly and search_tv also appear in CheckAllGroupSearchBinding with a different
    // EditText type; that causes no clash, since findViewById only searches the tree passed in as
    // rootView.
    missingId: {
      id = R.id.best_search;
      LinearLayout bestSearch = rootView.findViewById(id);
      if (bestSearch == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayout searchLinear = rootView.findViewById(id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.search_ly;
      LinearLayout searchLy = rootView.findViewById(id);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.search_tv;
      // The EditText type is checked by the cast findViewById performs on assignment, so a
      // non-EditText view with this id throws a ClassCastException.
      EditText searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a LinearLayout for the cast to succeed.
      return new BorrowSearchBinding((LinearLayout) rootView, bestSearch, search, searchLinear,
          searchLy, searchTv);
    }
    // Converts the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
