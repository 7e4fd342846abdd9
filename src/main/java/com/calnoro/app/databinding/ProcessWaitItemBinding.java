/*
 * Binds the process_wait_item layout, a CardView root and four TextViews that bind fetches by id
 * and exposes as final fields. inflate builds the tree from the layout resource, adds it to parent
 * only when asked, and always ends in bind. bind is also the entry point for a view inflated
 * elsewhere. Its shape matches the process_my_item binding, except that recNowNode takes the place
 * of recName and there is no state field.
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

public final class ProcessWaitItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView recNowNode;

  @NonNull
  public final TextView step;

  private ProcessWaitItemBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView name, @NonNull TextView recNowNode, @NonNull TextView step) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.recNowNode = recNowNode;
    this.step = step;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessWaitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessWaitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand below, so bind
    // receives the layout's own root rather than the parent the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.process_wait_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessWaitItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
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

      id = R.id.rec_now_node;
      TextView recNowNode = rootView.findViewById(id);
      if (recNowNode == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = rootView.findViewById(id);
      if (step == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned views; the cast throws
      // ClassCastException if rootView is not a CardView.
      return new ProcessWaitItemBinding((CardView) rootView, date, name, recNowNode, step);
    }
    // getResourceName gives the full name, such as "com.calnoro.app:id/step", so the message names
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
