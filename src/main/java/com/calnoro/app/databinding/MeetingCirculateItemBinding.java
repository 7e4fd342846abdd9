/*
 * Binds the meeting_circulate_item layout, a CardView root holding five TextViews. The inflate
 * overloads inflate the card and pass it to bind. bind resolves the five ids in order, throws
 * naming the first that is not found, and otherwise builds the binding through the private
 * constructor.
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

public final class MeetingCirculateItemBinding implements ViewBinding {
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

  private MeetingCirculateItemBinding(@NonNull CardView rootView,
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
    // Returns the CardView itself, so callers can use card-specific methods on the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static MeetingCirculateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingCirculateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card root instead of the parent, while the parent still
    // sets its layout params; attaching follows and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.meeting_circulate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingCirculateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Storing each id before its lookup lets the break carry the first missing id; any views after
    // it are never looked up.
    missingId: {
      // findViewById searches the card and all its descendants, so these TextViews may sit at any
      // depth inside it.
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

      // Built only once all five TextViews are found. The cast requires the layout's root element
      // to be a CardView, otherwise ClassCastException.
      return new MeetingCirculateItemBinding((CardView) rootView, mailboxInboxDateTv, name, state,
          time, type);
    }
    // Converts the id of the missing view to its resource name, for example package:id/state when
    // that TextView is absent, so the thrown message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
