/*
 * Binds the meeting_add_person_item layout, a LinearLayout row with two TextViews. The inflate
 * overloads inflate the row and pass it to bind. bind looks up both TextViews and throws naming
 * the first that is absent. The third field is the root itself rather than a looked-up child, so
 * only two ids can be reported missing.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MeetingAddPersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mailListDeptName;

  @NonNull
  public final TextView mailListDeptPhone;

  @NonNull
  public final LinearLayout messageCateItem;

  private MeetingAddPersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mailListDeptName, @NonNull TextView mailListDeptPhone,
      @NonNull LinearLayout messageCateItem) {
    this.rootView = rootView;
    this.mailListDeptName = mailListDeptName;
    this.mailListDeptPhone = mailListDeptPhone;
    this.messageCateItem = messageCateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingAddPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without container layout params, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingAddPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the row root is returned; attaching, when asked for, is
    // done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_add_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingAddPersonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The id is set before each lookup, so a break carries the id of the first TextView that was
    // not found.
    missingId: {
      id = R.id.mail_list_dept_name;
      TextView mailListDeptName = rootView.findViewById(id);
      if (mailListDeptName == null) {
        break missingId;
      }

      id = R.id.mail_list_dept_phone;
      TextView mailListDeptPhone = rootView.findViewById(id);
      if (mailListDeptPhone == null) {
        break missingId;
      }

      // This field is the root view itself, not a child, so it needs no lookup or null check;
      // messageCateItem and rootView refer to the same object.
      LinearLayout messageCateItem = (LinearLayout) rootView;

      // Both casts of rootView throw ClassCastException if the row's root element is not a
      // LinearLayout.
      return new MeetingAddPersonItemBinding((LinearLayout) rootView, mailListDeptName,
          mailListDeptPhone, messageCateItem);
    }
    // Produces the resource name of the failing id, such as package:id/mail_list_dept_phone, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
