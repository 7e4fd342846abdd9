/*
 * Gives typed access to the six children of the mailbox_sendbox_list_item layout, whose root is a
 * LinearLayout rather than the FrameLayout used by the other bindings here. A binding comes from
 * inflate, which passes the new root to bind, or from bind called on a view inflated elsewhere.
 * bind resolves the children in order and fails on the first missing one, so a returned binding
 * has every field set. Where rows are handed to a container that attaches them itself, the
 * three-argument inflate with attachToParent false gives the row its parent's LayoutParams without
 * adding it.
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

public final class MailboxSendboxListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mailboxSendboxContentTv;

  @NonNull
  public final TextView mailboxSendboxDateTv;

  @NonNull
  public final TextView mailboxSendboxNameTv;

  @NonNull
  public final TextView mailboxSendboxTitleTv;

  /**
   * Declared as a TextView, so the layout must use a TextView or a subclass under
   * mailbox_unread_logo, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView mailboxUnreadLogo;

  private MailboxSendboxListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView mailboxSendboxContentTv, @NonNull TextView mailboxSendboxDateTv,
      @NonNull TextView mailboxSendboxNameTv, @NonNull TextView mailboxSendboxTitleTv,
      @NonNull TextView mailboxUnreadLogo) {
    this.rootView = rootView;
    this.image = image;
    this.mailboxSendboxContentTv = mailboxSendboxContentTv;
    this.mailboxSendboxDateTv = mailboxSendboxDateTv;
    this.mailboxSendboxNameTv = mailboxSendboxNameTv;
    this.mailboxSendboxTitleTv = mailboxSendboxTitleTv;
    this.mailboxUnreadLogo = mailboxUnreadLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxSendboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row has no container LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxSendboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself, which bind needs; any
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.mailbox_sendbox_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxSendboxListItemBinding bind(@NonNull View rootView) {
    int id;
    // The first failing lookup ends the block, leaving id on that view's ID for the message below.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mailbox_sendbox_content_tv;
      TextView mailboxSendboxContentTv = rootView.findViewById(id);
      if (mailboxSendboxContentTv == null) {
        break missingId;
      }

      id = R.id.mailbox_sendbox_date_tv;
      TextView mailboxSendboxDateTv = rootView.findViewById(id);
      if (mailboxSendboxDateTv == null) {
        break missingId;
      }

      id = R.id.mailbox_sendbox_name_tv;
      TextView mailboxSendboxNameTv = rootView.findViewById(id);
      if (mailboxSendboxNameTv == null) {
        break missingId;
      }

      id = R.id.mailbox_sendbox_title_tv;
      TextView mailboxSendboxTitleTv = rootView.findViewById(id);
      if (mailboxSendboxTitleTv == null) {
        break missingId;
      }

      id = R.id.mailbox_unread_logo;
      TextView mailboxUnreadLogo = rootView.findViewById(id);
      if (mailboxUnreadLogo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six children
      // were found.
      return new MailboxSendboxListItemBinding((LinearLayout) rootView, image,
          mailboxSendboxContentTv, mailboxSendboxDateTv, mailboxSendboxNameTv,
          mailboxSendboxTitleTv, mailboxUnreadLogo);
    }
    // id holds the first missing ID. Example: "Missing required view with ID:
    // com.calnoro.app:id/image".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null lets callers use the result without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
