/*
 * Binds the check_type_num_list_item layout: a LinearLayout root holding dept_tv, name_tv and
 * number_tv. inflate builds the row and calls bind, which finds the three text views in that order
 * and stores them in final fields. If one is missing, bind throws, naming that view's resource,
 * instead of returning a partial holder.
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

public final class CheckTypeNumListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deptTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  private CheckTypeNumListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deptTv,
      @NonNull TextView nameTv, @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.deptTv = deptTv;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckTypeNumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row's root layout attributes get no parent LayoutParams and the row
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckTypeNumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent decides whether addView runs below, and a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.check_type_num_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckTypeNumListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dept_tv;
      TextView deptTv = rootView.findViewById(id);
      if (deptTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      // Casts to LinearLayout, so binding a root of another type throws ClassCastException.
      return new CheckTypeNumListItemBinding((LinearLayout) rootView, deptTv, nameTv, numberTv);
    }
    // Only the first missing view is named; with name_tv and number_tv both absent, the message
    // names name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
