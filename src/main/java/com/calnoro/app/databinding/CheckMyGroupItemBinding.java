/*
 * Binds the small view tree of layout check_my_group_item, rooted at a LinearLayout, to two typed
 * fields. inflate builds the tree and hands it to bind, which requires group_name_tv as a TextView
 * and location_checkbox as an ImageView, checked in that order. Only when both are found is a
 * binding built; otherwise it throws naming the first missing id.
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

public final class CheckMyGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final ImageView locationCheckbox;

  private CheckMyGroupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView groupNameTv,
      @NonNull ImageView locationCheckbox) {
    this.rootView = rootView;
    this.groupNameTv = groupNameTv;
    this.locationCheckbox = locationCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckMyGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckMyGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides the root's LayoutParams; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.check_my_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckMyGroupItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.group_name_tv;
      TextView groupNameTv = rootView.findViewById(id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.location_checkbox;
      // location_checkbox is declared as ImageView, so the layout must use an ImageView or
      // subclass under this id.
      ImageView locationCheckbox = rootView.findViewById(id);
      if (locationCheckbox == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new CheckMyGroupItemBinding((LinearLayout) rootView, groupNameTv, locationCheckbox);
    }
    // If group_name_tv is missing, location_checkbox is never looked up and the message names
    // group_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
