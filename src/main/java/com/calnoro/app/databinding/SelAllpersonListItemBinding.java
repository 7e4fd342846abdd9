/*
 * Binds one row of the sel_allperson_list_item layout: a LinearLayout root holding three TextViews
 * and an ImageView, all found by id. Callers either inflate a row or pass an already inflated one
 * to bind, then read the public fields. Bind throws if any of the four children is absent. The
 * messageCateItem field is the root itself rather than a child, so getRoot and messageCateItem
 * return the same object.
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

public final class SelAllpersonListItemBinding implements ViewBinding {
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

  private SelAllpersonListItemBinding(@NonNull LinearLayout rootView,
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
  public static SelAllpersonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelAllpersonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here. It must be non-null when
    // attachToParent is true, because the row is then added to it by hand.
    View root = inflater.inflate(R.layout.sel_allperson_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelAllpersonListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The lookups run in field order. The first null jumps to the error path below, with id still
    // set to the lookup that failed.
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

      // No lookup happens here, so this step cannot fail. It does require the root to be a
      // LinearLayout, as the constructor argument does.
      LinearLayout messageCateItem = (LinearLayout) rootView;

      return new SelAllpersonListItemBinding((LinearLayout) rootView, mailboxDeptName,
          mailboxPersonCheckbox, mailboxPersonCode, mailboxPersonName, messageCateItem);
    }
    // Only an id from the four lookups above can reach this line, since messageCateItem is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
