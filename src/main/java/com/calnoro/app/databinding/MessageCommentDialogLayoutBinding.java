/*
 * Binds the message_comment_dialog_layout layout, a LinearLayout root holding one Button and one
 * EditText, to typed final fields. Inflate creates the tree and passes it to bind. Bind looks up
 * both children, throws if either is absent, and otherwise builds the instance.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MessageCommentDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCommentBt;

  @NonNull
  public final EditText dialogCommentEt;

  private MessageCommentDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCommentBt, @NonNull EditText dialogCommentEt) {
    this.rootView = rootView;
    this.dialogCommentBt = dialogCommentBt;
    this.dialogCommentEt = dialogCommentEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null. The root is added with addView after
   * inflation, and bind then runs on the attached tree.
   */
  @NonNull
  public static MessageCommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_comment_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The Button is looked up before the EditText. If both are missing, the exception names
   * dialog_comment_bt.
   */
  @NonNull
  public static MessageCommentDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its id below.
    int id;
    missingId: {
      id = R.id.dialog_comment_bt;
      Button dialogCommentBt = rootView.findViewById(id);
      if (dialogCommentBt == null) {
        break missingId;
      }

      id = R.id.dialog_comment_et;
      EditText dialogCommentEt = rootView.findViewById(id);
      if (dialogCommentEt == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout then fails the
      // cast here.
      return new MessageCommentDialogLayoutBinding((LinearLayout) rootView, dialogCommentBt,
          dialogCommentEt);
    }
    // Resolves the recorded id to its resource name so the exception text points at the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
