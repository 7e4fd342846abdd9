/*
 * Binds the mailbox_write_file_item layout, a LinearLayout root holding a delete container, an
 * image and a name text. Both inflate overloads inflate the layout and pass the tree to bind. bind
 * finds the three views in order, throws naming the first absent one, and otherwise builds the
 * binding through the private constructor.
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

public final class MailboxWriteFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mailboxWriteFileDelete;

  @NonNull
  public final ImageView mailboxWriteFileImage;

  @NonNull
  public final TextView mailboxWriteFileName;

  private MailboxWriteFileItemBinding(@NonNull LinearLayout rootView,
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
  public static MailboxWriteFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxWriteFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns this layout's root, while a given parent
    // still supplies its layout params; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.mailbox_write_file_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxWriteFileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so a break leaves id naming the view that was
      // not found.
      id = R.id.mailbox_write_file_delete;
      // The delete control is typed as a LinearLayout, so the element with this id must be a
      // LinearLayout or a subclass; any other type fails with ClassCastException at this
      // assignment.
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

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element is another view type.
      return new MailboxWriteFileItemBinding((LinearLayout) rootView, mailboxWriteFileDelete,
          mailboxWriteFileImage, mailboxWriteFileName);
    }
    // Converts the failing id to its resource name, such as package:id/mailbox_write_file_image
    // when the image is absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
