/*
 * Wraps the dialog_cloud_pwd layout. Its CardView root holds two FrameLayouts (fl_dialog_no and
 * fl_dialog_yes), the password_eye CheckBox, the tv_dialog_pwd EditText, TextViews for no, title
 * and yes, and a plain View, view_line. Either inflate overload builds the tree and passes it to
 * bind. bind resolves the eight children in declaration order and constructs the binding only when
 * all are present; otherwise it throws with the first missing one's resource name.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class DialogCloudPwdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flDialogNo;

  @NonNull
  public final FrameLayout flDialogYes;

  @NonNull
  public final CheckBox passwordEye;

  @NonNull
  public final TextView tvDialogNo;

  /**
   * Declared as an EditText. bind's generic lookup casts to this declared type, so a plain
   * TextView under tv_dialog_pwd throws ClassCastException.
   */
  @NonNull
  public final EditText tvDialogPwd;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogYes;

  @NonNull
  public final View viewLine;

  private DialogCloudPwdBinding(@NonNull CardView rootView, @NonNull FrameLayout flDialogNo,
      @NonNull FrameLayout flDialogYes, @NonNull CheckBox passwordEye, @NonNull TextView tvDialogNo,
      @NonNull EditText tvDialogPwd, @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogYes,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flDialogNo = flDialogNo;
    this.flDialogYes = flDialogYes;
    this.passwordEye = passwordEye;
    this.tvDialogNo = tvDialogNo;
    this.tvDialogPwd = tvDialogPwd;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogYes = tvDialogYes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView type, narrowing the View return of ViewBinding so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogCloudPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the CardView root. Attaching happens
    // only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cloud_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudPwdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_dialog_no;
      FrameLayout flDialogNo = rootView.findViewById(id);
      if (flDialogNo == null) {
        break missingId;
      }

      id = R.id.fl_dialog_yes;
      FrameLayout flDialogYes = rootView.findViewById(id);
      if (flDialogYes == null) {
        break missingId;
      }

      id = R.id.password_eye;
      CheckBox passwordEye = rootView.findViewById(id);
      if (passwordEye == null) {
        break missingId;
      }

      id = R.id.tv_dialog_no;
      TextView tvDialogNo = rootView.findViewById(id);
      if (tvDialogNo == null) {
        break missingId;
      }

      // If all views before it resolve but tv_dialog_pwd does not, id is left at
      // R.id.tv_dialog_pwd and the thrown message names that entry.
      id = R.id.tv_dialog_pwd;
      EditText tvDialogPwd = rootView.findViewById(id);
      if (tvDialogPwd == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_yes;
      TextView tvDialogYes = rootView.findViewById(id);
      if (tvDialogYes == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogCloudPwdBinding((CardView) rootView, flDialogNo, flDialogYes, passwordEye,
          tvDialogNo, tvDialogPwd, tvDialogTitle, tvDialogYes, viewLine);
    }
    // getResourceName gives the package:type/entry form of the failed ID and itself throws
    // Resources.NotFoundException when the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
