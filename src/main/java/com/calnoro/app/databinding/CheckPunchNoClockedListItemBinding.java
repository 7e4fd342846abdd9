/*
 * Binds the check_punch_no_clocked_list_item layout, a LinearLayout root holding the two TextViews
 * key_tv and value_tv. inflate builds the tree and delegates to bind. bind throws
 * NullPointerException naming the first absent id, so a returned binding always holds both views.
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

public final class CheckPunchNoClockedListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final TextView valueTv;

  private CheckPunchNoClockedListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keyTv, @NonNull TextView valueTv) {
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
  public static CheckPunchNoClockedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPunchNoClockedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params, while
    // attaching stays a separate addView step. Passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.check_punch_no_clocked_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPunchNoClockedListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // key_tv is checked before value_tv, so if both are missing the exception names key_tv.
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CheckPunchNoClockedListItemBinding((LinearLayout) rootView, keyTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
