/*
 * Binds the anti_list_item row, a LinearLayout root with six required TextViews, to public final
 * fields. The inflate overloads create the row and call bind. bind finds the six text views in id
 * order and either constructs the binding or throws with the resource name of the first one
 * missing. Because the fields are assigned once, a holder that keeps this binding can reuse the
 * same view references each time the row is refilled.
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

public final class AntiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView antiNo;

  @NonNull
  public final TextView antiNumber;

  @NonNull
  public final TextView antiState;

  @NonNull
  public final TextView antiTime;

  @NonNull
  public final TextView antiTitle;

  @NonNull
  public final TextView criticalState;

  private AntiListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView antiNo,
      @NonNull TextView antiNumber, @NonNull TextView antiState, @NonNull TextView antiTime,
      @NonNull TextView antiTitle, @NonNull TextView criticalState) {
    this.rootView = rootView;
    this.antiNo = antiNo;
    this.antiNumber = antiNumber;
    this.antiState = antiState;
    this.antiTime = antiTime;
    this.antiTitle = antiTitle;
    this.criticalState = criticalState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AntiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: for a list row, inflate(inflater, parent, false) gives the row the parent's layout
    // params without adding it, leaving insertion to whoever owns the parent.
    View root = inflater.inflate(R.layout.anti_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntiListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If anti_no is found but anti_number is not, the block exits at the second check with id
      // equal to R.id.anti_number, so the exception text ends in id/anti_number and the last four
      // ids are never looked up.
      id = R.id.anti_no;
      TextView antiNo = rootView.findViewById(id);
      if (antiNo == null) {
        break missingId;
      }

      id = R.id.anti_number;
      TextView antiNumber = rootView.findViewById(id);
      if (antiNumber == null) {
        break missingId;
      }

      id = R.id.anti_state;
      TextView antiState = rootView.findViewById(id);
      if (antiState == null) {
        break missingId;
      }

      id = R.id.anti_time;
      TextView antiTime = rootView.findViewById(id);
      if (antiTime == null) {
        break missingId;
      }

      id = R.id.anti_title;
      TextView antiTitle = rootView.findViewById(id);
      if (antiTitle == null) {
        break missingId;
      }

      id = R.id.critical_state;
      TextView criticalState = rootView.findViewById(id);
      if (criticalState == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all six lookups, so a row missing a text view is
      // reported as a NullPointerException even when its root type is also wrong.
      return new AntiListItemBinding((LinearLayout) rootView, antiNo, antiNumber, antiState,
          antiTime, antiTitle, criticalState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
