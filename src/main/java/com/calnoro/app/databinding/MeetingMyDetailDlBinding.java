/*
 * Builds a typed holder for layout meeting_my_detail_dl, a LinearLayout root with two TextViews
 * and a plain View. inflate passes the new tree to bind, which checks the three ids in order. bind
 * either builds the instance or throws a NullPointerException naming the first id not found.
 * MeetingMyDetailLlBinding binds the same three ids to the same field names; only the layout
 * resource differs.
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

public final class MeetingMyDetailDlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meetingWaitDetailContent;

  @NonNull
  public final TextView meetingWaitDetailName;

  @NonNull
  public final View view5;

  private MeetingMyDetailDlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView meetingWaitDetailContent, @NonNull TextView meetingWaitDetailName,
      @NonNull View view5) {
    this.rootView = rootView;
    this.meetingWaitDetailContent = meetingWaitDetailContent;
    this.meetingWaitDetailName = meetingWaitDetailName;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMyDetailDlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMyDetailDlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates meeting_my_detail_dl specifically. A view from another layout can still go through
    // this class's bind, and succeeds if its tree holds the three ids under a LinearLayout root.
    View root = inflater.inflate(R.layout.meeting_my_detail_dl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMyDetailDlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With only three lookups, a gap at meeting_wait_detail_name means the content view was found
    // first, and the message names meeting_wait_detail_name.
    missingId: {
      id = R.id.meeting_wait_detail_content;
      TextView meetingWaitDetailContent = rootView.findViewById(id);
      if (meetingWaitDetailContent == null) {
        break missingId;
      }

      id = R.id.meeting_wait_detail_name;
      TextView meetingWaitDetailName = rootView.findViewById(id);
      if (meetingWaitDetailName == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      return new MeetingMyDetailDlBinding((LinearLayout) rootView, meetingWaitDetailContent,
          meetingWaitDetailName, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
