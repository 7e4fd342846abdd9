/*
 * Builds a typed holder for layout meeting_my_detail_ll, rooted at a LinearLayout, exposing two
 * TextViews and a plain View under the same ids and field names that MeetingMyDetailDlBinding
 * uses. Both inflate overloads hand the inflated root to bind. bind finds each id in turn and
 * stores them through the private constructor, or throws a NullPointerException naming the first
 * id it cannot find.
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

public final class MeetingMyDetailLlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meetingWaitDetailContent;

  @NonNull
  public final TextView meetingWaitDetailName;

  /**
   * Bound as a plain View, so any widget class under R.id.view5 satisfies the lookup.
   */
  @NonNull
  public final View view5;

  private MeetingMyDetailLlBinding(@NonNull LinearLayout rootView,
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
  public static MeetingMyDetailLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMyDetailLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView below is called on it
    // directly; with false, a null parent is allowed.
    View root = inflater.inflate(R.layout.meeting_my_detail_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMyDetailLlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      // The root is cast only after the three children are found; a root that is not a
      // LinearLayout but holds all three ids fails here with ClassCastException.
      return new MeetingMyDetailLlBinding((LinearLayout) rootView, meetingWaitDetailContent,
          meetingWaitDetailName, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
