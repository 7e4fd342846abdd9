/*
 * Binds the meeting_supervise layout, whose only required child is a RecyclerView. inflate and
 * bind share one path. A binding exists only when that list view was found under a LinearLayout
 * root.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MeetingSuperviseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView meetingSuperviseLv;

  private MeetingSuperviseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView meetingSuperviseLv) {
    this.rootView = rootView;
    this.meetingSuperviseLv = meetingSuperviseLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingSuperviseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is returned; a true attachToParent adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_supervise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSuperviseBinding bind(@NonNull View rootView) {
    // With one required view, a single null check throws directly, so no labeled block is needed.
    int id = R.id.meeting_supervise_lv;
    RecyclerView meetingSuperviseLv = rootView.findViewById(id);
    if (meetingSuperviseLv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new MeetingSuperviseBinding((LinearLayout) rootView, meetingSuperviseLv
        );
  }
}
