/*
 * Binds the mailbox_group_pulbic_item layout: an ImageView and two TextViews found by id, plus the
 * root LinearLayout exposed again as messageCateItem. bind, reached from both inflate overloads,
 * throws naming the first id it cannot find, so every field is non-null once an instance is built.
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

public final class MailboxGroupPulbicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView comPublicCheckbox;

  @NonNull
  public final TextView comPublicCode;

  @NonNull
  public final TextView comPublicName;

  /**
   * This refers to the same view as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout messageCateItem;

  private MailboxGroupPulbicItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView comPublicCheckbox, @NonNull TextView comPublicCode,
      @NonNull TextView comPublicName, @NonNull LinearLayout messageCateItem) {
    this.rootView = rootView;
    this.comPublicCheckbox = comPublicCheckbox;
    this.comPublicCode = comPublicCode;
    this.comPublicName = comPublicName;
    this.messageCateItem = messageCateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxGroupPulbicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxGroupPulbicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the manual addView below needs it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mailbox_group_pulbic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxGroupPulbicItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id keeps the last of the three ids tried, which is the one named in the exception.
    missingId: {
      id = R.id.com_public_checkbox;
      ImageView comPublicCheckbox = rootView.findViewById(id);
      if (comPublicCheckbox == null) {
        break missingId;
      }

      id = R.id.com_public_code;
      TextView comPublicCode = rootView.findViewById(id);
      if (comPublicCode == null) {
        break missingId;
      }

      id = R.id.com_public_name;
      TextView comPublicName = rootView.findViewById(id);
      if (comPublicName == null) {
        break missingId;
      }

      // Because the root is taken directly, a missing view can never be reported for this field. A
      // root of another type throws ClassCastException here.
      LinearLayout messageCateItem = (LinearLayout) rootView;

      return new MailboxGroupPulbicItemBinding((LinearLayout) rootView, comPublicCheckbox,
          comPublicCode, comPublicName, messageCateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
