/*
 * Binds one mailbox_dustbinbox_detail_att_item row, a LinearLayout holding an ImageView and four
 * TextViews. inflate creates the row and hands it to bind. bind resolves the five children in a
 * fixed order, then either constructs a binding holding all of them or throws naming the first
 * absent ID.
 */
package com.calnoro.app.databinding;

import android.annotation.SuppressLint;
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

public final class MailboxDustbinboxDetailAttItemBinding implements ViewBinding {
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
   * The four TextView parameters share a type, so passing them in the wrong order still compiles.
   * bind's constructor call must keep the same order as this signature.
   */
  private MailboxDustbinboxDetailAttItemBinding(@NonNull LinearLayout rootView,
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
  public static MailboxDustbinboxDetailAttItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxDustbinboxDetailAttItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mailbox_dustbinbox_detail_att_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static MailboxDustbinboxDetailAttItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so the break path knows which view failed. For example, if
    // mailbox_detail_attachment_size is missing, the name lookup has already succeeded and the
    // date and number lookups never run.
    missingId: {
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
      TextView mailboxInboxDetailNumber = rootView.findViewById(id);
      if (mailboxInboxDetailNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the LinearLayout cast throws
      // ClassCastException if the row's root is another type.
      return new MailboxDustbinboxDetailAttItemBinding((LinearLayout) rootView, image,
          mailboxDetailAttachmentName, mailboxDetailAttachmentSize, mailboxInboxDateTv,
          mailboxInboxDetailNumber);
    }
    // getResourceName returns the full form, for example "com.calnoro.app:id/image", so the exception
    // names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing layout views are reported as NullPointerException, so callers must catch that type
    // or a supertype to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
