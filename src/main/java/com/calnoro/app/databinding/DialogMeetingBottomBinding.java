/*
 * Binds the dialog_meeting_bottom layout to four AppCompatTextView references under a LinearLayout
 * root. A caller either inflates the layout through one of the two inflate methods or hands an
 * existing root to bind. Both paths reach bind, which checks the views in a fixed order and either
 * returns a complete binding or throws on the first absent view. The fields are final and are set
 * once, by the private constructor.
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

/**
 * Instances come only from bind, so the four text view fields are never null on a returned object.
 */
public final class DialogMeetingBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogCancel;

  @NonNull
  public final AppCompatTextView dialogNoParticipation;

  @NonNull
  public final AppCompatTextView dialogOtherParticipation;

  @NonNull
  public final AppCompatTextView dialogParticipation;

  private DialogMeetingBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogCancel, @NonNull AppCompatTextView dialogNoParticipation,
      @NonNull AppCompatTextView dialogOtherParticipation,
      @NonNull AppCompatTextView dialogParticipation) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogNoParticipation = dialogNoParticipation;
    this.dialogOtherParticipation = dialogOtherParticipation;
    this.dialogParticipation = dialogParticipation;
  }

  /**
   * Returns the LinearLayout root typed as such, so it can be passed to a dialog or added to a
   * container without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps inflation and attachment apart; the
    // parent still supplies layout params to the root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_meeting_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetingBottomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      // findViewById is generic, so the assignment to AppCompatTextView includes a cast; a view
      // with this ID of an unrelated class causes a ClassCastException rather than a null result.
      AppCompatTextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_no_participation;
      AppCompatTextView dialogNoParticipation = rootView.findViewById(id);
      if (dialogNoParticipation == null) {
        break missingId;
      }

      id = R.id.dialog_other_participation;
      AppCompatTextView dialogOtherParticipation = rootView.findViewById(id);
      if (dialogOtherParticipation == null) {
        break missingId;
      }

      id = R.id.dialog_participation;
      AppCompatTextView dialogParticipation = rootView.findViewById(id);
      if (dialogParticipation == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast then requires that the view passed in
      // is a LinearLayout.
      return new DialogMeetingBottomBinding((LinearLayout) rootView, dialogCancel,
          dialogNoParticipation, dialogOtherParticipation, dialogParticipation);
    }
    // id identifies the lookup that failed. If dialog_cancel and dialog_participation were both
    // missing, only dialog_cancel would be reported, because the block exits at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
