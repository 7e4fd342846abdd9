/*
 * Binds the dialog_icon layout, a LinearLayout root with two LinearLayout children found by IDs no
 * and yes, to typed fields. Callers either inflate through one of the overloads, which delegate to
 * bind, or call bind on an existing view. bind requires both children and throws otherwise.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class DialogIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout no;

  @NonNull
  public final LinearLayout yes;

  private DialogIconBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout no,
      @NonNull LinearLayout yes) {
    this.rootView = rootView;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned as the layout root. When attaching is requested
    // it is added with addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIconBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.no;
      LinearLayout no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      LinearLayout yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The children and the root are all LinearLayouts. The root cast throws ClassCastException
      // if the layout root is any other type.
      return new DialogIconBinding((LinearLayout) rootView, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only yes is missing, no is found first and the message names yes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
