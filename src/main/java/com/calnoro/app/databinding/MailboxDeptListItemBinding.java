/*
 * Binds one mailbox_dept_list_item row, a LinearLayout with an ImageView and a TextView. bind
 * looks up those two children and throws naming the first one absent. It also exposes the root a
 * second time as messageCateItem without any search, so only two IDs can make binding fail.
 */
package com.calnoro.app.databinding;

import android.annotation.SuppressLint;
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

public final class MailboxDeptListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mailboxDeptCheckbox;

  @NonNull
  public final TextView mailboxDeptName;

  /**
   * Refers to the same object as getRoot(), so listeners or visibility set through either one
   * apply to the whole row.
   */
  @NonNull
  public final LinearLayout messageCateItem;

  private MailboxDeptListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mailboxDeptCheckbox, @NonNull TextView mailboxDeptName,
      @NonNull LinearLayout messageCateItem) {
    this.rootView = rootView;
    this.mailboxDeptCheckbox = mailboxDeptCheckbox;
    this.mailboxDeptName = mailboxDeptName;
    this.messageCateItem = messageCateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxDeptListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxDeptListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mailbox_dept_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static MailboxDeptListItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the checkbox and name lookups can break this block. The root needs no lookup, so a
    // layout lacking either child fails, but a layout whose root carries a different ID still
    // binds.
    missingId: {
      id = R.id.mailbox_dept_checkbox;
      ImageView mailboxDeptCheckbox = rootView.findViewById(id);
      if (mailboxDeptCheckbox == null) {
        break missingId;
      }

      id = R.id.mailbox_dept_name;
      TextView mailboxDeptName = rootView.findViewById(id);
      if (mailboxDeptName == null) {
        break missingId;
      }

      // The root layout itself is the message_cate_item view.
      LinearLayout messageCateItem = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as messageCateItem; the cast just
      // above already guarantees it is a LinearLayout.
      return new MailboxDeptListItemBinding((LinearLayout) rootView, mailboxDeptCheckbox,
          mailboxDeptName, messageCateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
