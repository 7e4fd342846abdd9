/*
 * Wraps the all_staff_list_item view tree in typed fields so callers reach its text views, image
 * view and row container without their own id lookups. Both inflate overloads build the tree and
 * pass it to bind. bind can also be called directly on a tree that already exists. It finds each
 * required child and either builds the binding or throws naming the id it could not find. Every
 * field is final and set once in the private constructor, so a binding keeps pointing at the tree
 * it was built from.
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

public final class AllStaffListItemBinding implements ViewBinding {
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

  /**
   * This is the same object as rootView: bind assigns the cast root to both, so getRoot() and
   * messageCateItem refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout messageCateItem;

  private AllStaffListItemBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static AllStaffListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's own layout width, height and margin attributes are not applied; use the
    // three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllStaffListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to LayoutInflater and attachment is done by hand below, so the
    // returned root is the inflated row rather than the parent; attachToParent true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.all_staff_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllStaffListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // This field is taken from the root by a cast rather than found by id, so it can never be
      // reported missing; a root that is not a LinearLayout throws ClassCastException here
      // instead.
      LinearLayout messageCateItem = (LinearLayout) rootView;

      return new AllStaffListItemBinding((LinearLayout) rootView, mailboxDeptName,
          mailboxPersonCheckbox, mailboxPersonCode, mailboxPersonName, messageCateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
