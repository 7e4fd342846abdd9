/*
 * Binds the check_calendar_adapter layout, whose root is a LinearLayout, to five TextView
 * references so callers do not repeat findViewById. Either inflate overload builds the view tree
 * and passes it to bind, and bind can also be called on a tree that is already inflated. A binding
 * exists only once every lookup has succeeded, so none of its public fields is ever null.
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

public final class CheckCalendarAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView handleTv;

  @NonNull
  public final TextView tpcAddress;

  @NonNull
  public final TextView tpcCreatedate;

  @NonNull
  public final TextView tpcState;

  @NonNull
  public final TextView typename;

  /**
   * Private, so bind is the only caller, and it calls this only after all five views were found.
   */
  private CheckCalendarAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView handleTv,
      @NonNull TextView tpcAddress, @NonNull TextView tpcCreatedate, @NonNull TextView tpcState,
      @NonNull TextView typename) {
    this.rootView = rootView;
    this.handleTv = handleTv;
    this.tpcAddress = tpcAddress;
    this.tpcCreatedate = tpcCreatedate;
    this.tpcState = tpcState;
    this.typename = typename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckCalendarAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes do not take effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckCalendarAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does that step instead.
    // Passing parent still lets the inflater make matching layout params. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.check_calendar_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckCalendarAdapterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.handle_tv;
      TextView handleTv = rootView.findViewById(id);
      if (handleTv == null) {
        break missingId;
      }

      id = R.id.tpc_address;
      TextView tpcAddress = rootView.findViewById(id);
      if (tpcAddress == null) {
        break missingId;
      }

      id = R.id.tpc_createdate;
      TextView tpcCreatedate = rootView.findViewById(id);
      if (tpcCreatedate == null) {
        break missingId;
      }

      id = R.id.tpc_state;
      TextView tpcState = rootView.findViewById(id);
      if (tpcState == null) {
        break missingId;
      }

      id = R.id.typename;
      TextView typename = rootView.findViewById(id);
      if (typename == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when a
      // child view is passed instead of the layout root.
      return new CheckCalendarAdapterBinding((LinearLayout) rootView, handleTv, tpcAddress,
          tpcCreatedate, tpcState, typename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
