/*
 * Binds the layout of one row in the meeting list. The root LinearLayout has fourteen children: a
 * LinearLayout, ten TextViews and three views typed only as View. Creation always goes through
 * bind, whether reached from inflate or called directly on an existing view, as for a recycled
 * row. bind checks every child in a fixed order and builds the binding only when all fourteen are
 * found, so callers can use every field without null checks. The first absent id ends the search
 * with an exception naming it.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MeetingMyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This child is a LinearLayout distinct from the root field; it is found by id inside the root,
   * not taken from the root itself.
   */
  @NonNull
  public final LinearLayout isSure;

  @NonNull
  public final TextView mailboxInboxContentTv;

  @NonNull
  public final TextView mailboxInboxTitleTv;

  @NonNull
  public final TextView meeingAddPerson;

  @NonNull
  public final TextView meeingMylistAddress;

  @NonNull
  public final TextView meeingMylistCancel;

  @NonNull
  public final TextView meeingMylistDetail;

  @NonNull
  public final TextView meeingMylistState;

  @NonNull
  public final TextView meeingMylistTime;

  @NonNull
  public final TextView meeingMylistTitle;

  @NonNull
  public final TextView meeingSignIn;

  /**
   * Typed as plain View, so the lookup accepts whatever widget the layout declares under this id.
   * Callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewLy;

  @NonNull
  public final View viewLyAddPerson;

  @NonNull
  public final View viewLySignIn;

  private MeetingMyListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout isSure,
      @NonNull TextView mailboxInboxContentTv, @NonNull TextView mailboxInboxTitleTv,
      @NonNull TextView meeingAddPerson, @NonNull TextView meeingMylistAddress,
      @NonNull TextView meeingMylistCancel, @NonNull TextView meeingMylistDetail,
      @NonNull TextView meeingMylistState, @NonNull TextView meeingMylistTime,
      @NonNull TextView meeingMylistTitle, @NonNull TextView meeingSignIn, @NonNull View viewLy,
      @NonNull View viewLyAddPerson, @NonNull View viewLySignIn) {
    this.rootView = rootView;
    this.isSure = isSure;
    this.mailboxInboxContentTv = mailboxInboxContentTv;
    this.mailboxInboxTitleTv = mailboxInboxTitleTv;
    this.meeingAddPerson = meeingAddPerson;
    this.meeingMylistAddress = meeingMylistAddress;
    this.meeingMylistCancel = meeingMylistCancel;
    this.meeingMylistDetail = meeingMylistDetail;
    this.meeingMylistState = meeingMylistState;
    this.meeingMylistTime = meeingMylistTime;
    this.meeingMylistTitle = meeingMylistTitle;
    this.meeingSignIn = meeingSignIn;
    this.viewLy = viewLy;
    this.viewLyAddPerson = viewLyAddPerson;
    this.viewLySignIn = viewLySignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the row's root gets no parent-derived layout params until
    // something attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root rather than the parent, which
    // bind needs as its starting view.
    View root = inflater.inflate(R.layout.meeting_my_list_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMyListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With fourteen lookups, only the first absent id in this order is reported. If both isSure
    // and view_ly are missing, the message names isSure.
    missingId: {
      id = R.id.isSure;
      // findViewById searches the root and its descendants. A view found under this id that is not
      // a LinearLayout throws ClassCastException at this assignment.
      LinearLayout isSure = rootView.findViewById(id);
      if (isSure == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_content_tv;
      TextView mailboxInboxContentTv = rootView.findViewById(id);
      if (mailboxInboxContentTv == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_title_tv;
      TextView mailboxInboxTitleTv = rootView.findViewById(id);
      if (mailboxInboxTitleTv == null) {
        break missingId;
      }

      id = R.id.meeing_add_person;
      TextView meeingAddPerson = rootView.findViewById(id);
      if (meeingAddPerson == null) {
        break missingId;
      }

      id = R.id.meeing_mylist_address;
      TextView meeingMylistAddress = rootView.findViewById(id);
      if (meeingMylistAddress == null) {
        break missingId;
      }

      id = R.id.meeing_mylist_cancel;
      TextView meeingMylistCancel = rootView.findViewById(id);
      if (meeingMylistCancel == null) {
        break missingId;
      }

      id = R.id.meeing_mylist_detail;
      TextView meeingMylistDetail = rootView.findViewById(id);
      if (meeingMylistDetail == null) {
        break missingId;
      }

      id = R.id.meeing_mylist_state;
      TextView meeingMylistState = rootView.findViewById(id);
      if (meeingMylistState == null) {
        break missingId;
      }

      id = R.id.meeing_mylist_time;
      TextView meeingMylistTime = rootView.findViewById(id);
      if (meeingMylistTime == null) {
        break missingId;
      }

      id = R.id.meeing_mylist_title;
      TextView meeingMylistTitle = rootView.findViewById(id);
      if (meeingMylistTitle == null) {
        break missingId;
      }

      id = R.id.meeing_sign_in;
      TextView meeingSignIn = rootView.findViewById(id);
      if (meeingSignIn == null) {
        break missingId;
      }

      id = R.id.view_ly;
      // Because the target type is View, any view class with this id satisfies the lookup; only a
      // missing id makes it fail.
      View viewLy = rootView.findViewById(id);
      if (viewLy == null) {
        break missingId;
      }

      id = R.id.view_ly_add_person;
      View viewLyAddPerson = rootView.findViewById(id);
      if (viewLyAddPerson == null) {
        break missingId;
      }

      id = R.id.view_ly_sign_in;
      View viewLySignIn = rootView.findViewById(id);
      if (viewLySignIn == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root element to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new MeetingMyListItemBinding((LinearLayout) rootView, isSure, mailboxInboxContentTv,
          mailboxInboxTitleTv, meeingAddPerson, meeingMylistAddress, meeingMylistCancel,
          meeingMylistDetail, meeingMylistState, meeingMylistTime, meeingMylistTitle, meeingSignIn,
          viewLy, viewLyAddPerson, viewLySignIn);
    }
    // The id still holds the value set just before the failing lookup, so the resource name
    // resolved here is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
