/*
 * Binds one meeting_detail_att_item row: an ImageView and four TextViews under a LinearLayout
 * root. inflate builds the row and hands its root to bind. bind checks the five ids in a fixed
 * order and throws NullPointerException naming the first one absent; otherwise it passes all views
 * to the private constructor.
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

public final class MeetingDetailAttItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Its id carries a different prefix from the other three TextViews but is resolved from this
   * row's subtree like them, so the row layout must define mailbox_inbox_date_tv.
   */
  @NonNull
  public final TextView mailboxInboxDateTv;

  @NonNull
  public final TextView meetingDetailAttName;

  @NonNull
  public final TextView meetingDetailAttNumber;

  @NonNull
  public final TextView meetingDetailAttSize;

  /**
   * Private, so every instance has passed bind's null checks; the constructor stores the five
   * views and the root without further work.
   */
  private MeetingDetailAttItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView mailboxInboxDateTv, @NonNull TextView meetingDetailAttName,
      @NonNull TextView meetingDetailAttNumber, @NonNull TextView meetingDetailAttSize) {
    this.rootView = rootView;
    this.image = image;
    this.mailboxInboxDateTv = mailboxInboxDateTv;
    this.meetingDetailAttName = meetingDetailAttName;
    this.meetingDetailAttNumber = meetingDetailAttNumber;
    this.meetingDetailAttSize = meetingDetailAttSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingDetailAttItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingDetailAttItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind always receives the row itself; with
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.meeting_detail_att_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingDetailAttItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Order is image, date, name, number, size: a row lacking both name and size reports only
    // meeting_detail_att_name, since the break comes before size is looked up.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_date_tv;
      TextView mailboxInboxDateTv = rootView.findViewById(id);
      if (mailboxInboxDateTv == null) {
        break missingId;
      }

      id = R.id.meeting_detail_att_name;
      TextView meetingDetailAttName = rootView.findViewById(id);
      if (meetingDetailAttName == null) {
        break missingId;
      }

      id = R.id.meeting_detail_att_number;
      TextView meetingDetailAttNumber = rootView.findViewById(id);
      if (meetingDetailAttNumber == null) {
        break missingId;
      }

      id = R.id.meeting_detail_att_size;
      TextView meetingDetailAttSize = rootView.findViewById(id);
      if (meetingDetailAttSize == null) {
        break missingId;
      }

      return new MeetingDetailAttItemBinding((LinearLayout) rootView, image, mailboxInboxDateTv,
          meetingDetailAttName, meetingDetailAttNumber, meetingDetailAttSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
