/*
 * Gives typed access to one entry of the process_detail_att_item layout: a LinearLayout root with
 * an image and four text views. The inflate overloads create the view tree and pass its root to
 * bind. bind walks the five IDs in declaration order and stops at the first lookup that returns
 * null. Otherwise it builds the binding with every field non-null.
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

public final class ProcessDetailAttItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mailboxInboxDateTv;

  @NonNull
  public final TextView meetingDetailAttName;

  @NonNull
  public final TextView meetingDetailAttNumber;

  @NonNull
  public final TextView meetingDetailAttSize;

  private ProcessDetailAttItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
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
  public static ProcessDetailAttItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessDetailAttItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflation never attaches on its own. attachToParent is honored
    // only by the addView call below, which fails if parent is null.
    View root = inflater.inflate(R.layout.process_detail_att_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessDetailAttItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Every lookup reassigns id before calling findViewById, which lets the code after the block
      // report the exact ID that failed.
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

      // Reached only when all five lookups succeeded; the cast fails if the layout's root is not a
      // LinearLayout.
      return new ProcessDetailAttItemBinding((LinearLayout) rootView, image, mailboxInboxDateTv,
          meetingDetailAttName, meetingDetailAttNumber, meetingDetailAttSize);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
