/*
 * Holds the text view and radio button of one inflated schedule_remind_item layout, whose root is
 * a LinearLayout. inflate builds and optionally attaches the layout, and bind checks both ids
 * before constructing the binding or throwing a NullPointerException that names the missing one.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class ScheduleRemindItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forumSelect;

  @NonNull
  public final RadioButton forumSelectImg;

  private ScheduleRemindItemBinding(@NonNull LinearLayout rootView, @NonNull TextView forumSelect,
      @NonNull RadioButton forumSelectImg) {
    this.rootView = rootView;
    this.forumSelect = forumSelect;
    this.forumSelectImg = forumSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleRemindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleRemindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_remind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleRemindItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    // forum_select is checked first, so if both ids are absent the message names forum_select.
    missingId: {
      id = R.id.forum_select;
      TextView forumSelect = rootView.findViewById(id);
      if (forumSelect == null) {
        break missingId;
      }

      id = R.id.forum_select_img;
      RadioButton forumSelectImg = rootView.findViewById(id);
      if (forumSelectImg == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; with both ids present but another root class, this
      // cast throws ClassCastException.
      return new ScheduleRemindItemBinding((LinearLayout) rootView, forumSelect, forumSelectImg);
    }
    // getResourceName gives the full name, e.g. com.calnoro.app:id/forum_select_img, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
