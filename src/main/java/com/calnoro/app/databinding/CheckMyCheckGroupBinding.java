/*
 * Binds the view tree of layout check_my_check_group to five typed final fields, with a
 * LinearLayout as root. inflate builds the tree and passes it to bind, which looks up all_layout,
 * name_tv, openView, value_tv and view_ly in that order. A binding is created only when all five
 * are found; otherwise bind throws with the first missing id's resource name.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class CheckMyCheckGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView openView;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final View viewLy;

  private CheckMyCheckGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLayout,
      @NonNull TextView nameTv, @NonNull ImageView openView, @NonNull TextView valueTv,
      @NonNull View viewLy) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.nameTv = nameTv;
    this.openView = openView;
    this.valueTv = valueTv;
    this.viewLy = viewLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckMyCheckGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckMyCheckGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used for the root's LayoutParams and addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.check_my_check_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckMyCheckGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.all_layout;
      LinearLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.openView;
      // openView must be an ImageView or a subclass; any other class under this id fails with
      // ClassCastException at the assignment.
      ImageView openView = rootView.findViewById(id);
      if (openView == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = rootView.findViewById(id);
      if (valueTv == null) {
        break missingId;
      }

      id = R.id.view_ly;
      View viewLy = rootView.findViewById(id);
      if (viewLy == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new CheckMyCheckGroupBinding((LinearLayout) rootView, allLayout, nameTv, openView,
          valueTv, viewLy);
    }
    // For example, if value_tv is the first id absent, the message is "Missing required view with
    // ID: " followed by a name ending in id/value_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
