/*
 * Provides typed references into the dialog_new_folder layout, whose root is a CardView. The root
 * holds two FrameLayouts, two EditTexts, three TextViews and one plain View. The inflate overloads
 * build the tree and pass it to bind. bind resolves the eight required IDs in order and builds the
 * binding only if each one is found, otherwise it throws for the first missing ID. Callers reach
 * every view through the public final fields and reach the card through getRoot.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * Created only by bind, through the private constructor, so every field is non-null and fixed for
 * the object's lifetime.
 */
public final class DialogNewFolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flDialogNo;

  @NonNull
  public final FrameLayout flDialogYes;

  /**
   * newFolderName and newFolderPwd are the two EditTexts in this binding, and both are required by
   * bind.
   */
  @NonNull
  public final EditText newFolderName;

  @NonNull
  public final EditText newFolderPwd;

  @NonNull
  public final TextView tvDialogNo;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogYes;

  /**
   * Typed as plain View, so any view class carrying view_line satisfies bind, and its lookup
   * cannot fail with a ClassCastException.
   */
  @NonNull
  public final View viewLine;

  /**
   * The two FrameLayouts, the two EditTexts and the three TextViews share types in pairs and a
   * triple. Swapping arguments of the same type in bind's call would compile but would bind the
   * wrong views.
   */
  private DialogNewFolderBinding(@NonNull CardView rootView, @NonNull FrameLayout flDialogNo,
      @NonNull FrameLayout flDialogYes, @NonNull EditText newFolderName,
      @NonNull EditText newFolderPwd, @NonNull TextView tvDialogNo, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvDialogYes, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flDialogNo = flDialogNo;
    this.flDialogYes = flDialogYes;
    this.newFolderName = newFolderName;
    this.newFolderPwd = newFolderPwd;
    this.tvDialogNo = tvDialogNo;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogYes = tvDialogYes;
    this.viewLine = viewLine;
  }

  /**
   * Returns the CardView root, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below attaches the root, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewFolderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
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

      id = R.id.new_folder_name;
      EditText newFolderName = rootView.findViewById(id);
      if (newFolderName == null) {
        break missingId;
      }

      id = R.id.new_folder_pwd;
      EditText newFolderPwd = rootView.findViewById(id);
      if (newFolderPwd == null) {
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

      // view_line is checked last. If it is the only missing view, all seven earlier lookups
      // succeed before this break.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView; a root of any other type throws
      // ClassCastException.
      return new DialogNewFolderBinding((CardView) rootView, flDialogNo, flDialogYes, newFolderName,
          newFolderPwd, tvDialogNo, tvDialogTitle, tvDialogYes, viewLine);
    }
    // Resolves the first failed ID to its resource name. For example, with fl_dialog_no present
    // and fl_dialog_yes absent, the message names fl_dialog_yes, and the remaining six views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
