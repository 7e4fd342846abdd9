/*
 * Holds typed references to six AppCompatTextViews in the dialog_sec_person_bottom layout, whose
 * root is a LinearLayout. Both inflate overloads create the tree and pass its root to bind, which
 * resolves every child by id, one after another. The first absent child ends bind with a
 * NullPointerException that names it, and the private constructor runs only once all six have been
 * found, so callers never see a null field.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

@SuppressWarnings("all")
public final class DialogSecPersonBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogChoiceAll;

  @NonNull
  public final AppCompatTextView dialogChoiceCancel;

  @NonNull
  public final AppCompatTextView dialogChoiceCom;

  @NonNull
  public final AppCompatTextView dialogChoiceDept;

  @NonNull
  public final AppCompatTextView dialogChoicePerson;

  @NonNull
  public final AppCompatTextView dialogChoicePost;

  /**
   * Private; bind is the only caller and passes the six views in the same order as the parameters,
   * so the argument order there must match this list.
   */
  private DialogSecPersonBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogChoiceAll,
      @NonNull AppCompatTextView dialogChoiceCancel, @NonNull AppCompatTextView dialogChoiceCom,
      @NonNull AppCompatTextView dialogChoiceDept, @NonNull AppCompatTextView dialogChoicePerson,
      @NonNull AppCompatTextView dialogChoicePost) {
    this.rootView = rootView;
    this.dialogChoiceAll = dialogChoiceAll;
    this.dialogChoiceCancel = dialogChoiceCancel;
    this.dialogChoiceCom = dialogChoiceCom;
    this.dialogChoiceDept = dialogChoiceDept;
    this.dialogChoicePerson = dialogChoicePerson;
    this.dialogChoicePost = dialogChoicePost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecPersonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root receives no container layout params and the tree is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecPersonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params suited to its type without attaching; if
    // attachToParent is true, parent is used for addView and so must not be null.
    View root = inflater.inflate(R.layout.dialog_sec_person_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecPersonBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six lookups run in the order all, cancel, com, dept, person, post, and each stores its
    // id first; if dialog_choice_dept is the one missing, three views resolve, id is left as
    // R.id.dialog_choice_dept, and person and post are never searched.
    missingId: {
      id = R.id.dialog_choice_all;
      AppCompatTextView dialogChoiceAll = rootView.findViewById(id);
      if (dialogChoiceAll == null) {
        break missingId;
      }

      id = R.id.dialog_choice_cancel;
      AppCompatTextView dialogChoiceCancel = rootView.findViewById(id);
      if (dialogChoiceCancel == null) {
        break missingId;
      }

      id = R.id.dialog_choice_com;
      AppCompatTextView dialogChoiceCom = rootView.findViewById(id);
      if (dialogChoiceCom == null) {
        break missingId;
      }

      id = R.id.dialog_choice_dept;
      AppCompatTextView dialogChoiceDept = rootView.findViewById(id);
      if (dialogChoiceDept == null) {
        break missingId;
      }

      id = R.id.dialog_choice_person;
      AppCompatTextView dialogChoicePerson = rootView.findViewById(id);
      if (dialogChoicePerson == null) {
        break missingId;
      }

      id = R.id.dialog_choice_post;
      AppCompatTextView dialogChoicePost = rootView.findViewById(id);
      if (dialogChoicePost == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogSecPersonBottomBinding((LinearLayout) rootView, dialogChoiceAll,
          dialogChoiceCancel, dialogChoiceCom, dialogChoiceDept, dialogChoicePerson,
          dialogChoicePost);
    }
    // Reached only through a break; the numeric id becomes a package:type/entry resource name so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
