/*
 * Holds typed references to the three child views of the mailbox_in_forward_file_item layout,
 * whose root is a LinearLayout. The inflate overloads inflate that layout and pass the root to
 * bind. bind looks up the three ids in order and calls the private constructor only when all are
 * present; otherwise it throws, naming the first missing id.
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

public final class MailboxInForwardFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mailboxWriteFileDelete;

  @NonNull
  public final ImageView mailboxWriteFileImage;

  @NonNull
  public final TextView mailboxWriteFileName;

  /**
   * Private, so only bind creates instances, and only after all three lookups succeed.
   */
  private MailboxInForwardFileItemBinding(@NonNull LinearLayout rootView,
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
  public static MailboxInForwardFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; this method does it with addView, and then parent must
   * be non-null.
   */
  @NonNull
  public static MailboxInForwardFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mailbox_in_forward_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxInForwardFileItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // If mailbox_write_file_image is missing, id holds R.id.mailbox_write_file_image when the
    // block is left, and its resource name ends up in the exception message.
    missingId: {
      id = R.id.mailbox_write_file_delete;
      LinearLayout mailboxWriteFileDelete = rootView.findViewById(id);
      if (mailboxWriteFileDelete == null) {
        break missingId;
      }

      id = R.id.mailbox_write_file_image;
      ImageView mailboxWriteFileImage = rootView.findViewById(id);
      if (mailboxWriteFileImage == null) {
        break missingId;
      }

      id = R.id.mailbox_write_file_name;
      TextView mailboxWriteFileName = rootView.findViewById(id);
      if (mailboxWriteFileName == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException here, after the three
      // lookups.
      return new MailboxInForwardFileItemBinding((LinearLayout) rootView, mailboxWriteFileDelete,
          mailboxWriteFileImage, mailboxWriteFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
