/*
 * Gives typed access to the anti_detail_item tree: a key TextView, a value TextView and a message
 * LinearLayout under a LinearLayout root. The inflate overloads create the tree and hand it to
 * bind. bind looks up the three children in order and returns a binding holding them, or throws
 * naming the first id it could not find.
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

public final class AntiDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView key;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final TextView value;

  private AntiDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView key,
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
  public static AntiDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntiDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params for the root; adding the root to the
    // parent waits until after inflation so that bind always receives the inflated row itself.
    View root = inflater.inflate(R.layout.anti_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntiDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.key;
      TextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      id = R.id.message;
      // Unlike the row containers in some other bindings here, message is found by its own id, so
      // it must exist as a view inside the root.
      LinearLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a root of the wrong type raises ClassCastException.
      return new AntiDetailItemBinding((LinearLayout) rootView, key, message, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
