/*
 * Binds the mailbox_search_send layout to typed fields. It uses the same five ids and the same
 * LinearLayout root as MailboxSearchInBinding, but inflates a different layout resource. Either
 * inflate overload leads to bind, which checks each id in a fixed order and either returns a
 * complete instance or throws at the first missing view.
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
 * All fields are final and public, and the root is kept privately for getRoot; nothing here
 * changes after construction.
 */
public final class MailboxSearchSendBinding implements ViewBinding {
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

  private MailboxSearchSendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bestSearch,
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
    // Returns the same root object that bind received, which is the view that inflate built or
    // that the caller supplied.
    return rootView;
  }

  @NonNull
  public static MailboxSearchSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxSearchSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params on the root; attaching happens
    // below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mailbox_search_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxSearchSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order best_search, search, search_linear, search_ly, search_tv decides which id
    // is named when several are absent: the earliest one in this order wins.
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
      // findViewById infers its type from the local variable, so a view with this id that is not
      // an EditText raises ClassCastException here instead of the missing-view exception.
      EditText searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      return new MailboxSearchSendBinding((LinearLayout) rootView, bestSearch, search, searchLinear,
          searchLy, searchTv);
    }
    // Only reached through a break, so id holds the lookup that returned null, and the resource
    // name makes the exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
