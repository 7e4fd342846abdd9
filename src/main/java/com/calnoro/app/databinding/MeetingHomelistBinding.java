/*
 * Wraps the meeting_homelist layout, whose root must be a FrameLayout, and holds typed references
 * to a RecyclerView, an ImageView and a ProgressBar. Both inflate overloads end in bind. bind
 * resolves the three children in order and throws on the first missing one, so callers can use
 * every field without null checks once the binding exists.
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

public final class MeetingHomelistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView meetingListView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  private MeetingHomelistBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView meetingListView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.meetingListView = meetingListView;
    this.noData = noData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingHomelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingHomelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent provide layout params while inflate
    // still returns the new root for bind.
    View root = inflater.inflate(R.layout.meeting_homelist, parent, false);
    // Attaching happens only on request and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingHomelistBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the first child that could
    // not be found. For example, a missing progress_bar leaves id equal to R.id.progress_bar.
    missingId: {
      id = R.id.meeting_list_view;
      RecyclerView meetingListView = rootView.findViewById(id);
      if (meetingListView == null) {
        break missingId;
      }

      id = R.id.no_data;
      // R.id.no_data is a shared ID constant. The lookup is limited to rootView's own hierarchy,
      // so the same ID used in another layout cannot be picked up here.
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if the layout's root element
      // is of another type.
      return new MeetingHomelistBinding((FrameLayout) rootView, meetingListView, noData,
          progressBar);
    }
    // Converts the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
