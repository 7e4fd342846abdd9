/*
 * Gives typed access to the mailbox_person_search layout: a close button, a search row, a result
 * RecyclerView and a ClearEditText, all under a LinearLayout root. The inflate overloads produce a
 * detached root and pass it to bind, which can also take an already inflated view. bind finds the
 * four children by ID in order and throws a NullPointerException naming the first absent one.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.Indexes.ClearEditText;

public final class MailboxPersonSearchBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeTv;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final ClearEditText searchTv;

  private MailboxPersonSearchBinding(@NonNull LinearLayout rootView, @NonNull Button closeTv,
      @NonNull LinearLayout searchLinear, @NonNull RecyclerView searchList,
      @NonNull ClearEditText searchTv) {
    // Called from bind only once every lookup returned a view, so no field is null.
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.searchLinear = searchLinear;
    this.searchList = searchList;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxPersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means root layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the value returned is the layout root; attaching is done by addView below
    // when asked for.
    View root = inflater.inflate(R.layout.mailbox_person_search, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxPersonSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is close_tv, search_linear, search_list, search_tv. If search_list is missing, id
    // holds that ID when the block exits, and search_tv is never looked up.
    missingId: {
      id = R.id.close_tv;
      Button closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayout searchLinear = rootView.findViewById(id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.search_tv;
      ClearEditText searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MailboxPersonSearchBinding((LinearLayout) rootView, closeTv, searchLinear,
          searchList, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
