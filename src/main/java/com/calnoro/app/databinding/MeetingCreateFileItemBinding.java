/*
 * Binds one meeting_create_file_item row, a LinearLayout root holding a LinearLayout, an ImageView
 * and a TextView, so a list adapter or other caller can reach them without lookups. Both inflate
 * overloads end in bind. bind finds the three ids in order and throws on the first missing one, or
 * else stores all three in final fields.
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

public final class MeetingCreateFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mailboxWriteFileDelete;

  @NonNull
  public final ImageView mailboxWriteFileImage;

  @NonNull
  public final TextView mailboxWriteFileName;

  private MeetingCreateFileItemBinding(@NonNull LinearLayout rootView,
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
  public static MeetingCreateFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingCreateFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When an adapter passes its list as parent with attachToParent false, the row gets
    // LayoutParams suited to that list but is not added, leaving attachment to the list.
    View root = inflater.inflate(R.layout.meeting_create_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingCreateFileItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups run delete, image, name in that order; if several are absent, only the first in this
    // order is named in the exception.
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

      // The cast requires the row's top element to be a LinearLayout; otherwise ClassCastException
      // is thrown even though all three children were found.
      return new MeetingCreateFileItemBinding((LinearLayout) rootView, mailboxWriteFileDelete,
          mailboxWriteFileImage, mailboxWriteFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
