/*
 * Wraps the view tree of the dialog_dispatchingcars layout, keeping its FrameLayout root and typed
 * references to twelve views found by ID. Both inflate overloads build the tree and hand it to
 * bind. bind resolves each ID under the root and calls the private constructor only once every
 * lookup has succeeded. Callers then read the public final fields and attach getRoot wherever the
 * layout is shown.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * Only bind calls the private constructor, so every instance holds all twelve views as non-null
 * references taken from the same tree as rootView, and none is reassigned.
 */
public final class DialogDispatchingcarsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView carLeftTv;

  @NonNull
  public final TextView carRightTv;

  @NonNull
  public final EditText contentTv;

  @NonNull
  public final TextView driversLeftTv;

  @NonNull
  public final TextView driversRightTv;

  @NonNull
  public final LinearLayout endLinear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView remarksLeftTv;

  @NonNull
  public final TextView remarksRightTv;

  @NonNull
  public final LinearLayout startLinear3;

  @NonNull
  public final TextView sure;

  private DialogDispatchingcarsBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView carLeftTv, @NonNull TextView carRightTv, @NonNull EditText contentTv,
      @NonNull TextView driversLeftTv, @NonNull TextView driversRightTv,
      @NonNull LinearLayout endLinear, @NonNull ProgressBar progressBar,
      @NonNull TextView remarksLeftTv, @NonNull TextView remarksRightTv,
      @NonNull LinearLayout startLinear3, @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.carLeftTv = carLeftTv;
    this.carRightTv = carRightTv;
    this.contentTv = contentTv;
    this.driversLeftTv = driversLeftTv;
    this.driversRightTv = driversRightTv;
    this.endLinear = endLinear;
    this.progressBar = progressBar;
    this.remarksLeftTv = remarksLeftTv;
    this.remarksRightTv = remarksRightTv;
    this.startLinear3 = startLinear3;
    this.sure = sure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and the caller must
   * add getRoot() to its host itself.
   */
  @NonNull
  public static DialogDispatchingcarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDispatchingcarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies LayoutParams for that
    // root. attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_dispatchingcars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must itself be a FrameLayout, because the constructor call below casts
   * it. Any other root type throws ClassCastException, and only after all twelve lookups have
   * passed.
   */
  @NonNull
  public static DialogDispatchingcarsBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing ID is reported below.
    int id;
    // A null lookup breaks out of this block with id still holding the ID that failed. If cancel
    // and sure are both absent, only cancel is reported, since it is checked first.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.car_left_tv;
      TextView carLeftTv = rootView.findViewById(id);
      if (carLeftTv == null) {
        break missingId;
      }

      id = R.id.car_right_tv;
      TextView carRightTv = rootView.findViewById(id);
      if (carRightTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      // The assignment narrows to EditText, so a plain TextView carrying content_tv throws
      // ClassCastException instead of reaching the null check.
      EditText contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.drivers_left_tv;
      TextView driversLeftTv = rootView.findViewById(id);
      if (driversLeftTv == null) {
        break missingId;
      }

      id = R.id.drivers_right_tv;
      TextView driversRightTv = rootView.findViewById(id);
      if (driversRightTv == null) {
        break missingId;
      }

      id = R.id.end_linear;
      LinearLayout endLinear = rootView.findViewById(id);
      if (endLinear == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remarks_left_tv;
      TextView remarksLeftTv = rootView.findViewById(id);
      if (remarksLeftTv == null) {
        break missingId;
      }

      id = R.id.remarks_right_tv;
      TextView remarksRightTv = rootView.findViewById(id);
      if (remarksRightTv == null) {
        break missingId;
      }

      id = R.id.start_linear3;
      LinearLayout startLinear3 = rootView.findViewById(id);
      if (startLinear3 == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new DialogDispatchingcarsBinding((FrameLayout) rootView, cancel, carLeftTv, carRightTv,
          contentTv, driversLeftTv, driversRightTv, endLinear, progressBar, remarksLeftTv,
          remarksRightTv, startLinear3, sure);
    }
    // getResourceName returns the package:type/entry form, so a missing sure view gives a message
    // ending in id/sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
