/*
 * Wraps one row of the ve_manage_not_item layout and exposes its five text views for whatever
 * fills each row. The inflate overloads create the row and hand it to bind, and bind can also wrap
 * a row that already exists, such as one reused by a recycled holder. The five views are looked up
 * once and kept in final fields. The same five IDs appear in VeManageMyItemBinding, which inflates
 * a different layout.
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

public final class VeManageNotItemBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the given root to that type.
   */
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

  private VeManageNotItemBinding(@NonNull LinearLayout rootView,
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
  public static VeManageNotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root gets no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeManageNotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to make suitable layout parameters. The row joins parent below
    // only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ve_manage_not_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeManageNotItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow declaration order, and id is reassigned before each one. After a break it
    // names the first absent view: if the first three TextViews exist but vehicle_time does not,
    // the exception names vehicle_time, and vehicle_title is never searched.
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

      // Only reached when all five text views were found.
      return new VeManageNotItemBinding((LinearLayout) rootView, mailboxInboxDateTv, vehicleReason,
          vehicleState, vehicleTime, vehicleTitle);
    }
    // Makes the exception name the missing view by its resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
