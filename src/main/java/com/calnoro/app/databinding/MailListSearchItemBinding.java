/*
 * Binds one mail_list_search_item row, a LinearLayout with three TextViews. inflate creates the
 * row and passes it to bind. bind looks up deptName, tvId and tvName in that order, then either
 * returns a binding holding all three or throws naming the first absent one.
 */
package com.calnoro.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MailListSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private MailListSearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deptName,
      @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.deptName = deptName;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailListSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailListSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, addView attaches the row
    // and parent must not be null.
    View root = inflater.inflate(R.layout.mail_list_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static MailListSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it identifies the failing view. For example,
    // a row without tvId breaks with id equal to R.id.tvId and never looks up tvName.
    missingId: {
      id = R.id.deptName;
      TextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MailListSearchItemBinding((LinearLayout) rootView, deptName, tvId, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
