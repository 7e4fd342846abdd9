/*
 * Binds one row of the signed-in list: a LinearLayout root with two TextViews, the root also being
 * exposed as messageCateItem. bind resolves the two text views by id and throws, naming the first
 * absent one, if either is missing.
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

public final class MeetingSignInDetailAlreadyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageCateItem;

  @NonNull
  public final TextView signInAlreadyName;

  @NonNull
  public final TextView signInAlreadyTime;

  private MeetingSignInDetailAlreadyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageCateItem, @NonNull TextView signInAlreadyName,
      @NonNull TextView signInAlreadyTime) {
    this.rootView = rootView;
    this.messageCateItem = messageCateItem;
    this.signInAlreadyName = signInAlreadyName;
    this.signInAlreadyTime = signInAlreadyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingSignInDetailAlreadyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row's root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSignInDetailAlreadyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row's root, which bind needs.
    View root = inflater.inflate(R.layout.meeting_sign_in_detail_already_item, parent, false);
    // attachToParent true requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSignInDetailAlreadyItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No id lookup is done here; the root itself is cast and reused. messageCateItem and
      // getRoot() are therefore the same object. A root that is not a LinearLayout throws
      // ClassCastException before any id is assigned.
      LinearLayout messageCateItem = (LinearLayout) rootView;

      id = R.id.sign_in_already_name;
      TextView signInAlreadyName = rootView.findViewById(id);
      if (signInAlreadyName == null) {
        break missingId;
      }

      // If both text views are missing, only sign_in_already_name is reported, since it is checked
      // first.
      id = R.id.sign_in_already_time;
      TextView signInAlreadyTime = rootView.findViewById(id);
      if (signInAlreadyTime == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once through messageCateItem.
      return new MeetingSignInDetailAlreadyItemBinding((LinearLayout) rootView, messageCateItem,
          signInAlreadyName, signInAlreadyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
