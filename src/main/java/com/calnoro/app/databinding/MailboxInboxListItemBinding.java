/*
 * Gives typed access to the image and five text views of one mailbox_inbox_list_item row, whose
 * root is a LinearLayout. inflate creates the row detached from its parent and passes it to bind.
 * bind can also be called directly on a view that was already inflated, such as a recycled row.
 * bind resolves the six children in order and fails fast with a NullPointerException that names
 * the first ID it cannot find.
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

public final class MailboxInboxListItemBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; bind casts it to LinearLayout, so a layout whose root has a
   * different type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mailboxInboxContentTv;

  @NonNull
  public final TextView mailboxInboxDateTv;

  @NonNull
  public final TextView mailboxInboxNameTv;

  @NonNull
  public final TextView mailboxInboxTitleTv;

  @NonNull
  public final TextView mailboxUnreadLogo;

  private MailboxInboxListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView mailboxInboxContentTv, @NonNull TextView mailboxInboxDateTv,
      @NonNull TextView mailboxInboxNameTv, @NonNull TextView mailboxInboxTitleTv,
      @NonNull TextView mailboxUnreadLogo) {
    // Reached only from bind once all six lookups have succeeded, so none of these fields is ever
    // null.
    this.rootView = rootView;
    this.image = image;
    this.mailboxInboxContentTv = mailboxInboxContentTv;
    this.mailboxInboxDateTv = mailboxInboxDateTv;
    this.mailboxInboxNameTv = mailboxInboxNameTv;
    this.mailboxInboxTitleTv = mailboxInboxTitleTv;
    this.mailboxUnreadLogo = mailboxUnreadLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxInboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout params from the XML are not applied; this overload suits views
    // whose params are set later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxInboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets a parent be given without attaching, and keeps the return
    // value the row root instead of the parent.
    View root = inflater.inflate(R.layout.mailbox_inbox_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxInboxListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order image, content, date, name, title, unread logo. If both date and
    // title were absent, the message would name mailbox_inbox_date_tv, because the search stops at
    // the first gap.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_content_tv;
      TextView mailboxInboxContentTv = rootView.findViewById(id);
      if (mailboxInboxContentTv == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_date_tv;
      TextView mailboxInboxDateTv = rootView.findViewById(id);
      if (mailboxInboxDateTv == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_name_tv;
      TextView mailboxInboxNameTv = rootView.findViewById(id);
      if (mailboxInboxNameTv == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_title_tv;
      TextView mailboxInboxTitleTv = rootView.findViewById(id);
      if (mailboxInboxTitleTv == null) {
        break missingId;
      }

      id = R.id.mailbox_unread_logo;
      TextView mailboxUnreadLogo = rootView.findViewById(id);
      if (mailboxUnreadLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new MailboxInboxListItemBinding((LinearLayout) rootView, image, mailboxInboxContentTv,
          mailboxInboxDateTv, mailboxInboxNameTv, mailboxInboxTitleTv, mailboxUnreadLogo);
    }
    // id holds the last ID tried, which is the one that was missing when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
