/*
 * Binds one row of the pending_list_item layout. Its LinearLayout root holds two Buttons, three
 * TextViews, two nested LinearLayouts and one view of unspecified type. inflate creates the row
 * and delegates to bind, which checks each ID in order. bind either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class PendingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreeTv;

  @NonNull
  public final LinearLayout isSure;

  @NonNull
  public final LinearLayout meetingLayout;

  @NonNull
  public final Button noAgreeTv;

  @NonNull
  public final TextView pendingTime;

  @NonNull
  public final TextView pendingTitle;

  @NonNull
  public final TextView pendingType;

  /**
   * Declared as plain View, so any widget under ID view_ly satisfies the lookup without a type
   * cast that could fail.
   */
  @NonNull
  public final View viewLy;

  /**
   * agreeTv and noAgreeTv are Buttons despite the Tv suffix. The types follow the lookups in bind.
   */
  private PendingListItemBinding(@NonNull LinearLayout rootView, @NonNull Button agreeTv,
      @NonNull LinearLayout isSure, @NonNull LinearLayout meetingLayout,
      @NonNull Button noAgreeTv, @NonNull TextView pendingTime, @NonNull TextView pendingTitle,
      @NonNull TextView pendingType, @NonNull View viewLy) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.isSure = isSure;
    this.meetingLayout = meetingLayout;
    this.noAgreeTv = noAgreeTv;
    this.pendingTime = pendingTime;
    this.pendingTitle = pendingTitle;
    this.pendingType = pendingType;
    this.viewLy = viewLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the given parent without attaching lets the root take LayoutParams from
    // that parent while the caller decides whether to add it. attachToParent true adds it at once
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.pending_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree_tv;
      Button agreeTv = rootView.findViewById(id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.isSure;
      LinearLayout isSure = rootView.findViewById(id);
      if (isSure == null) {
        break missingId;
      }

      id = R.id.meeting_layout;
      LinearLayout meetingLayout = rootView.findViewById(id);
      if (meetingLayout == null) {
        break missingId;
      }

      id = R.id.no_agree_tv;
      Button noAgreeTv = rootView.findViewById(id);
      if (noAgreeTv == null) {
        break missingId;
      }

      id = R.id.pending_time;
      TextView pendingTime = rootView.findViewById(id);
      if (pendingTime == null) {
        break missingId;
      }

      id = R.id.pending_title;
      TextView pendingTitle = rootView.findViewById(id);
      if (pendingTitle == null) {
        break missingId;
      }

      id = R.id.pending_type;
      TextView pendingType = rootView.findViewById(id);
      if (pendingType == null) {
        break missingId;
      }

      id = R.id.view_ly;
      // findViewById returns View here with no narrowing, so only absence, not the widget class,
      // can make this step fail.
      View viewLy = rootView.findViewById(id);
      if (viewLy == null) {
        break missingId;
      }

      // Every argument here passed its null check. The cast requires the row root to be a
      // LinearLayout.
      return new PendingListItemBinding((LinearLayout) rootView, agreeTv, isSure, meetingLayout,
          noAgreeTv, pendingTime, pendingTitle, pendingType, viewLy);
    }
    // id holds the last ID tried. For example, if agree_tv and isSure exist but meeting_layout
    // does not, the message names meeting_layout and the remaining five lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
