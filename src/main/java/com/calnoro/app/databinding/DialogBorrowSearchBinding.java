/*
 * Wraps the dialog_borrow_search layout: the borrow_name EditText; TextViews borrow_name_tv,
 * borrow_state, borrow_state_tv, cancel and sure; and the close_tv ImageView, all under a root
 * LinearLayout. Callers either inflate through one of the overloads or pass an existing tree to
 * bind. bind resolves the seven children in declaration order and builds the binding only when all
 * exist; otherwise it throws with the resource name of the first missing one.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class DialogBorrowSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one editable field. Because bind assigns it from the generic findViewById, a non-EditText
   * view under borrow_name fails with ClassCastException, not the missing-view message.
   */
  @NonNull
  public final EditText borrowName;

  @NonNull
  public final TextView borrowNameTv;

  @NonNull
  public final TextView borrowState;

  @NonNull
  public final TextView borrowStateTv;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView closeTv;

  @NonNull
  public final TextView sure;

  private DialogBorrowSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText borrowName,
      @NonNull TextView borrowNameTv, @NonNull TextView borrowState,
      @NonNull TextView borrowStateTv, @NonNull TextView cancel, @NonNull ImageView closeTv,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.borrowName = borrowName;
    this.borrowNameTv = borrowNameTv;
    this.borrowState = borrowState;
    this.borrowStateTv = borrowStateTv;
    this.cancel = cancel;
    this.closeTv = closeTv;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBorrowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no parent-derived layout params. The caller must place
    // it in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBorrowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the new root. A true attachToParent then
    // adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_borrow_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBorrowSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.borrow_name;
      EditText borrowName = rootView.findViewById(id);
      if (borrowName == null) {
        break missingId;
      }

      id = R.id.borrow_name_tv;
      TextView borrowNameTv = rootView.findViewById(id);
      if (borrowNameTv == null) {
        break missingId;
      }

      id = R.id.borrow_state;
      TextView borrowState = rootView.findViewById(id);
      if (borrowState == null) {
        break missingId;
      }

      id = R.id.borrow_state_tv;
      TextView borrowStateTv = rootView.findViewById(id);
      if (borrowStateTv == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // close_tv is declared as an ImageView, and that declared type is what the generic lookup
      // casts to.
      id = R.id.close_tv;
      ImageView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new DialogBorrowSearchBinding((LinearLayout) rootView, borrowName, borrowNameTv,
          borrowState, borrowStateTv, cancel, closeTv, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
