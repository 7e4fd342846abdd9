/*
 * Binds the check_real_time_item layout, a LinearLayout root with two TextViews, dept_name and
 * person_number, to typed final fields. inflate builds the tree and passes it to bind. bind throws
 * NullPointerException with the first absent id's resource name, so a returned binding always
 * holds both views.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class CheckRealTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView personNumber;

  private CheckRealTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deptName,
      @NonNull TextView personNumber) {
    this.rootView = rootView;
    this.deptName = deptName;
    this.personNumber = personNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckRealTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckRealTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params without adding the view.
    // The addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.check_real_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckRealTimeItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // dept_name is searched first, so if both ids are missing the message names dept_name.
    missingId: {
      id = R.id.dept_name;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.person_number;
      TextView personNumber = rootView.findViewById(id);
      if (personNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CheckRealTimeItemBinding((LinearLayout) rootView, deptName, personNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
