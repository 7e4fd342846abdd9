/*
 * Binds the dialog_schedule_person_bottom layout, a LinearLayout root holding three
 * AppCompatTextViews, to typed public fields. Either inflate overload builds the tree and passes
 * its root to bind; bind can also be called on a root inflated elsewhere. bind looks up the three
 * children by id in order and throws a NullPointerException naming the first missing id, so a
 * returned binding always has all three views.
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
public final class DialogSchedulePersonBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogChoiceCancel;

  @NonNull
  public final AppCompatTextView dialogChoiceDept;

  @NonNull
  public final AppCompatTextView dialogChoicePerson;

  private DialogSchedulePersonBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogChoiceCancel, @NonNull AppCompatTextView dialogChoiceDept,
      @NonNull AppCompatTextView dialogChoicePerson) {
    this.rootView = rootView;
    this.dialogChoiceCancel = dialogChoiceCancel;
    this.dialogChoiceDept = dialogChoiceDept;
    this.dialogChoicePerson = dialogChoicePerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchedulePersonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container layout params are applied to the root and the tree stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchedulePersonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach off so layout params match the parent's type while the
    // inflated root, not the parent, is returned; addView below then needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_schedule_person_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchedulePersonBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id set to the lookup that failed; if only dialog_choice_person is missing,
    // the first two views resolve and id ends as R.id.dialog_choice_person.
    missingId: {
      id = R.id.dialog_choice_cancel;
      AppCompatTextView dialogChoiceCancel = rootView.findViewById(id);
      if (dialogChoiceCancel == null) {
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

      // Casting requires the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogSchedulePersonBottomBinding((LinearLayout) rootView, dialogChoiceCancel,
          dialogChoiceDept, dialogChoicePerson);
    }
    // getResourceName converts the failed id to its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
