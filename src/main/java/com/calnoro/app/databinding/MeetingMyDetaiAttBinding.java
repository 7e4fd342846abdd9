/*
 * Builds a typed holder for layout meeting_my_detai_att, whose top view must be a LinearLayout,
 * exposing an ImageView, two TextViews and a plain View. Either inflate overload inflates the
 * layout and passes it to bind. bind finds the four ids in order and stores them through the
 * private constructor, or throws a NullPointerException naming the first missing id.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MeetingMyDetaiAttBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView meetingWaitDetailAttName;

  @NonNull
  public final TextView meetingWaitDetailAttSize;

  /**
   * Bound as a plain View, so any widget class under R.id.view2 is accepted and callers get only
   * the View API.
   */
  @NonNull
  public final View view2;

  private MeetingMyDetaiAttBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView meetingWaitDetailAttName, @NonNull TextView meetingWaitDetailAttSize,
      @NonNull View view2) {
    this.rootView = rootView;
    this.image = image;
    this.meetingWaitDetailAttName = meetingWaitDetailAttName;
    this.meetingWaitDetailAttSize = meetingWaitDetailAttSize;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMyDetaiAttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMyDetaiAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_my_detai_att, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws after the root has already been put
    // into parent.
    return bind(root);
  }

  @NonNull
  public static MeetingMyDetaiAttBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.meeting_wait_detail_att_name;
      TextView meetingWaitDetailAttName = rootView.findViewById(id);
      if (meetingWaitDetailAttName == null) {
        break missingId;
      }

      id = R.id.meeting_wait_detail_att_size;
      TextView meetingWaitDetailAttSize = rootView.findViewById(id);
      if (meetingWaitDetailAttSize == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only after all four children are found, so a wrong
      // root type with a missing child reports the missing id rather than the type mismatch.
      return new MeetingMyDetaiAttBinding((LinearLayout) rootView, image, meetingWaitDetailAttName,
          meetingWaitDetailAttSize, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
