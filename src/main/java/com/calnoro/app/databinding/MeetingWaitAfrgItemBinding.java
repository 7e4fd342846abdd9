/*
 * Binds one card of the meeting_wait_afrg_item layout, a CardView root holding five TextViews.
 * inflate produces the card and hands it to bind. bind checks that each TextView exists before
 * building the instance.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MeetingWaitAfrgItemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView mailboxInboxDateTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private MeetingWaitAfrgItemBinding(@NonNull CardView rootView,
      @NonNull TextView mailboxInboxDateTv, @NonNull TextView name, @NonNull TextView state,
      @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.mailboxInboxDateTv = mailboxInboxDateTv;
    this.name = name;
    this.state = state;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingWaitAfrgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingWaitAfrgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the card itself. The optional attach afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.meeting_wait_afrg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingWaitAfrgItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, each setting id first, so a break leaves id naming the
    // earliest absent TextView. If name and type are both missing, the error names name.
    missingId: {
      id = R.id.mailbox_inbox_date_tv;
      TextView mailboxInboxDateTv = rootView.findViewById(id);
      if (mailboxInboxDateTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException, even after all
      // five children resolved.
      return new MeetingWaitAfrgItemBinding((CardView) rootView, mailboxInboxDateTv, name, state,
          time, type);
    }
    // Only hit on a failed lookup. getResourceName gives a readable name for the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
