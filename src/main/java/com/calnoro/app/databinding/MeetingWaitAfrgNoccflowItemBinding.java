/*
 * Wraps one inflated card layout in an object whose final fields hold its nine child views, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks each child up by id in a fixed order and fails fast with the
 * resource name of the first id it cannot find. Because bind checks all nine children before the
 * private constructor runs, an instance never exists with a null field.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MeetingWaitAfrgNoccflowItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as CardView because bind casts the root to that
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button agreeTv;

  @NonNull
  public final LinearLayout isSure;

  @NonNull
  public final TextView mailboxInboxDateTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button noAgreeTv;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final View viewLy;

  private MeetingWaitAfrgNoccflowItemBinding(@NonNull CardView rootView, @NonNull Button agreeTv,
      @NonNull LinearLayout isSure, @NonNull TextView mailboxInboxDateTv, @NonNull TextView name,
      @NonNull Button noAgreeTv, @NonNull TextView state, @NonNull TextView time,
      @NonNull TextView type, @NonNull View viewLy) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.isSure = isSure;
    this.mailboxInboxDateTv = mailboxInboxDateTv;
    this.name = name;
    this.noAgreeTv = noAgreeTv;
    this.state = state;
    this.time = time;
    this.type = type;
    this.viewLy = viewLy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static MeetingWaitAfrgNoccflowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingWaitAfrgNoccflowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the inflated root rather than parent, which bind and its cast need.
    View root = inflater.inflate(R.layout.meeting_wait_afrg_noccflow_item, parent, false);
    // Attaching is done here instead, so a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingWaitAfrgNoccflowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById also searches below rootView, so a child nested at any depth is found; lookup
    // order decides which id is reported when several are missing.
    missingId: {
      id = R.id.agree_tv;
      Button agreeTv = rootView.findViewById(id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.isSure;
      LinearLayout isSure = rootView.findViewById(id);
      if (isSure == null) {
        break missingId;
      }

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

      id = R.id.no_agree_tv;
      Button noAgreeTv = rootView.findViewById(id);
      if (noAgreeTv == null) {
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

      id = R.id.view_ly;
      View viewLy = rootView.findViewById(id);
      if (viewLy == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a CardView.
      return new MeetingWaitAfrgNoccflowItemBinding((CardView) rootView, agreeTv, isSure,
          mailboxInboxDateTv, name, noAgreeTv, state, time, type, viewLy);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
