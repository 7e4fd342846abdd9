/*
 * Binds one row of the critical value list, a LinearLayout holding six TextViews for title, name,
 * number, result, status and time. inflate builds the row and passes it to bind. bind looks up all
 * six labels by id and returns a binding only if each is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * Critical value list item
 */
public final class CriticalListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a row with another root
   * type fails with ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Name
   */
  @NonNull public final TextView criticalName;

  /**
   * Number
   */
  @NonNull public final TextView criticalNumber;

  /**
   * Result
   */
  @NonNull public final TextView criticalResults;

  /**
   * Status
   */
  @NonNull public final TextView criticalState;

  /**
   * Time
   */
  @NonNull public final TextView criticalTime;

  /**
   * Title
   */
  @NonNull public final TextView criticalTitle;

  /**
   * Only bind calls this, once all six TextViews are known to be non-null.
   */
  private CriticalListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView criticalName,
      @NonNull TextView criticalNumber, @NonNull TextView criticalResults,
      @NonNull TextView criticalState, @NonNull TextView criticalTime,
      @NonNull TextView criticalTitle) {
    this.rootView = rootView;
    this.criticalName = criticalName;
    this.criticalNumber = criticalNumber;
    this.criticalResults = criticalResults;
    this.criticalState = criticalState;
    this.criticalTime = criticalTime;
    this.criticalTitle = criticalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CriticalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is attached below only when asked, so bind gets the row itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.critical_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in the order name, number, results, state, time, title, and the first miss stops
   * the search.
   */
  @NonNull
  public static CriticalListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves with id set to the failed lookup, and that is the only id the error
    // reports.
    missingId: {
      id = R.id.critical_name;
      TextView criticalName = rootView.findViewById(id);
      if (criticalName == null) {
        break missingId;
      }

      id = R.id.critical_number;
      TextView criticalNumber = rootView.findViewById(id);
      if (criticalNumber == null) {
        break missingId;
      }

      id = R.id.critical_results;
      TextView criticalResults = rootView.findViewById(id);
      if (criticalResults == null) {
        break missingId;
      }

      id = R.id.critical_state;
      TextView criticalState = rootView.findViewById(id);
      if (criticalState == null) {
        break missingId;
      }

      id = R.id.critical_time;
      TextView criticalTime = rootView.findViewById(id);
      if (criticalTime == null) {
        break missingId;
      }

      id = R.id.critical_title;
      TextView criticalTitle = rootView.findViewById(id);
      if (criticalTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new CriticalListItemBinding((LinearLayout) rootView, criticalName, criticalNumber,
          criticalResults, criticalState, criticalTime, criticalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if critical_state is missing, name, number and results are found first, then
    // the search stops with id set to R.id.critical_state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
