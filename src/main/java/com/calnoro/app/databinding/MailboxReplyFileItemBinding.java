/*
 * Binds the mailbox_reply_file_item layout to typed fields: a LinearLayout row holding a
 * LinearLayout delete container, an ImageView and a TextView. inflate delegates to bind, which
 * resolves the three children in order and creates the binding only if none is missing.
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

public final class MailboxReplyFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mailboxWriteFileDelete;

  @NonNull
  public final ImageView mailboxWriteFileImage;

  @NonNull
  public final TextView mailboxWriteFileName;

  private MailboxReplyFileItemBinding(@NonNull LinearLayout rootView,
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
  public static MailboxReplyFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. Passing the container to the three-argument overload instead lets
    // it supply layout params for the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxReplyFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mailbox_reply_file_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxReplyFileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If mailbox_write_file_image is missing, the delete lookup succeeds and the break fires with
    // id set to the image's ID. The name lookup is then skipped.
    missingId: {
      id = R.id.mailbox_write_file_delete;
      LinearLayout mailboxWriteFileDelete = rootView.findViewById(id);
      if (mailboxWriteFileDelete == null) {
        break missingId;
      }

      id = R.id.mailbox_write_file_image;
      // A view with this ID that is not an ImageView fails the implicit cast on assignment with
      // ClassCastException before the null check.
      ImageView mailboxWriteFileImage = rootView.findViewById(id);
      if (mailboxWriteFileImage == null) {
        break missingId;
      }

      id = R.id.mailbox_write_file_name;
      TextView mailboxWriteFileName = rootView.findViewById(id);
      if (mailboxWriteFileName == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a LinearLayout.
      return new MailboxReplyFileItemBinding((LinearLayout) rootView, mailboxWriteFileDelete,
          mailboxWriteFileImage, mailboxWriteFileName);
    }
    // Builds the message from the missing ID's resource name, so it shows which view was absent
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
