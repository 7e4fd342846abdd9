/*
 * Wraps the meeting_detail_step_item layout, whose root must be a LinearLayout, and exposes one
 * plain View plus six TextViews as typed fields. Both inflate overloads end in bind. bind checks
 * the children in a fixed order and stops at the first one that is missing, so an instance is only
 * built when all seven are present.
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

public final class MeetingDetailStepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View rather than a subclass, so any kind of view carrying the button1111 ID satisfies
   * the lookup.
   */
  @NonNull
  public final View button1111;

  @NonNull
  public final TextView meetingDetailStepName;

  @NonNull
  public final TextView meetingDetailStepNode;

  @NonNull
  public final TextView meetingDetailStepNum;

  @NonNull
  public final TextView meetingDetailStepOpinion;

  @NonNull
  public final TextView meetingDetailStepState;

  @NonNull
  public final TextView meetingDetailStepTime;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private MeetingDetailStepItemBinding(@NonNull LinearLayout rootView, @NonNull View button1111,
      @NonNull TextView meetingDetailStepName, @NonNull TextView meetingDetailStepNode,
      @NonNull TextView meetingDetailStepNum, @NonNull TextView meetingDetailStepOpinion,
      @NonNull TextView meetingDetailStepState, @NonNull TextView meetingDetailStepTime) {
    this.rootView = rootView;
    this.button1111 = button1111;
    this.meetingDetailStepName = meetingDetailStepName;
    this.meetingDetailStepNode = meetingDetailStepNode;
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
  public static MeetingDetailStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingDetailStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching. This keeps the returned view
    // as the item root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.meeting_detail_step_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingDetailStepItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and the first null ends the block. For example, if name
    // and node are found but meeting_detail_step_num is absent, id is R.id.meeting_detail_step_num
    // at the break, the opinion, state and time lookups are skipped, and the exception names
    // meeting_detail_step_num.
    missingId: {
      id = R.id.button1111;
      // findViewById searches rootView and its descendants. If the ID appears more than once in
      // the layout, the first match found is used.
      View button1111 = rootView.findViewById(id);
      if (button1111 == null) {
        break missingId;
      }

      id = R.id.meeting_detail_step_name;
      TextView meetingDetailStepName = rootView.findViewById(id);
      if (meetingDetailStepName == null) {
        break missingId;
      }

      id = R.id.meeting_detail_step_node;
      TextView meetingDetailStepNode = rootView.findViewById(id);
      if (meetingDetailStepNode == null) {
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

      // The root is cast to LinearLayout. A layout with any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new MeetingDetailStepItemBinding((LinearLayout) rootView, button1111,
          meetingDetailStepName, meetingDetailStepNode, meetingDetailStepNum,
          meetingDetailStepOpinion, meetingDetailStepState, meetingDetailStepTime);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource. Otherwise
    // it yields the qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
