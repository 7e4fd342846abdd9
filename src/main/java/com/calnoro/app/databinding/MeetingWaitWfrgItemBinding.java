/*
 * Binds a CardView-rooted layout to final fields for five TextViews: mailboxInboxDateTv, name,
 * state, time and type. inflate builds the tree and calls bind. bind looks each id up beneath the
 * root in that order and throws before construction if any is missing, so the fields are non-null
 * once an instance exists.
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

public final class MeetingWaitWfrgItemBinding implements ViewBinding {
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

  private MeetingWaitWfrgItemBinding(@NonNull CardView rootView,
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
  public static MeetingWaitWfrgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingWaitWfrgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the CardView itself, not parent, which the later
    // cast depends on.
    View root = inflater.inflate(R.layout.meeting_wait_wfrg_item, parent, false);
    if (attachToParent) {
      // Attaching is done manually afterward; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingWaitWfrgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the report: a layout lacking both state and time reports state, the
    // earlier lookup.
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

      // The root is cast, not looked up, so a non-CardView root throws ClassCastException.
      return new MeetingWaitWfrgItemBinding((CardView) rootView, mailboxInboxDateTv, name, state,
          time, type);
    }
    // Resolves the numeric id to its package:type/entry name, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
