/*
 * Binds the meeting_detail_att layout: a RecyclerView, an ImageView and a ProgressBar inside a
 * LinearLayout root. The inflate overloads inflate it and always finish in bind, which resolves
 * the three ids in order and throws NullPointerException naming the first missing one.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MeetingDetailAttBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets neither adapter nor layout manager, so the list stays empty until the caller
   * attaches them.
   */
  @NonNull
  public final RecyclerView meetingDetailAtt;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  private MeetingDetailAttBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView meetingDetailAtt, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.meetingDetailAtt = meetingDetailAtt;
    this.noData = noData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingDetailAttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingDetailAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from the parent's type without
    // attaching it; attaching, if asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_detail_att, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingDetailAttBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.meeting_detail_att;
      RecyclerView meetingDetailAtt = rootView.findViewById(id);
      if (meetingDetailAtt == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // progress_bar is also used in meeting_create; each bind searches only its own rootView, so
      // the shared id does not clash.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new MeetingDetailAttBinding((LinearLayout) rootView, meetingDetailAtt, noData,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
