/*
 * Binds the sel_search_item layout: a LinearLayout root holding three TextViews and an ImageView.
 * bind finds the four children by ID in order and stops at the first one missing, throwing a
 * NullPointerException that names it. The fifth field, messageCateItem, needs no lookup. Both
 * inflate overloads build the tree first and then run bind on its root, so every entry point goes
 * through the same checks.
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

/**
 * 选择人员搜索item
 */
public final class SelSearchItemBinding implements ViewBinding {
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

  private SelSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mailboxDeptName, @NonNull ImageView mailboxPersonCheckbox,
      @NonNull TextView mailboxPersonCode, @NonNull TextView mailboxPersonName,
      @NonNull LinearLayout messageCateItem) {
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
    // Returns the same LinearLayout instance that messageCateItem holds.
    return rootView;
  }

  @NonNull
  public static SelSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; with true,
    // inflate would return the parent and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.sel_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error lines below, with id left at the value whose
    // lookup returned null.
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

      // The root layout itself is the message_cate_item view
      LinearLayout messageCateItem = (LinearLayout) rootView;

      // messageCateItem is not checked by a lookup, so it can never be the ID named in the error
      // message.
      return new SelSearchItemBinding((LinearLayout) rootView, mailboxDeptName,
          mailboxPersonCheckbox, mailboxPersonCode, mailboxPersonName, messageCateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
