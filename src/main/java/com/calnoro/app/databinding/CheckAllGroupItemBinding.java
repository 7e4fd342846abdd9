/*
 * Binds a check_all_group_item row: a LinearLayout root with a TextView and an ImageView. inflate
 * creates the row and passes it to bind, which finds both children by id and builds the instance,
 * or throws a NullPointerException naming the first child it could not find.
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

public final class CheckAllGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final ImageView locationCheckbox;

  /**
   * Private; bind is the only caller.
   */
  private CheckAllGroupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView groupNameTv,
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
  public static CheckAllGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckAllGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned root is this row's LinearLayout; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.check_all_group_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail here, so a parent is then required.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckAllGroupItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // group_name_tv is checked before location_checkbox, so when both are missing the name
    // group_name_tv is reported.
    missingId: {
      id = R.id.group_name_tv;
      TextView groupNameTv = rootView.findViewById(id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.location_checkbox;
      // location_checkbox is read as an ImageView, not a CheckBox; a view of another type with
      // this id causes a ClassCastException.
      ImageView locationCheckbox = rootView.findViewById(id);
      if (locationCheckbox == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for the cast.
      return new CheckAllGroupItemBinding((LinearLayout) rootView, groupNameTv, locationCheckbox);
    }
    // Names the missing id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
