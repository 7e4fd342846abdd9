/*
 * Gives typed access to the views of the mailbox_sendbox_detail_att_item layout, whose root is a
 * LinearLayout. Of the five views it holds, one is an ImageView and four are TextViews. inflate
 * builds the tree and calls bind. bind looks up the five ids in a fixed order, stops at the first
 * one not found and throws a NullPointerException naming it. Otherwise it casts the root and
 * builds the instance, so fields are never null once an object exists.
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

/**
 * The object only stores references. It fills no text and loads no image, so any content shown in
 * these views is set by code outside this class.
 */
public final class MailboxSendboxDetailAttItemBinding implements ViewBinding {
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
   * Stores the five views bind has already checked, in the same order as the lookups, and adds no
   * checks of its own.
   */
  private MailboxSendboxDetailAttItemBinding(@NonNull LinearLayout rootView,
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
    // Returns the LinearLayout that bind cast and kept, which is the top of the inflated row.
    return rootView;
  }

  @NonNull
  public static MailboxSendboxDetailAttItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the row unattached, so layout params that would come from a parent
    // are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxSendboxDetailAttItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mailbox_sendbox_detail_att_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxSendboxDetailAttItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block has two exits: the return once all five views are found, or a break to the
    // throw after it.
    missingId: {
      // The first lookup uses the plain id image. The search is depth-first over the whole tree
      // from the root, so a nested view with this id counts as found.
      id = R.id.image;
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
      // The final lookup. Passing it means every constructor argument is non-null.
      TextView mailboxInboxDetailNumber = rootView.findViewById(id);
      if (mailboxInboxDetailNumber == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five children are found, so a wrong root type
      // throws ClassCastException instead of the missing-view error.
      return new MailboxSendboxDetailAttItemBinding((LinearLayout) rootView, image,
          mailboxDetailAttachmentName, mailboxDetailAttachmentSize, mailboxInboxDateTv,
          mailboxInboxDetailNumber);
    }
    // For example, if mailbox_detail_attachment_size is absent, id stops at
    // R.id.mailbox_detail_attachment_size. The two later ids are never looked up, and the message
    // names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
