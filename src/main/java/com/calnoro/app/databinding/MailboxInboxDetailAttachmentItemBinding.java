/*
 * Holds typed references to the five child views of the mailbox_inbox_detail_attachment_item
 * layout, whose root is a LinearLayout. The inflate overloads inflate that layout and hand the
 * root to bind. bind looks up image, the two attachment text views, the date view and the number
 * view in that order, and builds the binding only when all five are found. A missing view ends in
 * a NullPointerException naming the first id not found.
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

public final class MailboxInboxDetailAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mailboxDetailAttachmentName;

  @NonNull
  public final TextView mailboxDetailAttachmentSize;

  @NonNull
  public final TextView mailboxInboxDateTv;

  @NonNull
  public final TextView mailboxInboxDetailNumber;

  /**
   * Private, so bind is the only entry point, and every argument has already been checked non-null
   * there.
   */
  private MailboxInboxDetailAttachmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView mailboxDetailAttachmentName,
      @NonNull TextView mailboxDetailAttachmentSize, @NonNull TextView mailboxInboxDateTv,
      @NonNull TextView mailboxInboxDetailNumber) {
    this.rootView = rootView;
    this.image = image;
    this.mailboxDetailAttachmentName = mailboxDetailAttachmentName;
    this.mailboxDetailAttachmentSize = mailboxDetailAttachmentSize;
    this.mailboxInboxDateTv = mailboxInboxDateTv;
    this.mailboxInboxDetailNumber = mailboxInboxDetailNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxInboxDetailAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the inflated root layout params from that container; attachment is done
   * separately with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MailboxInboxDetailAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mailbox_inbox_detail_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxInboxDetailAttachmentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // Lookups run in declaration order, so with both mailbox_inbox_date_tv and
    // mailbox_inbox_detail_number missing, the break happens at the date view and only its id is
    // reported.
    missingId: {
      id = R.id.image;
      // A view with this id whose class is not an ImageView throws ClassCastException on
      // assignment instead of being treated as missing.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mailbox_detail_attachment_name;
      TextView mailboxDetailAttachmentName = rootView.findViewById(id);
      if (mailboxDetailAttachmentName == null) {
        break missingId;
      }

      id = R.id.mailbox_detail_attachment_size;
      TextView mailboxDetailAttachmentSize = rootView.findViewById(id);
      if (mailboxDetailAttachmentSize == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_date_tv;
      TextView mailboxInboxDateTv = rootView.findViewById(id);
      if (mailboxInboxDateTv == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_detail_number;
      TextView mailboxInboxDetailNumber = rootView.findViewById(id);
      if (mailboxInboxDetailNumber == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws after all five lookups
      // have passed.
      return new MailboxInboxDetailAttachmentItemBinding((LinearLayout) rootView, image,
          mailboxDetailAttachmentName, mailboxDetailAttachmentSize, mailboxInboxDateTv,
          mailboxInboxDetailNumber);
    }
    // The name comes from the resources of the view being bound, in package:type/entry form, for
    // example ending in id/mailbox_detail_attachment_size when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
