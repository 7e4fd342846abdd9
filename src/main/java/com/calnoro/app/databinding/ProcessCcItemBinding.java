/*
 * Keeps the CardView root and four text views of a process_cc_item entry, so a list holder can set
 * their text directly. The inflate overloads build the layout and pass it to bind. bind checks
 * date, name, rec_name and step in that order before building the instance.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class ProcessCcItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView recName;

  @NonNull
  public final TextView step;

  private ProcessCcItemBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView name, @NonNull TextView recName, @NonNull TextView step) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.recName = recName;
    this.step = step;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessCcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessCcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters here; it is attached by addView below solely when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.process_cc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessCcItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // IDs such as date and name also appear in other item layouts. findViewById searches only
      // rootView and its descendants, so this entry's own views are returned.
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rec_name;
      TextView recName = rootView.findViewById(id);
      if (recName == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = rootView.findViewById(id);
      if (step == null) {
        break missingId;
      }

      return new ProcessCcItemBinding((CardView) rootView, date, name, recName, step);
    }
    // On a break, id names the view that was not found. For instance, if step is absent, the first
    // three lookups succeed and the message reports the step ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
