/*
 * Holds typed references to the views of the to_grant_per_select_item layout, whose root is a
 * LinearLayout holding two TextViews. inflate builds the tree and passes its root to bind. bind
 * looks up the two TextViews by id and reuses the root itself for the third field. As a result
 * only two ids can cause the missing-view error.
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

public final class ToGrantPerSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mailListDeptName;

  @NonNull
  public final TextView mailListDeptPhone;

  @NonNull
  public final LinearLayout messageCateItem;

  /**
   * Private, so every instance passes the checks in bind.
   */
  private ToGrantPerSelectItemBinding(@NonNull LinearLayout rootView,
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
  public static ToGrantPerSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToGrantPerSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; otherwise addView throws.
    View root = inflater.inflate(R.layout.to_grant_per_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToGrantPerSelectItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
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

      // messageCateItem is the root itself, not a child found by id. It cannot be missing, so it
      // has no null check, and it is the same object getRoot returns. A root that is not a
      // LinearLayout fails this cast with a ClassCastException.
      LinearLayout messageCateItem = (LinearLayout) rootView;

      return new ToGrantPerSelectItemBinding((LinearLayout) rootView, mailListDeptName,
          mailListDeptPhone, messageCateItem);
    }
    // id holds whichever of mail_list_dept_name or mail_list_dept_phone was tried last, checked in
    // that order. For example, if both are absent, the name id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
