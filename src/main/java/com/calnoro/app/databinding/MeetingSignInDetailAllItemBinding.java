/*
 * Binds one row of the sign-in list: a LinearLayout root holding two TextViews. bind finds both by
 * id and returns a binding. If either is absent it throws an exception naming the first missing
 * id, so the fields are never null.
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

public final class MeetingSignInDetailAllItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signInAllName;

  @NonNull
  public final TextView signInAllState;

  private MeetingSignInDetailAllItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signInAllName, @NonNull TextView signInAllState) {
    this.rootView = rootView;
    this.signInAllName = signInAllName;
    this.signInAllState = signInAllState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingSignInDetailAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root gets no parent-derived layout params until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSignInDetailAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, which bind must receive.
    View root = inflater.inflate(R.layout.meeting_sign_in_detail_all_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSignInDetailAllItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sign_in_all_name;
      TextView signInAllName = rootView.findViewById(id);
      if (signInAllName == null) {
        break missingId;
      }

      // Reached only once the name view is found. If both views are missing, the exception names
      // sign_in_all_name.
      id = R.id.sign_in_all_state;
      TextView signInAllState = rootView.findViewById(id);
      if (signInAllState == null) {
        break missingId;
      }

      // The row's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new MeetingSignInDetailAllItemBinding((LinearLayout) rootView, signInAllName,
          signInAllState);
    }
    // The resource name is the full package:type/entry string for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
