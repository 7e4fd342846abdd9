/*
 * Holds the dialog_anti_search layout in twelve final fields: eight TextViews named anti_dept,
 * anti_end_time, anti_start_time and anti_state, each with a _tv twin; the cancel and sure
 * TextViews; and the end_linear and start_linear3 LinearLayouts. The inflate overloads create the
 * tree and hand it to bind. bind resolves every child in a fixed order and constructs the binding
 * only when all twelve are found, so a returned instance never holds a null view.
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

public final class DialogAntiSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the view it was given, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView antiDept;

  @NonNull
  public final TextView antiDeptTv;

  @NonNull
  public final TextView antiEndTime;

  @NonNull
  public final TextView antiEndTimeTv;

  @NonNull
  public final TextView antiStartTime;

  @NonNull
  public final TextView antiStartTimeTv;

  @NonNull
  public final TextView antiState;

  @NonNull
  public final TextView antiStateTv;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout endLinear;

  @NonNull
  public final LinearLayout startLinear3;

  @NonNull
  public final TextView sure;

  /**
   * Private, so the only way in is through bind after all its null checks. The parameter order
   * mirrors the lookup order there.
   */
  private DialogAntiSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView antiDept,
      @NonNull TextView antiDeptTv, @NonNull TextView antiEndTime, @NonNull TextView antiEndTimeTv,
      @NonNull TextView antiStartTime, @NonNull TextView antiStartTimeTv,
      @NonNull TextView antiState, @NonNull TextView antiStateTv, @NonNull TextView cancel,
      @NonNull LinearLayout endLinear, @NonNull LinearLayout startLinear3, @NonNull TextView sure) {
    this.rootView = rootView;
    this.antiDept = antiDept;
    this.antiDeptTv = antiDeptTv;
    this.antiEndTime = antiEndTime;
    this.antiEndTimeTv = antiEndTimeTv;
    this.antiStartTime = antiStartTime;
    this.antiStartTimeTv = antiStartTimeTv;
    this.antiState = antiState;
    this.antiStateTv = antiStateTv;
    this.cancel = cancel;
    this.endLinear = endLinear;
    this.startLinear3 = startLinear3;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAntiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAntiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the call returns the new root rather than the parent.
    // attachToParent is then honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_anti_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAntiSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.anti_dept;
      // findViewById is generic, so this assignment casts. A view with this ID that is not a
      // TextView throws ClassCastException instead of the missing-view error.
      TextView antiDept = rootView.findViewById(id);
      if (antiDept == null) {
        break missingId;
      }

      id = R.id.anti_dept_tv;
      TextView antiDeptTv = rootView.findViewById(id);
      if (antiDeptTv == null) {
        break missingId;
      }

      id = R.id.anti_end_time;
      TextView antiEndTime = rootView.findViewById(id);
      if (antiEndTime == null) {
        break missingId;
      }

      id = R.id.anti_end_time_tv;
      TextView antiEndTimeTv = rootView.findViewById(id);
      if (antiEndTimeTv == null) {
        break missingId;
      }

      id = R.id.anti_start_time;
      TextView antiStartTime = rootView.findViewById(id);
      if (antiStartTime == null) {
        break missingId;
      }

      id = R.id.anti_start_time_tv;
      TextView antiStartTimeTv = rootView.findViewById(id);
      if (antiStartTimeTv == null) {
        break missingId;
      }

      id = R.id.anti_state;
      TextView antiState = rootView.findViewById(id);
      if (antiState == null) {
        break missingId;
      }

      id = R.id.anti_state_tv;
      TextView antiStateTv = rootView.findViewById(id);
      if (antiStateTv == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // For example, if every earlier view is found and end_linear is absent, id is left at
      // R.id.end_linear when the break runs, and the message names that entry.
      id = R.id.end_linear;
      LinearLayout endLinear = rootView.findViewById(id);
      if (endLinear == null) {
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

      return new DialogAntiSearchBinding((LinearLayout) rootView, antiDept, antiDeptTv,
          antiEndTime, antiEndTimeTv, antiStartTime, antiStartTimeTv, antiState, antiStateTv,
          cancel, endLinear, startLinear3, sure);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // yields the package:type/entry form and throws Resources.NotFoundException for an ID these
    // resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
