/*
 * Gives one vehicle_use_time_list_item row typed access to its container, its use_ly layout, a
 * state text view, a checkbox image and a time text view. inflate creates the row and bind fills
 * the fields. The other four views need an id lookup, but the message_cate_item field needs no
 * search and cannot be missing. As a result, the binding exposes the same LinearLayout through
 * both getRoot and messageCateItem.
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

public final class VehicleUseTimeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageCateItem;

  @NonNull
  public final LinearLayout useLy;

  @NonNull
  public final TextView vehicleUseState;

  @NonNull
  public final ImageView vehicleUseTimeCheckbox;

  @NonNull
  public final TextView vehicleUseTimeTv;

  private VehicleUseTimeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageCateItem, @NonNull LinearLayout useLy,
      @NonNull TextView vehicleUseState, @NonNull ImageView vehicleUseTimeCheckbox,
      @NonNull TextView vehicleUseTimeTv) {
    this.rootView = rootView;
    this.messageCateItem = messageCateItem;
    this.useLy = useLy;
    this.vehicleUseState = vehicleUseState;
    this.vehicleUseTimeCheckbox = vehicleUseTimeCheckbox;
    this.vehicleUseTimeTv = vehicleUseTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleUseTimeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleUseTimeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_use_time_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleUseTimeListItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // The root layout itself is the message_cate_item view.
      LinearLayout messageCateItem = (LinearLayout) rootView;

      // Each id lookup from here on can still fail. The break skips construction, and the message
      // names the id last assigned, for example vehicle_use_state when use_ly was found but the
      // state view was not.
      id = R.id.use_ly;
      LinearLayout useLy = rootView.findViewById(id);
      if (useLy == null) {
        break missingId;
      }

      id = R.id.vehicle_use_state;
      TextView vehicleUseState = rootView.findViewById(id);
      if (vehicleUseState == null) {
        break missingId;
      }

      id = R.id.vehicle_use_time_checkbox;
      ImageView vehicleUseTimeCheckbox = rootView.findViewById(id);
      if (vehicleUseTimeCheckbox == null) {
        break missingId;
      }

      id = R.id.vehicle_use_time_tv;
      TextView vehicleUseTimeTv = rootView.findViewById(id);
      if (vehicleUseTimeTv == null) {
        break missingId;
      }

      // rootView and messageCateItem refer to the same object here, so changes made through either
      // field affect the single root view.
      return new VehicleUseTimeListItemBinding((LinearLayout) rootView, messageCateItem, useLy,
          vehicleUseState, vehicleUseTimeCheckbox, vehicleUseTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
