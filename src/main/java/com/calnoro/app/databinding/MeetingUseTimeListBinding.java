/*
 * Binds the meeting_use_time_list layout, which holds a RecyclerView and a Button inside a
 * LinearLayout root. The inflate overloads produce the view and pass it to bind. bind checks that
 * both children exist before constructing the instance.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MeetingUseTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView meetingUseTimeList;

  @NonNull
  public final Button useSure;

  private MeetingUseTimeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView meetingUseTimeList, @NonNull Button useSure) {
    this.rootView = rootView;
    this.meetingUseTimeList = meetingUseTimeList;
    this.useSure = useSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingUseTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingUseTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root and never the parent.
    // Adding it to parent is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_use_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingUseTimeListBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up before the button. If both are missing, the message names
    // meeting_use_time_list.
    missingId: {
      id = R.id.meeting_use_time_list;
      RecyclerView meetingUseTimeList = rootView.findViewById(id);
      if (meetingUseTimeList == null) {
        break missingId;
      }

      id = R.id.use_sure;
      Button useSure = rootView.findViewById(id);
      if (useSure == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of any other type fails with ClassCastException
      // rather than the missing-view message.
      return new MeetingUseTimeListBinding((LinearLayout) rootView, meetingUseTimeList, useSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
