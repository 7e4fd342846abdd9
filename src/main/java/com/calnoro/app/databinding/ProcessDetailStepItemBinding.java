/*
 * Holds typed references to one process_detail_step_item row: a LinearLayout root, a view with ID
 * button1111 and five text views. The inflate overloads create the view tree and delegate to bind.
 * bind checks the six IDs in a fixed order and either returns a fully populated binding or throws
 * a NullPointerException naming the first missing ID. Each inflate or bind call builds a new,
 * independent instance.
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

public final class ProcessDetailStepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any widget type under this ID satisfies the lookup and no cast
   * can fail for it.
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

  private ProcessDetailStepItemBinding(@NonNull LinearLayout rootView, @NonNull View button1111,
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
  public static ProcessDetailStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessDetailStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and the parent only lends layout parameters. addView
    // does the attaching when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.process_detail_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessDetailStepItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This lookup comes first, so a layout lacking button1111 is reported by that ID even if
      // later views are also missing.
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

      // Reached only after all six lookups returned views; the root cast requires a LinearLayout.
      return new ProcessDetailStepItemBinding((LinearLayout) rootView, button1111,
          meetingDetailStepName, meetingDetailStepNum, meetingDetailStepOpinion,
          meetingDetailStepState, meetingDetailStepTime);
    }
    // The numeric id from the failed step is turned into its resource name. For example, a missing
    // meeting_detail_step_time yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
