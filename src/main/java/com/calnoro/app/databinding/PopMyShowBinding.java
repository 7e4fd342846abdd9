/*
 * Binds the pop_my_show layout, a LinearLayout root containing a RecyclerView. The root is exposed
 * twice, through getRoot and as llPopRoot, and both refer to the same object. The RecyclerView is
 * the only child that bind looks up by id.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class PopMyShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPopRoot;

  @NonNull
  public final RecyclerView rvList;

  private PopMyShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPopRoot,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llPopRoot = llPopRoot;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMyShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_my_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMyShowBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when rvList is present.
    LinearLayout llPopRoot = (LinearLayout) rootView;

    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      // Only rvList can be missing here, so the error message, when thrown, always names it.
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // rootView and llPopRoot are passed as the same object, so changes made through either field
      // affect the same view.
      return new PopMyShowBinding((LinearLayout) rootView, llPopRoot, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
