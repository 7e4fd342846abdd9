/*
 * Wraps the meeting_homelist_item layout, whose root must be a LinearLayout, and exposes an
 * ImageView, two TextViews and a nested LinearLayout. Both inflate overloads end in bind. bind
 * resolves the four children by ID in order and throws on the first one that is absent, so a built
 * binding has all of them non-null.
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

public final class MeetingHomelistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.meeting_homelist__img, an ID whose name does not match the field name exactly.
   */
  @NonNull
  public final ImageView meetingHomelistImg;

  @NonNull
  public final TextView meetingHomelistNumber;

  @NonNull
  public final TextView meetingHomelistTitle;

  /**
   * A nested LinearLayout inside the root, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout message;

  private MeetingHomelistItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView meetingHomelistImg, @NonNull TextView meetingHomelistNumber,
      @NonNull TextView meetingHomelistTitle, @NonNull LinearLayout message) {
    this.rootView = rootView;
    this.meetingHomelistImg = meetingHomelistImg;
    this.meetingHomelistNumber = meetingHomelistNumber;
    this.meetingHomelistTitle = meetingHomelistTitle;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingHomelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingHomelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout params from parent and keeps the
    // returned view as the item's own root.
    View root = inflater.inflate(R.layout.meeting_homelist_item, parent, false);
    // With attachToParent true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingHomelistItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves the labeled block with id set to that lookup's ID. Later
    // lookups are skipped, so only the first missing child is reported.
    missingId: {
      id = R.id.meeting_homelist__img;
      ImageView meetingHomelistImg = rootView.findViewById(id);
      if (meetingHomelistImg == null) {
        break missingId;
      }

      id = R.id.meeting_homelist_number;
      TextView meetingHomelistNumber = rootView.findViewById(id);
      if (meetingHomelistNumber == null) {
        break missingId;
      }

      id = R.id.meeting_homelist_title;
      TextView meetingHomelistTitle = rootView.findViewById(id);
      if (meetingHomelistTitle == null) {
        break missingId;
      }

      id = R.id.message;
      // findViewById is generic, so if a view with R.id.message exists but is not a LinearLayout,
      // the assignment throws ClassCastException instead of reaching the null check.
      LinearLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root element type makes bind throw
      // ClassCastException.
      return new MeetingHomelistItemBinding((LinearLayout) rootView, meetingHomelistImg,
          meetingHomelistNumber, meetingHomelistTitle, message);
    }
    // The resource name in package:type/entry form goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
