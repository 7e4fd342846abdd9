/*
 * Builds a typed holder for layout meeting_join_stay_item, rooted at a CardView, with the same
 * seven child ids and field names as MeetingJoinNoItemBinding; only the layout resource inflated
 * differs. inflate hands the new tree to bind, which checks each id in order. It either builds the
 * instance through the private constructor or throws a NullPointerException naming the first id it
 * could not find. bind accepts any view, so a tree inflated from another layout also binds here if
 * it carries all seven ids under a CardView root.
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

public final class MeetingJoinStayItemBinding implements ViewBinding {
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

  /**
   * Typed as LinearLayout, unlike the six TextView fields, so a view of another class under
   * to_grant_person_ly passes the null check in bind and then fails with ClassCastException at its
   * assignment.
   */
  @NonNull
  public final LinearLayout toGrantPersonLy;

  private MeetingJoinStayItemBinding(@NonNull CardView rootView, @NonNull TextView Receipt,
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
  public static MeetingJoinStayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingJoinStayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, the parent only supplies layout parameters here; with
    // attachToParent true and a null parent, the addView below throws.
    View root = inflater.inflate(R.layout.meeting_join_stay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingJoinStayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      // This is the last lookup, so reaching the constructor call means all seven ids were found
      // under rootView.
      id = R.id.to_grant_person_ly;
      LinearLayout toGrantPersonLy = rootView.findViewById(id);
      if (toGrantPersonLy == null) {
        break missingId;
      }

      return new MeetingJoinStayItemBinding((CardView) rootView, Receipt, adress, isJion, name,
          time, toGrantPerson, toGrantPersonLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
