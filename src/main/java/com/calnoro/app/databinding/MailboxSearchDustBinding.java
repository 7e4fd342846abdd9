/*
 * Binds the five children of the mailbox_search_dust layout, four LinearLayout containers and one
 * EditText, to typed fields below a LinearLayout root. inflate creates the tree and passes its
 * root to bind. bind finds the children in order and constructs the binding only once all five are
 * present.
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

public final class MailboxSearchDustBinding implements ViewBinding {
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

  private MailboxSearchDustBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bestSearch, @NonNull LinearLayout search,
      @NonNull LinearLayout searchLinear, @NonNull LinearLayout searchLy,
      @NonNull EditText searchTv) {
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
  public static MailboxSearchDustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxSearchDustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true requires a non-null parent,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.mailbox_search_dust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxSearchDustBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If search_ly is absent, the first three lookups succeed and the break leaves id at
    // R.id.search_ly, so search_tv is never looked up.
    missingId: {
      id = R.id.best_search;
      LinearLayout bestSearch = rootView.findViewById(id);
      if (bestSearch == null) {
        break missingId;
      }

      // A view with this ID that is not a LinearLayout fails the cast on assignment with
      // ClassCastException before the null check runs.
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

      // Reached only with all five views found. The cast requires the layout's root to be a
      // LinearLayout.
      return new MailboxSearchDustBinding((LinearLayout) rootView, bestSearch, search, searchLinear,
          searchLy, searchTv);
    }
    // The message carries the missing ID's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
