/*
 * Binds one row of the meeting_use_time_list_item layout: two TextViews, an ImageView and two
 * LinearLayouts, one of which is the row root itself. Rows are produced through inflate, which
 * hands the result to bind. bind looks up the remaining children and throws if one is absent.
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

public final class MeetingUseTimeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meetingUseState;

  @NonNull
  public final ImageView meetingUseTimeCheckbox;

  @NonNull
  public final TextView meetingUseTimeTv;

  /**
   * Holds the same object as rootView, assigned in bind without any lookup.
   */
  @NonNull
  public final LinearLayout messageCateItem;

  @NonNull
  public final LinearLayout useLy;

  /**
   * messageCateItem and rootView receive the same instance from bind, so getRoot() and
   * messageCateItem are interchangeable.
   */
  private MeetingUseTimeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView meetingUseState, @NonNull ImageView meetingUseTimeCheckbox,
      @NonNull TextView meetingUseTimeTv, @NonNull LinearLayout messageCateItem,
      @NonNull LinearLayout useLy) {
    this.rootView = rootView;
    this.meetingUseState = meetingUseState;
    this.meetingUseTimeCheckbox = meetingUseTimeCheckbox;
    this.meetingUseTimeTv = meetingUseTimeTv;
    this.messageCateItem = messageCateItem;
    this.useLy = useLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingUseTimeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingUseTimeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the view passed to bind is the row's own root. Attaching
    // happens below only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.meeting_use_time_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingUseTimeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each required child sets id before its lookup, so the error names the first child found
    // missing in this order.
    missingId: {
      id = R.id.meeting_use_state;
      TextView meetingUseState = rootView.findViewById(id);
      if (meetingUseState == null) {
        break missingId;
      }

      id = R.id.meeting_use_time_checkbox;
      ImageView meetingUseTimeCheckbox = rootView.findViewById(id);
      if (meetingUseTimeCheckbox == null) {
        break missingId;
      }

      id = R.id.meeting_use_time_tv;
      TextView meetingUseTimeTv = rootView.findViewById(id);
      if (meetingUseTimeTv == null) {
        break missingId;
      }

      // The root layout itself is the message_cate_item view.
      LinearLayout messageCateItem = (LinearLayout) rootView;

      // The root assignment above leaves id unchanged. A missing use_ly is still reported by its
      // own id, because id is reassigned here before the lookup.
      id = R.id.use_ly;
      LinearLayout useLy = rootView.findViewById(id);
      if (useLy == null) {
        break missingId;
      }

      return new MeetingUseTimeListItemBinding((LinearLayout) rootView, meetingUseState,
          meetingUseTimeCheckbox, meetingUseTimeTv, messageCateItem, useLy);
    }
    // Runs only when a lookup broke out of the block, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
