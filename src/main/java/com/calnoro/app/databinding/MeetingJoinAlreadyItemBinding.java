/*
 * Wraps the meeting_join_already_item layout, whose root must be a CardView, and exposes six
 * TextViews and a nested LinearLayout. Both inflate overloads end in bind. bind resolves each
 * child by ID in declaration order and throws naming the first one absent, so an instance exists
 * only when all seven children were found.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MeetingJoinAlreadyItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView Receipt;

  @NonNull
  public final TextView adress;

  @NonNull
  public final TextView isJion;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView toGrantPerson;

  @NonNull
  public final LinearLayout toGrantPersonLy;

  /**
   * The parameter names follow the view IDs as they stand, including Receipt, adress and isJion.
   */
  private MeetingJoinAlreadyItemBinding(@NonNull CardView rootView, @NonNull TextView Receipt,
      @NonNull TextView adress, @NonNull TextView isJion, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView toGrantPerson,
      @NonNull LinearLayout toGrantPersonLy) {
    this.rootView = rootView;
    this.Receipt = Receipt;
    this.adress = adress;
    this.isJion = isJion;
    this.name = name;
    this.time = time;
    this.toGrantPerson = toGrantPerson;
    this.toGrantPersonLy = toGrantPersonLy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingJoinAlreadyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingJoinAlreadyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so the card, not parent, is
    // returned and handed to bind.
    View root = inflater.inflate(R.layout.meeting_join_already_item, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingJoinAlreadyItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects the views one at a time. The first null jumps out with id still
    // naming that view, so a layout lacking both time and to_grant_person reports only time.
    missingId: {
      id = R.id.Receipt;
      TextView Receipt = rootView.findViewById(id);
      if (Receipt == null) {
        break missingId;
      }

      id = R.id.adress;
      TextView adress = rootView.findViewById(id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.isJion;
      TextView isJion = rootView.findViewById(id);
      if (isJion == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.to_grant_person;
      TextView toGrantPerson = rootView.findViewById(id);
      if (toGrantPerson == null) {
        break missingId;
      }

      id = R.id.to_grant_person_ly;
      LinearLayout toGrantPersonLy = rootView.findViewById(id);
      if (toGrantPersonLy == null) {
        break missingId;
      }

      // The root must be a CardView. Another root element type makes this cast throw
      // ClassCastException.
      return new MeetingJoinAlreadyItemBinding((CardView) rootView, Receipt, adress, isJion, name,
          time, toGrantPerson, toGrantPersonLy);
    }
    // The missing ID is converted to its package:type/entry name and placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
