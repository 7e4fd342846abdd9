/*
 * Binds the check_real_time layout to 19 typed child fields under a LinearLayout root. inflate
 * builds the tree and delegates to bind, which looks up every child id in declaration order. bind
 * stops at the first one absent with a NullPointerException naming it, so the constructor runs
 * only when all 19 views exist. Most counts are held as a LinearLayout plus a TextView pair for
 * late, leave, normal, not clocked in and field clock in. Alongside these sit a
 * CustomCircleProgressBar, several standalone TextViews, two further LinearLayouts and a
 * RecyclerView.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.view.CustomCircleProgressBar;

public final class CheckRealTimeBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  /**
   * Typed as the app's CustomCircleProgressBar, so the view under am_progressbar must be that
   * class or a subclass.
   */
  @NonNull
  public final CustomCircleProgressBar amProgressbar;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout deptListLy;

  @NonNull
  public final LinearLayout fieldClockInLayout;

  @NonNull
  public final TextView fieldClockInTv;

  /**
   * lateLayout and lateNumTv form a pair, as do the leave, normal, notclockin and field clock-in
   * fields. bind requires both halves of every pair, so removing either view from the layout makes
   * binding throw.
   */
  @NonNull
  public final LinearLayout lateLayout;

  @NonNull
  public final TextView lateNumTv;

  @NonNull
  public final LinearLayout leaveLayout;

  @NonNull
  public final TextView leaveNumTv;

  @NonNull
  public final TextView meetingUseTime;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final TextView normalTv;

  @NonNull
  public final LinearLayout notclockinLayout;

  @NonNull
  public final TextView notclockinNumTv;

  @NonNull
  public final TextView proportionTv;

  @NonNull
  public final LinearLayout punchDetailsLy;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * All 19 children are passed by position, and many neighbours share the type TextView or
   * LinearLayout. The order here must match the call at the end of bind, since a mismatch still
   * compiles but stores views in the wrong fields.
   */
  private CheckRealTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLayout,
      @NonNull CustomCircleProgressBar amProgressbar, @NonNull TextView dateTv,
      @NonNull LinearLayout deptListLy, @NonNull LinearLayout fieldClockInLayout,
      @NonNull TextView fieldClockInTv, @NonNull LinearLayout lateLayout,
      @NonNull TextView lateNumTv, @NonNull LinearLayout leaveLayout, @NonNull TextView leaveNumTv,
      @NonNull TextView meetingUseTime, @NonNull TextView messageTitle,
      @NonNull LinearLayout normalLayout, @NonNull TextView normalTv,
      @NonNull LinearLayout notclockinLayout, @NonNull TextView notclockinNumTv,
      @NonNull TextView proportionTv, @NonNull LinearLayout punchDetailsLy,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.amProgressbar = amProgressbar;
    this.dateTv = dateTv;
    this.deptListLy = deptListLy;
    this.fieldClockInLayout = fieldClockInLayout;
    this.fieldClockInTv = fieldClockInTv;
    this.lateLayout = lateLayout;
    this.lateNumTv = lateNumTv;
    this.leaveLayout = leaveLayout;
    this.leaveNumTv = leaveNumTv;
    this.meetingUseTime = meetingUseTime;
    this.messageTitle = messageTitle;
    this.normalLayout = normalLayout;
    this.normalTv = normalTv;
    this.notclockinLayout = notclockinLayout;
    this.notclockinNumTv = notclockinNumTv;
    this.proportionTv = proportionTv;
    this.punchDetailsLy = punchDetailsLy;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for placing getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching happens through
    // addView below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.check_real_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckRealTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The lookups follow field order from all_layout to recyclerview. Only the first missing view
    // is reported: if normal_tv and proportion_tv are both absent, id still holds R.id.normal_tv
    // when the block is left, and proportion_tv is never searched.
    missingId: {
      id = R.id.all_layout;
      LinearLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.am_progressbar;
      // The variable type drives findViewById's generic cast, so a view under this id of another
      // class throws ClassCastException rather than returning null.
      CustomCircleProgressBar amProgressbar = rootView.findViewById(id);
      if (amProgressbar == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dept_list_ly;
      LinearLayout deptListLy = rootView.findViewById(id);
      if (deptListLy == null) {
        break missingId;
      }

      id = R.id.field_clock_in_layout;
      LinearLayout fieldClockInLayout = rootView.findViewById(id);
      if (fieldClockInLayout == null) {
        break missingId;
      }

      id = R.id.field_clock_in_tv;
      TextView fieldClockInTv = rootView.findViewById(id);
      if (fieldClockInTv == null) {
        break missingId;
      }

      // The late, leave, normal and notclockin pairs are checked container first, so a layout
      // lacking both views of a pair reports the LinearLayout's id.
      id = R.id.late_layout;
      LinearLayout lateLayout = rootView.findViewById(id);
      if (lateLayout == null) {
        break missingId;
      }

      id = R.id.late_num_tv;
      TextView lateNumTv = rootView.findViewById(id);
      if (lateNumTv == null) {
        break missingId;
      }

      id = R.id.leave_layout;
      LinearLayout leaveLayout = rootView.findViewById(id);
      if (leaveLayout == null) {
        break missingId;
      }

      id = R.id.leave_num_tv;
      TextView leaveNumTv = rootView.findViewById(id);
      if (leaveNumTv == null) {
        break missingId;
      }

      id = R.id.meeting_use_time;
      TextView meetingUseTime = rootView.findViewById(id);
      if (meetingUseTime == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      LinearLayout normalLayout = rootView.findViewById(id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.normal_tv;
      TextView normalTv = rootView.findViewById(id);
      if (normalTv == null) {
        break missingId;
      }

      id = R.id.notclockin_layout;
      LinearLayout notclockinLayout = rootView.findViewById(id);
      if (notclockinLayout == null) {
        break missingId;
      }

      id = R.id.notclockin_num_tv;
      TextView notclockinNumTv = rootView.findViewById(id);
      if (notclockinNumTv == null) {
        break missingId;
      }

      id = R.id.proportion_tv;
      TextView proportionTv = rootView.findViewById(id);
      if (proportionTv == null) {
        break missingId;
      }

      id = R.id.punch_details_ly;
      LinearLayout punchDetailsLy = rootView.findViewById(id);
      if (punchDetailsLy == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // This is the last lookup. Reaching the return below means all 19 ids resolved.
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast. The argument order mirrors the
      // constructor's parameter list exactly.
      return new CheckRealTimeBinding((LinearLayout) rootView, allLayout, amProgressbar, dateTv,
          deptListLy, fieldClockInLayout, fieldClockInTv, lateLayout, lateNumTv, leaveLayout,
          leaveNumTv, meetingUseTime, messageTitle, normalLayout, normalTv, notclockinLayout,
          notclockinNumTv, proportionTv, punchDetailsLy, recyclerview);
    }
    // Runs only after a break, with id naming the first unresolved view. getResourceName yields
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
