/*
 * Binds one meeting_supervise_item card, giving typed access to its five text views so a list row
 * can fill them. Both inflate overloads end in bind. bind either finds all five views and builds
 * the instance, or throws naming the first one absent. The fields are final and set once in the
 * private constructor.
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

public final class MeetingSuperviseItemBinding implements ViewBinding {
  /**
   * The card root, returned by getRoot as a CardView because bind casts the root to that type.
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

  private MeetingSuperviseItemBinding(@NonNull CardView rootView,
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
  public static MeetingSuperviseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the card is inflated without parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSuperviseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the card itself rather than the parent. A true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_supervise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSuperviseItemBinding bind(@NonNull View rootView) {
    // id follows the lookups in order: date, name, state, time, type. If name and date are found
    // but state is missing, id stays at state and the error names state.
    int id;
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

      // Reached only when all five views exist; a root that is not a CardView makes the cast throw
      // ClassCastException.
      return new MeetingSuperviseItemBinding((CardView) rootView, mailboxInboxDateTv, name, state,
          time, type);
    }
    // getResourceName turns the int id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
