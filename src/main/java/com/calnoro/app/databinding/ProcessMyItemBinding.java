/*
 * Gives typed, non-null access to the CardView root and the five TextViews of the process_my_item
 * layout, so callers can read and set those views without looking them up again. Either inflate
 * overload builds the tree and hands its root to bind. bind finds each child by id and either
 * builds the binding or throws a NullPointerException naming the first id it cannot find. The
 * fields are final and set once in the private constructor, so a binding always refers to the one
 * tree it was built from.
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

public final class ProcessMyItemBinding implements ViewBinding {
  /**
   * bind casts the layout's root to CardView, and getRoot returns it with that narrower type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView recName;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView step;

  private ProcessMyItemBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView name, @NonNull TextView recName, @NonNull TextView state,
      @NonNull TextView step) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.recName = recName;
    this.state = state;
    this.step = step;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching; the view is added below instead, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.process_my_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessMyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Ids are tried in this order, so if name and step are both absent the lookup stops at name,
      // and only that id appears in the error.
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

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = rootView.findViewById(id);
      if (step == null) {
        break missingId;
      }

      return new ProcessMyItemBinding((CardView) rootView, date, name, recName, state, step);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
