/*
 * Gives typed access to one mailbox_post_list_item row: a checkbox image and a name text view
 * under a LinearLayout root. inflate builds the row unattached and hands it to bind, which can
 * also wrap an existing row. bind looks up only the two children and exposes the root a second
 * time as messageCateItem. A missing child ends in a NullPointerException that names its ID.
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

public final class MailboxPostListItemBinding implements ViewBinding {
  /**
   * Same object as messageCateItem, since bind passes rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mailboxPostCheckbox;

  @NonNull
  public final TextView mailboxPostName;

  @NonNull
  public final LinearLayout messageCateItem;

  private MailboxPostListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mailboxPostCheckbox, @NonNull TextView mailboxPostName,
      @NonNull LinearLayout messageCateItem) {
    // Reached only from bind after both lookups succeeded, so no field is null.
    this.rootView = rootView;
    this.mailboxPostCheckbox = mailboxPostCheckbox;
    this.mailboxPostName = mailboxPostName;
    this.messageCateItem = messageCateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxPostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the result the row root, which bind needs.
    View root = inflater.inflate(R.layout.mailbox_post_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxPostListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two lookups, id ends as mailbox_post_checkbox when the first is absent, or
    // mailbox_post_name when only the second is.
    missingId: {
      id = R.id.mailbox_post_checkbox;
      ImageView mailboxPostCheckbox = rootView.findViewById(id);
      if (mailboxPostCheckbox == null) {
        break missingId;
      }

      id = R.id.mailbox_post_name;
      TextView mailboxPostName = rootView.findViewById(id);
      if (mailboxPostName == null) {
        break missingId;
      }

      // The root serves as messageCateItem, so getRoot() == messageCateItem; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout messageCateItem = (LinearLayout) rootView;

      return new MailboxPostListItemBinding((LinearLayout) rootView, mailboxPostCheckbox,
          mailboxPostName, messageCateItem);
    }
    // Reached only through a break; the resource name of id identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
