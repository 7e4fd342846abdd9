/*
 * Binds layout check_punch_clocked_list_item, rooted at a LinearLayout, to two TextView fields.
 * inflate builds the tree and passes it to bind, which looks up key_tv and then value_tv, building
 * the binding only when both are present. Otherwise it throws with the first missing id's resource
 * name.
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

public final class CheckPunchClockedListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final TextView valueTv;

  private CheckPunchClockedListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView keyTv,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.keyTv = keyTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPunchClockedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPunchClockedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams for the root; attaching happens below when requested and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.check_punch_clocked_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPunchClockedListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Both ids must hold a TextView or subclass; another class fails with ClassCastException at
      // the assignment.
      id = R.id.key_tv;
      TextView keyTv = rootView.findViewById(id);
      if (keyTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = rootView.findViewById(id);
      if (valueTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new CheckPunchClockedListItemBinding((LinearLayout) rootView, keyTv, valueTv);
    }
    // If key_tv is missing, value_tv is never checked and the message names key_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
