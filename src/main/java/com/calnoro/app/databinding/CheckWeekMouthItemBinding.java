/*
 * Binds the check_week_mouth_item layout, a LinearLayout root with two text views, key_tv and
 * value_tv. inflate builds the row and calls bind, which checks both views and returns an
 * immutable holder, or throws naming the first one missing.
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

public final class CheckWeekMouthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final TextView valueTv;

  private CheckWeekMouthItemBinding(@NonNull LinearLayout rootView, @NonNull TextView keyTv,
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
  public static CheckWeekMouthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent LayoutParams, since no container is given, and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckWeekMouthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; addView runs only when attachToParent is true, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.check_week_mouth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckWeekMouthItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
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

      // Casting to LinearLayout makes a root of any other type throw ClassCastException.
      return new CheckWeekMouthItemBinding((LinearLayout) rootView, keyTv, valueTv);
    }
    // With key_tv missing, the message names key_tv even if value_tv is missing too, because bind
    // stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
