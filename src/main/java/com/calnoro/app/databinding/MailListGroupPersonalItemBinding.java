/*
 * Wraps the mail_list_group_personal_item layout: inflate builds a LinearLayout root and bind
 * resolves its ImageView delete and its TextView name into final fields. bind throws, naming the
 * first of the two views it cannot find, so a binding always holds both.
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

public final class MailListGroupPersonalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView name;

  private MailListGroupPersonalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delete, @NonNull TextView name) {
    this.rootView = rootView;
    this.delete = delete;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailListGroupPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailListGroupPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mail_list_group_personal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailListGroupPersonalItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports which one is missing.
    int id;
    // If delete is found but name is not, id is R.id.name when the break runs, and the message
    // below names that view.
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new MailListGroupPersonalItemBinding((LinearLayout) rootView, delete, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
