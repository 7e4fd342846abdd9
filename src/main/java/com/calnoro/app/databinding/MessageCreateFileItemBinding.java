/*
 * Binds the message_create_file_item layout, a LinearLayout root with three required descendants,
 * to typed public fields. inflate creates the tree and passes its root to bind. bind resolves
 * mailbox_write_file_delete, mailbox_write_file_image and mailbox_write_file_name in that order
 * and constructs the binding only when all three exist. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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

public final class MessageCreateFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mailboxWriteFileDelete;

  @NonNull
  public final ImageView mailboxWriteFileImage;

  @NonNull
  public final TextView mailboxWriteFileName;

  /**
   * Private; bind is the only caller, and it passes non-null views only.
   */
  private MessageCreateFileItemBinding(@NonNull LinearLayout rootView,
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
  public static MessageCreateFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent LayoutParams, the form a caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCreateFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the item root itself, which is
    // the view bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.message_create_file_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCreateFileItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mailbox_write_file_delete;
      LinearLayout mailboxWriteFileDelete = rootView.findViewById(R.id.mailbox_write_file_delete);
      if (mailboxWriteFileDelete == null) {
        break missingId;
      }

      id = R.id.mailbox_write_file_image;
      ImageView mailboxWriteFileImage = rootView.findViewById(R.id.mailbox_write_file_image);
      if (mailboxWriteFileImage == null) {
        break missingId;
      }

      id = R.id.mailbox_write_file_name;
      TextView mailboxWriteFileName = rootView.findViewById(R.id.mailbox_write_file_name);
      if (mailboxWriteFileName == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, though only after
      // the three lookups have passed.
      return new MessageCreateFileItemBinding((LinearLayout) rootView, mailboxWriteFileDelete,
          mailboxWriteFileImage, mailboxWriteFileName);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
