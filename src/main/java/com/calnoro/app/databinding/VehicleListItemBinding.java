/*
 * Gives a vehicle list row typed access to the five text views of the vehicle_list_item layout,
 * under a LinearLayout root. inflate creates the row, optionally adds it to a parent, and
 * delegates to bind. bind finds the five views in order and fails on the first one that is absent.
 * Because findViewById searches the root and all its descendants, the views may sit at any depth
 * in the row.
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

public final class VehicleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mailboxInboxDateTv;

  @NonNull
  public final TextView vehicleReason;

  @NonNull
  public final TextView vehicleState;

  @NonNull
  public final TextView vehicleTime;

  @NonNull
  public final TextView vehicleTitle;

  private VehicleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mailboxInboxDateTv, @NonNull TextView vehicleReason,
      @NonNull TextView vehicleState, @NonNull TextView vehicleTime,
      @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.mailboxInboxDateTv = mailboxInboxDateTv;
    this.vehicleReason = vehicleReason;
    this.vehicleState = vehicleState;
    this.vehicleTime = vehicleTime;
    this.vehicleTitle = vehicleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a row that is not placed into a container when it is created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleListItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // Worked case: if vehicle_reason is absent, mailbox_inbox_date_tv is found first, then id is
    // set to R.id.vehicle_reason and the null check breaks. The error names vehicle_reason, and
    // the remaining three ids are never looked up.
    missingId: {
      id = R.id.mailbox_inbox_date_tv;
      TextView mailboxInboxDateTv = rootView.findViewById(id);
      if (mailboxInboxDateTv == null) {
        break missingId;
      }

      id = R.id.vehicle_reason;
      TextView vehicleReason = rootView.findViewById(id);
      if (vehicleReason == null) {
        break missingId;
      }

      id = R.id.vehicle_state;
      TextView vehicleState = rootView.findViewById(id);
      if (vehicleState == null) {
        break missingId;
      }

      id = R.id.vehicle_time;
      TextView vehicleTime = rootView.findViewById(id);
      if (vehicleTime == null) {
        break missingId;
      }

      id = R.id.vehicle_title;
      TextView vehicleTitle = rootView.findViewById(id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // After all five lookups have passed, a root of any type other than LinearLayout throws
      // ClassCastException here.
      return new VehicleListItemBinding((LinearLayout) rootView, mailboxInboxDateTv, vehicleReason,
          vehicleState, vehicleTime, vehicleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
