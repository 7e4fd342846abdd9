/*
 * Binds the my_change_dept_item layout: a LinearLayout root holding a TextView and a RadioButton.
 * Each call to inflate makes a fresh tree and a fresh binding, so callers that build several
 * copies get one binding per copy, each pointing at its own views.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MyChangeDeptItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forumSelect;

  @NonNull
  public final RadioButton forumSelectImg;

  private MyChangeDeptItemBinding(@NonNull LinearLayout rootView, @NonNull TextView forumSelect,
      @NonNull RadioButton forumSelectImg) {
    this.rootView = rootView;
    this.forumSelect = forumSelect;
    this.forumSelectImg = forumSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyChangeDeptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChangeDeptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root layout params suited to that
    // parent while leaving the adding to the caller, as when the parent adds the view itself.
    View root = inflater.inflate(R.layout.my_change_dept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChangeDeptItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.forum_select;
      TextView forumSelect = rootView.findViewById(id);
      if (forumSelect == null) {
        break missingId;
      }

      id = R.id.forum_select_img;
      // Assigning to RadioButton casts the found view. A view of another type under
      // forum_select_img throws a ClassCastException here rather than reaching the missing-id
      // path.
      RadioButton forumSelectImg = rootView.findViewById(id);
      if (forumSelectImg == null) {
        break missingId;
      }

      return new MyChangeDeptItemBinding((LinearLayout) rootView, forumSelect, forumSelectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
