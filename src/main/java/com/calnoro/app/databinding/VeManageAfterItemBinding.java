/*
 * Gives typed access to the five TextViews of R.layout.ve_manage_after_item under its LinearLayout
 * root. inflate creates the tree and calls bind, which looks the children up one at a time. bind
 * stops at the first ID with no matching view and throws a NullPointerException that names it.
 * Only a view that holds all five reaches the private constructor, so each field of an instance
 * refers to a real view.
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

public final class VeManageAfterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.mailbox_inbox_date_tv, the first ID that bind checks.
   */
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

  private VeManageAfterItemBinding(@NonNull LinearLayout rootView,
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
  public static VeManageAfterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeManageAfterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's LinearLayout even when a parent
    // is supplied, and the cast in bind relies on that.
    View root = inflater.inflate(R.layout.ve_manage_after_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeManageAfterItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mailbox_inbox_date_tv, vehicle_reason, vehicle_state, vehicle_time,
    // vehicle_title. For example, if vehicle_state is the first null, id holds R.id.vehicle_state
    // at the break, and the last two are never searched.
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

      // The arguments follow the constructor's parameter order, not the lookup order, so each
      // local must go to the matching field.
      return new VeManageAfterItemBinding((LinearLayout) rootView, mailboxInboxDateTv,
          vehicleReason, vehicleState, vehicleTime, vehicleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
