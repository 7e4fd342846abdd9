/*
 * Binds the mailbox_group_personal_item layout: an ImageView and two TextViews found by id, plus
 * the root LinearLayout exposed a second time as messageCateItem. inflate delegates to bind, which
 * throws naming the first missing id, so every field is non-null once an instance is built.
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

public final class MailboxGroupPersonalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView comPersonCheckbox;

  @NonNull
  public final TextView comPersonCode;

  @NonNull
  public final TextView comPersonName;

  /**
   * This is the same object as rootView, set in bind from the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout messageCateItem;

  private MailboxGroupPersonalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView comPersonCheckbox, @NonNull TextView comPersonCode,
      @NonNull TextView comPersonName, @NonNull LinearLayout messageCateItem) {
    this.rootView = rootView;
    this.comPersonCheckbox = comPersonCheckbox;
    this.comPersonCode = comPersonCode;
    this.comPersonName = comPersonName;
    this.messageCateItem = messageCateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxGroupPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxGroupPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mailbox_group_personal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxGroupPersonalItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Only three ids are searched, and id keeps the last one tried for the error message.
    missingId: {
      id = R.id.com_person_checkbox;
      ImageView comPersonCheckbox = rootView.findViewById(id);
      if (comPersonCheckbox == null) {
        break missingId;
      }

      id = R.id.com_person_code;
      TextView comPersonCode = rootView.findViewById(id);
      if (comPersonCode == null) {
        break missingId;
      }

      id = R.id.com_person_name;
      TextView comPersonName = rootView.findViewById(id);
      if (comPersonName == null) {
        break missingId;
      }

      // There is no lookup here, so this view can never be the one reported missing. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout messageCateItem = (LinearLayout) rootView;

      return new MailboxGroupPersonalItemBinding((LinearLayout) rootView, comPersonCheckbox,
          comPersonCode, comPersonName, messageCateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
