/*
 * Binds the dialog_mail_list_search layout to typed fields; its LinearLayout root contains a
 * Button, a nested LinearLayout, a RecyclerView and a ClearEditText from the app's utils package.
 * inflate builds the view tree and passes it to bind. bind looks up close_tv, search_linear,
 * search_list and search_tv in that order and throws on the first that is absent.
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

public final class DialogMailListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeTv;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final RecyclerView searchList;

  /**
   * The view with ID search_tv must be a ClearEditText or one of its subclasses. The assignment in
   * bind throws ClassCastException otherwise.
   */
  @NonNull
  public final ClearEditText searchTv;

  private DialogMailListSearchBinding(@NonNull LinearLayout rootView, @NonNull Button closeTv,
      @NonNull LinearLayout searchLinear, @NonNull RecyclerView searchList,
      @NonNull ClearEditText searchTv) {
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
  public static DialogMailListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is returned unattached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMailListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; addView then attaches it on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mail_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMailListSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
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

      // This line is reached only after all four lookups succeed. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogMailListSearchBinding((LinearLayout) rootView, closeTv, searchLinear,
          searchList, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if close_tv and search_linear are found but search_list is not, the third check
    // breaks out and the message names search_list, so search_tv is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
