/*
 * Binds the dialog_edit layout to typed public fields; its CardView root holds an EditText, two
 * FrameLayout containers, two ImageViews, three TextViews and a plain View. The inflate overloads
 * inflate the layout and delegate to bind, which may also be used directly on an inflated view.
 * bind resolves the nine children in a fixed order and builds the instance only after all are
 * found. The fields are final and assigned once in the private constructor, so a binding refers to
 * the same views for its whole life.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etDialogContent;

  @NonNull
  public final FrameLayout flDialogNo;

  @NonNull
  public final FrameLayout flDialogYes;

  @NonNull
  public final ImageView ivDialogNo;

  @NonNull
  public final ImageView ivDialogYes;

  @NonNull
  public final TextView tvDialogNo;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogYes;

  /**
   * This field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private DialogEditBinding(@NonNull CardView rootView, @NonNull EditText etDialogContent,
      @NonNull FrameLayout flDialogNo, @NonNull FrameLayout flDialogYes,
      @NonNull ImageView ivDialogNo, @NonNull ImageView ivDialogYes, @NonNull TextView tvDialogNo,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogYes, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etDialogContent = etDialogContent;
    this.flDialogNo = flDialogNo;
    this.flDialogYes = flDialogYes;
    this.ivDialogNo = ivDialogNo;
    this.ivDialogYes = ivDialogYes;
    this.tvDialogNo = tvDialogNo;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogYes = tvDialogYes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root comes back unattached and its layout_ attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent, and addView
    // then does the attaching. Because of that, parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The nine lookups run in declaration order. id is updated before each one, so a break leaves
    // behind exactly the ID that failed.
    missingId: {
      id = R.id.et_dialog_content;
      EditText etDialogContent = rootView.findViewById(id);
      if (etDialogContent == null) {
        break missingId;
      }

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

      id = R.id.iv_dialog_no;
      ImageView ivDialogNo = rootView.findViewById(id);
      if (ivDialogNo == null) {
        break missingId;
      }

      id = R.id.iv_dialog_yes;
      ImageView ivDialogYes = rootView.findViewById(id);
      if (ivDialogYes == null) {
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

      // This line is reached only when all nine lookups succeeded. The cast throws
      // ClassCastException if the root is not a CardView.
      return new DialogEditBinding((CardView) rootView, etDialogContent, flDialogNo, flDialogYes,
          ivDialogNo, ivDialogYes, tvDialogNo, tvDialogTitle, tvDialogYes, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if et_dialog_content is present but fl_dialog_no is not, the second check
    // breaks out and the exception names fl_dialog_no. The later seven IDs are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
