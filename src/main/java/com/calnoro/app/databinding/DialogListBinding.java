/*
 * Binds the dialog_list layout, a CardView root with a FrameLayout and two TextViews, to typed
 * fields. Either inflate overload inflates the layout and passes it to bind. bind finds
 * fl_dialog_no, tv_dialog_no and tv_dialog_title in that order and only then constructs the
 * binding, so all three fields are non-null on a returned instance. getRoot returns the root typed
 * as CardView rather than as View.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flDialogNo;

  @NonNull
  public final TextView tvDialogNo;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogListBinding(@NonNull CardView rootView, @NonNull FrameLayout flDialogNo,
      @NonNull TextView tvDialogNo, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.flDialogNo = flDialogNo;
    this.tvDialogNo = tvDialogNo;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the returned root is unattached and its layout_
    // attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the CardView root itself; attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_dialog_no;
      FrameLayout flDialogNo = rootView.findViewById(id);
      if (flDialogNo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_no;
      TextView tvDialogNo = rootView.findViewById(id);
      if (tvDialogNo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // This line runs only when all three lookups succeed. The cast throws ClassCastException if
      // the root is not a CardView.
      return new DialogListBinding((CardView) rootView, flDialogNo, tvDialogNo, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if fl_dialog_no is found but tv_dialog_no is not, the second check breaks out
    // and the message names tv_dialog_no, so tv_dialog_title is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
