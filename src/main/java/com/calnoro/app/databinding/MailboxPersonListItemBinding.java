/*
 * Gives typed access to one mailbox_person_list_item row: three text views, a checkbox image and
 * the LinearLayout root. inflate creates a detached row and passes it to bind, which can also wrap
 * a row already inflated. bind resolves the four children by ID and throws a NullPointerException
 * naming the first one it cannot find. It does not look up the last field, messageCateItem, but
 * takes it from the root itself.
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

public final class MailboxPersonListItemBinding implements ViewBinding {
  /**
   * Same object as messageCateItem, since bind passes rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mailboxDeptName;

  @NonNull
  public final ImageView mailboxPersonCheckbox;

  @NonNull
  public final TextView mailboxPersonCode;

  @NonNull
  public final TextView mailboxPersonName;

  @NonNull
  public final LinearLayout messageCateItem;

  private MailboxPersonListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mailboxDeptName, @NonNull ImageView mailboxPersonCheckbox,
      @NonNull TextView mailboxPersonCode, @NonNull TextView mailboxPersonName,
      @NonNull LinearLayout messageCateItem) {
    // Only bind reaches this constructor, after all four lookups succeeded.
    this.rootView = rootView;
    this.mailboxDeptName = mailboxDeptName;
    this.mailboxPersonCheckbox = mailboxPersonCheckbox;
    this.mailboxPersonCode = mailboxPersonCode;
    this.mailboxPersonName = mailboxPersonName;
    this.messageCateItem = messageCateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxPersonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxPersonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so the returned view is the row root and not the parent.
    View root = inflater.inflate(R.layout.mailbox_person_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxPersonListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run dept name, checkbox, code, name; the first null ends the block and leaves its ID
    // in id.
    missingId: {
      id = R.id.mailbox_dept_name;
      TextView mailboxDeptName = rootView.findViewById(id);
      if (mailboxDeptName == null) {
        break missingId;
      }

      id = R.id.mailbox_person_checkbox;
      ImageView mailboxPersonCheckbox = rootView.findViewById(id);
      if (mailboxPersonCheckbox == null) {
        break missingId;
      }

      id = R.id.mailbox_person_code;
      TextView mailboxPersonCode = rootView.findViewById(id);
      if (mailboxPersonCode == null) {
        break missingId;
      }

      id = R.id.mailbox_person_name;
      TextView mailboxPersonName = rootView.findViewById(id);
      if (mailboxPersonName == null) {
        break missingId;
      }

      // messageCateItem needs no lookup because it is the root. getRoot() == messageCateItem
      // therefore always holds, and a non-LinearLayout root throws ClassCastException here.
      LinearLayout messageCateItem = (LinearLayout) rootView;

      return new MailboxPersonListItemBinding((LinearLayout) rootView, mailboxDeptName,
          mailboxPersonCheckbox, mailboxPersonCode, mailboxPersonName, messageCateItem);
    }
    // Reached only by a break; the resource name of id labels the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
