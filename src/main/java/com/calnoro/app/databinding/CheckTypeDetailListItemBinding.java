/*
 * Binds the check_type_detail_list_item layout, a LinearLayout root with three text views, to
 * final fields. inflate creates the tree and hands it to bind, which looks up dept_tv, key_tv and
 * value_tv in that order. If all three are found, bind returns the immutable holder; otherwise it
 * throws, naming the first id that is absent.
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

public final class CheckTypeDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deptTv;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final TextView valueTv;

  private CheckTypeDetailListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deptTv,
      @NonNull TextView keyTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.deptTv = deptTv;
    this.keyTv = keyTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckTypeDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout attributes are not turned into LayoutParams and the
    // row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckTypeDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching follows attachToParent alone; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.check_type_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckTypeDetailListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dept_tv;
      TextView deptTv = rootView.findViewById(id);
      if (deptTv == null) {
        break missingId;
      }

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

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException at
      // this point.
      return new CheckTypeDetailListItemBinding((LinearLayout) rootView, deptTv, keyTv, valueTv);
    }
    // If both key_tv and value_tv are missing, only key_tv is reported, because the lookups stop
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
