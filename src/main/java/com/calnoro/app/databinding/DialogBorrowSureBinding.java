/*
 * Wraps the dialog_borrow_sure layout, whose root LinearLayout must contain a LinearLayout with ID
 * layout plus the no_tv and yes_tv TextViews. Both inflate overloads end in bind, which resolves
 * these three in that order and throws on the first one missing, so no field of a returned binding
 * is null.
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

public final class DialogBorrowSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView yesTv;

  private DialogBorrowSureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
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
  public static DialogBorrowSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBorrowSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater hands back this layout's root, not the parent. When
    // attachToParent is true, addView adds it and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_borrow_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBorrowSureBinding bind(@NonNull View rootView) {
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

      // If layout and no_tv are found but yes_tv is not, id still equals R.id.yes_tv at the break
      // and the message names yes_tv.
      id = R.id.yes_tv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      return new DialogBorrowSureBinding((LinearLayout) rootView, layout, noTv, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
