/*
 * Binds the check_in_poi_list_item layout, a LinearLayout root, to two TextViews and an ImageView.
 * Calling inflate once per item gives each item its own binding, because bind resolves the ids
 * within that item's tree. bind returns a binding only when all three views exist, and throws for
 * the first missing id otherwise.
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

public final class CheckInPoiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final ImageView locationCheckbox;

  @NonNull
  public final TextView locationTitle;

  /**
   * Reached only through bind after its three lookups succeeded, so each field holds a view from
   * this one item's tree.
   */
  private CheckInPoiListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationAddress, @NonNull ImageView locationCheckbox,
      @NonNull TextView locationTitle) {
    this.rootView = rootView;
    this.locationAddress = locationAddress;
    this.locationCheckbox = locationCheckbox;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInPoiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item's layout_ attributes are ignored until it is added, so the
    // overload that takes a parent suits views placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInPoiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, addView attaches it below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.check_in_poi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInPoiListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // findViewById searches only within rootView, so ids repeated in sibling items never mix.
    // Lookups stop at the first null, and that id is the one reported.
    missingId: {
      id = R.id.location_address;
      TextView locationAddress = rootView.findViewById(id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.location_checkbox;
      ImageView locationCheckbox = rootView.findViewById(id);
      if (locationCheckbox == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of the item; a child view passed here fails the
      // cast with ClassCastException.
      return new CheckInPoiListItemBinding((LinearLayout) rootView, locationAddress,
          locationCheckbox, locationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
