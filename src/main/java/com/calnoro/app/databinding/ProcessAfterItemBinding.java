/*
 * Holds references to the CardView root and five text views of the process_after_item layout, so
 * callers can fill them without repeated lookups. Either inflate overload builds the layout and
 * hands its root to bind. Callers that already have an inflated view call bind directly. bind
 * looks up every child by ID and throws if any is missing, and the fields never change after
 * construction.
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

public final class ProcessAfterItemBinding implements ViewBinding {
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

  private ProcessAfterItemBinding(@NonNull CardView rootView, @NonNull TextView date,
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
  public static ProcessAfterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessAfterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.process_after_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessAfterItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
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

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new ProcessAfterItemBinding((CardView) rootView, date, name, recName, state, step);
    }
    // id still holds the last ID assigned before the break, so the message names the first view
    // not found. For example, a layout lacking rec_name reports that ID after date and name were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
