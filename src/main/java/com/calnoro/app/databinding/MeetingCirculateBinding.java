/*
 * Binds the meeting_circulate layout, a FrameLayout holding a RecyclerView list, a no-data image
 * and a progress bar. The inflate overloads inflate the layout and pass it to bind. bind finds the
 * three views in order and throws with the resource name of the first one absent; otherwise it
 * wraps them with the root through the private constructor.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MeetingCirculateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView meetingCirculateLv;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  private MeetingCirculateBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView meetingCirculateLv, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.meetingCirculateLv = meetingCirculateLv;
    this.noData = noData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingCirculateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingCirculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; the parent only
    // supplies layout params, and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.meeting_circulate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingCirculateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each id is assigned before its lookup, so when a view is null the break leaves id pointing
    // at it and later lookups are skipped.
    missingId: {
      id = R.id.meeting_circulate_lv;
      RecyclerView meetingCirculateLv = rootView.findViewById(id);
      if (meetingCirculateLv == null) {
        break missingId;
      }

      // Uses the same no_data id as meeting_add_person; the search stays inside this root, so only
      // this layout's image is found.
      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new MeetingCirculateBinding((FrameLayout) rootView, meetingCirculateLv, noData,
          progressBar);
    }
    // Resolves the missing id to its resource name, such as package:id/progress_bar, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
