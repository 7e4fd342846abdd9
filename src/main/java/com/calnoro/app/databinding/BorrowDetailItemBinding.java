/*
 * Binds the borrow_detail_item row to typed fields: a LinearLayout root with a key TextView, a
 * value TextView and a message LinearLayout. It has the same field set and lookup order as
 * AntiDetailItemBinding but inflates its own layout. inflate creates the row and calls bind. bind
 * returns the binding or throws naming the first missing id.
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

public final class BorrowDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView key;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final TextView value;

  private BorrowDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView key,
      @NonNull LinearLayout message, @NonNull TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.message = message;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately from inflation so the returned and bound view is always the
    // row root; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.borrow_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.key;
      TextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      // If key is found but message is not, id holds R.id.message when the block is left, so the
      // thrown text ends in id/message and value is never looked up.
      id = R.id.message;
      LinearLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The row is cast to LinearLayout only after all three children are found; any other root
      // type then throws ClassCastException.
      return new BorrowDetailItemBinding((LinearLayout) rootView, key, message, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
