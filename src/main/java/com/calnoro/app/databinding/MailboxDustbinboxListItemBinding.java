/*
 * Binds six child views of the mailbox_dustbinbox_list_item layout, whose root is a LinearLayout,
 * to final public fields. inflate calls bind, which finds every view by id and builds the instance
 * through the private constructor. If any lookup fails, bind throws naming the first missing id,
 * so every field is non-null once an instance exists.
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

public final class MailboxDustbinboxListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mailboxDustbinboxContentTv;

  @NonNull
  public final TextView mailboxDustbinboxDateTv;

  @NonNull
  public final TextView mailboxDustbinboxNameTv;

  @NonNull
  public final TextView mailboxDustbinboxTitleTv;

  @NonNull
  public final TextView mailboxUnreadLogo;

  private MailboxDustbinboxListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView mailboxDustbinboxContentTv, @NonNull TextView mailboxDustbinboxDateTv,
      @NonNull TextView mailboxDustbinboxNameTv, @NonNull TextView mailboxDustbinboxTitleTv,
      @NonNull TextView mailboxUnreadLogo) {
    this.rootView = rootView;
    this.image = image;
    this.mailboxDustbinboxContentTv = mailboxDustbinboxContentTv;
    this.mailboxDustbinboxDateTv = mailboxDustbinboxDateTv;
    this.mailboxDustbinboxNameTv = mailboxDustbinboxNameTv;
    this.mailboxDustbinboxTitleTv = mailboxDustbinboxTitleTv;
    this.mailboxUnreadLogo = mailboxUnreadLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxDustbinboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxDustbinboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent then calls addView on it,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.mailbox_dustbinbox_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxDustbinboxListItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's id.
    // Only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mailbox_dustbinbox_content_tv;
      TextView mailboxDustbinboxContentTv = rootView.findViewById(id);
      if (mailboxDustbinboxContentTv == null) {
        break missingId;
      }

      id = R.id.mailbox_dustbinbox_date_tv;
      TextView mailboxDustbinboxDateTv = rootView.findViewById(id);
      if (mailboxDustbinboxDateTv == null) {
        break missingId;
      }

      id = R.id.mailbox_dustbinbox_name_tv;
      TextView mailboxDustbinboxNameTv = rootView.findViewById(id);
      if (mailboxDustbinboxNameTv == null) {
        break missingId;
      }

      id = R.id.mailbox_dustbinbox_title_tv;
      TextView mailboxDustbinboxTitleTv = rootView.findViewById(id);
      if (mailboxDustbinboxTitleTv == null) {
        break missingId;
      }

      id = R.id.mailbox_unread_logo;
      TextView mailboxUnreadLogo = rootView.findViewById(id);
      if (mailboxUnreadLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new MailboxDustbinboxListItemBinding((LinearLayout) rootView, image,
          mailboxDustbinboxContentTv, mailboxDustbinboxDateTv, mailboxDustbinboxNameTv,
          mailboxDustbinboxTitleTv, mailboxUnreadLogo);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
