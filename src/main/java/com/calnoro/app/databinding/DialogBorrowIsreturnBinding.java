/*
 * Holds the dialog_borrow_isreturn layout: a root LinearLayout containing a LinearLayout with ID
 * layout and the no_tv and yes_tv TextViews. Inflating goes through bind, which checks layout,
 * no_tv and yes_tv in that order and throws on the first absent one, so every field of a returned
 * binding is non-null.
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

public final class DialogBorrowIsreturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView yesTv;

  private DialogBorrowIsreturnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView noTv, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.noTv = noTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBorrowIsreturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBorrowIsreturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the result is the layout's own root, then adds it by hand when
    // asked. That path requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_borrow_isreturn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBorrowIsreturnBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      // The cast makes the passed view itself a required LinearLayout. Another root type throws
      // ClassCastException even after all children were found.
      return new DialogBorrowIsreturnBinding((LinearLayout) rootView, layout, noTv, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
