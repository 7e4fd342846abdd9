/*
 * Binds one row of meeting_sign_in_detail_late_item, giving a row holder typed access to its name
 * and time text views. Both inflate paths end in bind. The root view also serves as the
 * messageCateItem field, so bind searches for only two children.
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

public final class MeetingSignInDetailLateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout messageCateItem;

  @NonNull
  public final TextView signInLateName;

  @NonNull
  public final TextView signInLateTime;

  private MeetingSignInDetailLateItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageCateItem, @NonNull TextView signInLateName,
      @NonNull TextView signInLateTime) {
    this.rootView = rootView;
    this.messageCateItem = messageCateItem;
    this.signInLateName = signInLateName;
    this.signInLateTime = signInLateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingSignInDetailLateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSignInDetailLateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. addView runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.meeting_sign_in_detail_late_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSignInDetailLateItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-id check.
    LinearLayout messageCateItem = (LinearLayout) rootView;

    int id;
    missingId: {
      // findViewById searches the root and its descendants, so each id may sit at any depth in the
      // row.
      id = R.id.sign_in_late_name;
      TextView signInLateName = rootView.findViewById(id);
      if (signInLateName == null) {
        break missingId;
      }

      id = R.id.sign_in_late_time;
      TextView signInLateTime = rootView.findViewById(id);
      if (signInLateTime == null) {
        break missingId;
      }

      return new MeetingSignInDetailLateItemBinding((LinearLayout) rootView, messageCateItem,
          signInLateName, signInLateTime);
    }
    // id still holds whichever of the two lookups returned null, checked in the order name, then
    // time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
