/*
 * Wraps the meeting_detail_step layout by holding typed references to its FrameLayout root, a
 * RecyclerView and an ImageView. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated. bind looks up each required child by ID and fails
 * at once if one is absent, so a built instance holds a non-null reference in every field.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MeetingDetailStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView meetingDetailStep;

  @NonNull
  public final ImageView noData;

  private MeetingDetailStepBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView meetingDetailStep, @NonNull ImageView noData) {
    this.rootView = rootView;
    this.meetingDetailStep = meetingDetailStep;
    this.noData = noData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingDetailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, so the parent can supply layout
    // params. Attaching here would make inflate return the parent instead of the new root, which
    // bind needs.
    View root = inflater.inflate(R.layout.meeting_detail_step, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingDetailStepBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block. At that point id still holds the ID that
    // was not found, which the error message below uses.
    missingId: {
      id = R.id.meeting_detail_step;
      RecyclerView meetingDetailStep = rootView.findViewById(id);
      if (meetingDetailStep == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new MeetingDetailStepBinding((FrameLayout) rootView, meetingDetailStep, noData);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
