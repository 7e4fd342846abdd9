/*
 * Turns a docu_step_item view tree into an object with six typed child references: one plain View
 * and five TextViews under a LinearLayout root. Callers inflate through either overload or bind an
 * existing root. bind walks the six IDs in a fixed order, stops at the first one not found and
 * throws with its resource name. Otherwise it constructs the binding with every field non-null.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class DocuStepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so the lookup accepts whatever widget the layout uses for this ID; callers that
   * need a subtype must cast it themselves.
   */
  @NonNull
  public final View button1111;

  @NonNull
  public final TextView meetingDetailStepName;

  @NonNull
  public final TextView meetingDetailStepNum;

  @NonNull
  public final TextView meetingDetailStepOpinion;

  @NonNull
  public final TextView meetingDetailStepState;

  @NonNull
  public final TextView meetingDetailStepTime;

  private DocuStepItemBinding(@NonNull LinearLayout rootView, @NonNull View button1111,
      @NonNull TextView meetingDetailStepName, @NonNull TextView meetingDetailStepNum,
      @NonNull TextView meetingDetailStepOpinion, @NonNull TextView meetingDetailStepState,
      @NonNull TextView meetingDetailStepTime) {
    this.rootView = rootView;
    this.button1111 = button1111;
    this.meetingDetailStepName = meetingDetailStepName;
    this.meetingDetailStepNum = meetingDetailStepNum;
    this.meetingDetailStepOpinion = meetingDetailStepOpinion;
    this.meetingDetailStepState = meetingDetailStepState;
    this.meetingDetailStepTime = meetingDetailStepTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocuStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocuStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root itself. A requested attach then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.docu_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocuStepItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and id is updated before each one, so the label exit always
    // knows which ID failed. For example, a layout lacking meeting_detail_step_opinion makes the
    // message name that ID, and the state and time views are never searched.
    missingId: {
      id = R.id.button1111;
      View button1111 = rootView.findViewById(id);
      if (button1111 == null) {
        break missingId;
      }

      id = R.id.meeting_detail_step_name;
      TextView meetingDetailStepName = rootView.findViewById(id);
      if (meetingDetailStepName == null) {
        break missingId;
      }

      id = R.id.meeting_detail_step_num;
      TextView meetingDetailStepNum = rootView.findViewById(id);
      if (meetingDetailStepNum == null) {
        break missingId;
      }

      id = R.id.meeting_detail_step_opinion;
      TextView meetingDetailStepOpinion = rootView.findViewById(id);
      if (meetingDetailStepOpinion == null) {
        break missingId;
      }

      id = R.id.meeting_detail_step_state;
      TextView meetingDetailStepState = rootView.findViewById(id);
      if (meetingDetailStepState == null) {
        break missingId;
      }

      id = R.id.meeting_detail_step_time;
      TextView meetingDetailStepTime = rootView.findViewById(id);
      if (meetingDetailStepTime == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The binding is created only after all six lookups
      // succeed.
      return new DocuStepItemBinding((LinearLayout) rootView, button1111, meetingDetailStepName,
          meetingDetailStepNum, meetingDetailStepOpinion, meetingDetailStepState,
          meetingDetailStepTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
