/*
 * Binds the sel_search layout, whose LinearLayout root holds a Button, a nested LinearLayout, a
 * RecyclerView and a ClearEditText from the app's utils package. Inflating always ends in bind,
 * which finds the four children by ID in a fixed order. bind throws a NullPointerException naming
 * the first child it cannot find. The root is cast to LinearLayout and kept for getRoot.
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

/**
 * 选择人员搜索界面
 */
public final class SelSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeTv;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final RecyclerView searchList;

  /**
   * Typed as the app's ClearEditText, so the search_tv element in the layout must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText searchTv;

  private SelSearchBinding(@NonNull LinearLayout rootView, @NonNull Button closeTv,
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
  public static SelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sel_search, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the ID that
    // failed.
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

      return new SelSearchBinding((LinearLayout) rootView, closeTv, searchLinear, searchList,
          searchTv);
    }
    // getResourceName turns the int ID into its package:type/name form, such as
    // "com.calnoro.app:id/close_tv", for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
