/*
 * Binds the critical value search bar: four nested LinearLayouts and the EditText that takes the
 * query, under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * finds each of the five children by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

/**
 * Critical value search
 */
public final class CriticalSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Bound from R.id.best_search. It is required, so bind fails if the layout does not contain it.
   */
  @NonNull public final LinearLayout bestSearch;

  /**
   * Bound from R.id.search. It is a separate id from search_linear and search_ly, and each of the
   * three must be present.
   */
  @NonNull public final LinearLayout search;

  /**
   * Bound from R.id.search_linear and required.
   */
  @NonNull public final LinearLayout searchLinear;

  /**
   * Bound from R.id.search_ly and required.
   */
  @NonNull public final LinearLayout searchLy;

  /**
   * Search input
   */
  @NonNull public final EditText searchTv;

  private CriticalSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bestSearch,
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
  public static CriticalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriticalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below only on request, so bind always receives the root of the inflated
    // layout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.critical_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriticalSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The search runs best_search, search, search_linear, search_ly, search_tv in that order, and
    // the first missing view stops it with id set.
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
      EditText searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new CriticalSearchBinding((LinearLayout) rootView, bestSearch, search, searchLinear,
          searchLy, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
