/*
 * Builds a typed holder for the views of layout meeting_join_no_item, whose top view must be a
 * CardView. Callers reach it through either inflate overload, which both end in bind, or call bind
 * directly on a view they already inflated. bind looks up seven child ids in a fixed order and
 * hands the found views to the private constructor, so every public field is non-null once an
 * instance exists. A missing id stops the lookup at the first gap and raises a
 * NullPointerException that names it.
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

public final class MeetingJoinNoItemBinding implements ViewBinding {
  /**
   * Typed as CardView rather than View so getRoot can return the layout's actual root class.
   */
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
   * Only bind calls this, and only after each lookup has passed its null check, so no argument is
   * null here.
   */
  private MeetingJoinNoItemBinding(@NonNull CardView rootView, @NonNull TextView Receipt,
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
  public static MeetingJoinNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingJoinNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.meeting_join_no_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since a null parent fails here
      // with a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingJoinNoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id still
    // holding the lookup that failed; for example, if isJion is absent, Receipt and adress are
    // found first and the message names isJion's resource.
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

      // The cast throws ClassCastException if the root handed to bind is not a CardView, even when
      // all seven children exist.
      return new MeetingJoinNoItemBinding((CardView) rootView, Receipt, adress, isJion, name, time,
          toGrantPerson, toGrantPersonLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
