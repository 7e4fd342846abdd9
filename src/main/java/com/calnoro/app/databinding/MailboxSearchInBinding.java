/*
 * Holds the views of the mailbox_search_in layout so callers can use them directly instead of
 * looking them up. The root must be a LinearLayout, and five children are kept: four LinearLayouts
 * and one EditText. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child once by id and gives all of them to the private constructor, so an instance
 * exists only when every required view was found.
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
 * The constructor is private and its only caller is bind, so every public field below is set once
 * and is non-null for the life of the object.
 */
public final class MailboxSearchInBinding implements ViewBinding {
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

  private MailboxSearchInBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bestSearch,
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
  public static MailboxSearchInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params from a container reach the root, so the root's own
    // layout_width and layout_height are not resolved against any parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxSearchInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the new root, while attaching stays
    // false here and is done by addView below; with attachToParent true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.mailbox_search_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxSearchInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block at the first view that is not found, so later ids are never looked
    // up and only that first one is reported.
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

      // The cast throws ClassCastException when the view handed to bind is not a LinearLayout,
      // even if all five children were found.
      return new MailboxSearchInBinding((LinearLayout) rootView, bestSearch, search, searchLinear,
          searchLy, searchTv);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if
    // best_search is found but search is not, id still holds R.id.search and the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
