/*
 * Wraps one row of the ve_manage_my_item layout and exposes five text views for the code that
 * fills each row. The inflate overloads build the row and call bind. bind also accepts an existing
 * row view, such as one kept by a recycled holder. Every lookup runs once, and all five references
 * are final, so each binding always points at the same row. This class and VeManageNotItemBinding
 * use the same five IDs but inflate different layouts.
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

public final class VeManageMyItemBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the row's top-level element must be that type.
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

  private VeManageMyItemBinding(@NonNull LinearLayout rootView,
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
  public static VeManageMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the row root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeManageMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout parameters suited to it while attachment
    // stays under the flag; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.ve_manage_my_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeManageMyItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The five IDs are checked in declaration order, and id is reassigned just before each search.
    // After a break it holds the first failure: with mailbox_inbox_date_tv and vehicle_reason
    // present and vehicle_state absent, the exception names vehicle_state, and the last two IDs
    // are not checked.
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

      // Only reached when all five TextViews resolved.
      return new VeManageMyItemBinding((LinearLayout) rootView, mailboxInboxDateTv, vehicleReason,
          vehicleState, vehicleTime, vehicleTitle);
    }
    // getResourceName supplies the readable ID name that ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
