/*
 * Gives typed access to one mailbox_person_search_item row, whose children have the same IDs and
 * types as the person list row but are read from a different layout resource. inflate creates the
 * row unattached and hands it to bind, which can also wrap a row that was already inflated. bind
 * resolves four children by ID and throws a NullPointerException naming the first one missing. The
 * messageCateItem field is the LinearLayout root itself, not a looked-up child.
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

public final class MailboxPersonSearchItemBinding implements ViewBinding {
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

  private MailboxPersonSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mailboxDeptName, @NonNull ImageView mailboxPersonCheckbox,
      @NonNull TextView mailboxPersonCode, @NonNull TextView mailboxPersonName,
      @NonNull LinearLayout messageCateItem) {
    // Reached only from bind after all four lookups succeeded.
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
  public static MailboxPersonSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxPersonSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the person list row, this inflates mailbox_person_search_item, so edits to one row
    // layout do not reach the other binding.
    View root = inflater.inflate(R.layout.mailbox_person_search_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxPersonSearchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, with
    // only mailbox_person_code absent, the message names mailbox_person_code.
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

      // The root doubles as messageCateItem, so getRoot() and messageCateItem return the same
      // view; a root of another type fails this cast.
      LinearLayout messageCateItem = (LinearLayout) rootView;

      return new MailboxPersonSearchItemBinding((LinearLayout) rootView, mailboxDeptName,
          mailboxPersonCheckbox, mailboxPersonCode, mailboxPersonName, messageCateItem);
    }
    // Only reached through a break; getResourceName gives the readable name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
