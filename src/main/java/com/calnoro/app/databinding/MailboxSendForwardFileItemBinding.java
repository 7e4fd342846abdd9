/*
 * Binds one mailbox_send_forward_file_item row to three typed views: a LinearLayout, an ImageView
 * and a TextView, under a LinearLayout root. The inflate overload with a parent passes the parent
 * so the row gets that parent's layout params. bind verifies all three ids before building the
 * instance and throws with the first missing id's resource name otherwise.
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
 * Holds the three row views and the row root for the caller. Nothing here sets listeners or
 * content.
 */
public final class MailboxSendForwardFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mailboxWriteFileDelete;

  @NonNull
  public final ImageView mailboxWriteFileImage;

  @NonNull
  public final TextView mailboxWriteFileName;

  private MailboxSendForwardFileItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mailboxWriteFileDelete, @NonNull ImageView mailboxWriteFileImage,
      @NonNull TextView mailboxWriteFileName) {
    this.rootView = rootView;
    this.mailboxWriteFileDelete = mailboxWriteFileDelete;
    this.mailboxWriteFileImage = mailboxWriteFileImage;
    this.mailboxWriteFileName = mailboxWriteFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxSendForwardFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxSendForwardFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params, while false keeps the inflater from attaching.
    // When the caller passes attachToParent false, it stays in charge of adding the row.
    View root = inflater.inflate(R.layout.mailbox_send_forward_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxSendForwardFileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // At most three lookups run, in the order delete, image, name, and the first null ends the
    // block early.
    missingId: {
      id = R.id.mailbox_write_file_delete;
      LinearLayout mailboxWriteFileDelete = rootView.findViewById(id);
      if (mailboxWriteFileDelete == null) {
        break missingId;
      }

      id = R.id.mailbox_write_file_image;
      // A view with this id that is not an ImageView throws ClassCastException on assignment
      // instead of being reported as missing.
      ImageView mailboxWriteFileImage = rootView.findViewById(id);
      if (mailboxWriteFileImage == null) {
        break missingId;
      }

      id = R.id.mailbox_write_file_name;
      TextView mailboxWriteFileName = rootView.findViewById(id);
      if (mailboxWriteFileName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all three children are found.
      return new MailboxSendForwardFileItemBinding((LinearLayout) rootView,
          mailboxWriteFileDelete, mailboxWriteFileImage, mailboxWriteFileName);
    }
    // For example, if mailbox_write_file_image is absent, the first lookup succeeds, the second
    // breaks with id set to R.id.mailbox_write_file_image, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
