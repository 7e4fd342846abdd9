/*
 * Gives typed, final access to thirty-one child views of one inflated schedule_detail layout,
 * including text fields, check boxes, a switch, a progress bar and several row containers. The
 * inflate overloads build the layout, add it to a parent only on request, and pass its root to
 * bind; bind may also be called on an existing tree. bind checks every required id in a fixed
 * order and constructs the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final, so a binding always
 * refers to the same views it was built with.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * Only bind can create an instance, because the constructor is private; that guarantees each
 * public field below is non-null.
 */
public final class ScheduleDetailBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; getRoot returns it with the
   * same type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endYear;

  @NonNull
  public final CheckBox gone;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final CheckBox me;

  @NonNull
  public final LinearLayout message1;

  @NonNull
  public final LinearLayout message2;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageTitle1;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final CheckBox others;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout remindLy;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final EditText scheduleContent;

  @NonNull
  public final LinearLayout scheduleEndTime;

  @NonNull
  public final TextView scheduleEndTimeTv;

  @NonNull
  public final TextView schedulePersonTv;

  @NonNull
  public final LinearLayout scheduleStartTime;

  @NonNull
  public final TextView scheduleStartTimeTv;

  @NonNull
  public final EditText scheduleTitle;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startYear;

  @NonNull
  public final LinearLayout vehicleNatureLy;

  @NonNull
  public final TextView vehicleNatureTv;

  @NonNull
  public final TextView vehiclePersonNumTv;

  @NonNull
  public final TextView vehiclePersonTv;

  @NonNull
  public final TextView vehicleRouteTv;

  /**
   * Declared as plain View, so bind accepts any widget class under this id, unlike the other
   * fields, whose assignments cast to a concrete class.
   */
  @NonNull
  public final View viewLy;

  @NonNull
  public final CheckBox visible;

  /**
   * Assigns each argument unchanged; bind has already done the null checks, so none are repeated
   * here.
   */
  private ScheduleDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView endTime,
      @NonNull TextView endYear, @NonNull CheckBox gone, @NonNull LinearLayout layout1,
      @NonNull Switch mSwitch, @NonNull CheckBox me, @NonNull LinearLayout message1,
      @NonNull LinearLayout message2, @NonNull TextView messageTitle,
      @NonNull TextView messageTitle1, @NonNull NestedScrollView nScrollView,
      @NonNull CheckBox others, @NonNull ProgressBar progressBar, @NonNull LinearLayout remindLy,
      @NonNull TextView remindTv, @NonNull EditText scheduleContent,
      @NonNull LinearLayout scheduleEndTime, @NonNull TextView scheduleEndTimeTv,
      @NonNull TextView schedulePersonTv, @NonNull LinearLayout scheduleStartTime,
      @NonNull TextView scheduleStartTimeTv, @NonNull EditText scheduleTitle,
      @NonNull TextView startTime, @NonNull TextView startYear,
      @NonNull LinearLayout vehicleNatureLy, @NonNull TextView vehicleNatureTv,
      @NonNull TextView vehiclePersonNumTv, @NonNull TextView vehiclePersonTv,
      @NonNull TextView vehicleRouteTv, @NonNull View viewLy, @NonNull CheckBox visible) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endYear = endYear;
    this.gone = gone;
    this.layout1 = layout1;
    this.mSwitch = mSwitch;
    this.me = me;
    this.message1 = message1;
    this.message2 = message2;
    this.messageTitle = messageTitle;
    this.messageTitle1 = messageTitle1;
    this.nScrollView = nScrollView;
    this.others = others;
    this.progressBar = progressBar;
    this.remindLy = remindLy;
    this.remindTv = remindTv;
    this.scheduleContent = scheduleContent;
    this.scheduleEndTime = scheduleEndTime;
    this.scheduleEndTimeTv = scheduleEndTimeTv;
    this.schedulePersonTv = schedulePersonTv;
    this.scheduleStartTime = scheduleStartTime;
    this.scheduleStartTimeTv = scheduleStartTimeTv;
    this.scheduleTitle = scheduleTitle;
    this.startTime = startTime;
    this.startYear = startYear;
    this.vehicleNatureLy = vehicleNatureLy;
    this.vehicleNatureTv = vehicleNatureTv;
    this.vehiclePersonNumTv = vehiclePersonNumTv;
    this.vehiclePersonTv = vehiclePersonTv;
    this.vehicleRouteTv = vehicleRouteTv;
    this.viewLy = viewLy;
    this.visible = visible;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the layout is built detached, and its root's
   * layout_* attributes get no LayoutParams from a parent.
   */
  @NonNull
  public static ScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is always the layout's own root rather than
    // parent; parent, when given, is used only to create matching LayoutParams.
    View root = inflater.inflate(R.layout.schedule_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind, such as one for a missing view, comes after the root may already
    // have been added to parent, so the root stays attached.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all thirty-one ids, but the last step casts rootView to
   * FrameLayout, so a different root class clears every lookup and then throws ClassCastException.
   */
  @NonNull
  public static ScheduleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    // Lookups follow the order below: if end_time is present but both gone and visible are absent,
    // the exception names gone, which is checked first.
    missingId: {
      id = R.id.end_time;
      // findViewById searches rootView itself and every descendant, so the ids may sit at any
      // depth; if an id appears twice, only one of those views is bound.
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_year;
      TextView endYear = rootView.findViewById(id);
      if (endYear == null) {
        break missingId;
      }

      id = R.id.gone;
      CheckBox gone = rootView.findViewById(id);
      if (gone == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      // Each assignment casts to the declared class, so a view of the wrong class under this id
      // raises ClassCastException instead of reaching the null check.
      Switch mSwitch = rootView.findViewById(id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.me;
      CheckBox me = rootView.findViewById(id);
      if (me == null) {
        break missingId;
      }

      id = R.id.message1;
      LinearLayout message1 = rootView.findViewById(id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      LinearLayout message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_title1;
      TextView messageTitle1 = rootView.findViewById(id);
      if (messageTitle1 == null) {
        break missingId;
      }

      id = R.id.n_scroll_view;
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.others;
      CheckBox others = rootView.findViewById(id);
      if (others == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remind_ly;
      LinearLayout remindLy = rootView.findViewById(id);
      if (remindLy == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = rootView.findViewById(id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.schedule_content;
      EditText scheduleContent = rootView.findViewById(id);
      if (scheduleContent == null) {
        break missingId;
      }

      id = R.id.schedule_end_time;
      LinearLayout scheduleEndTime = rootView.findViewById(id);
      if (scheduleEndTime == null) {
        break missingId;
      }

      id = R.id.schedule_end_time_tv;
      TextView scheduleEndTimeTv = rootView.findViewById(id);
      if (scheduleEndTimeTv == null) {
        break missingId;
      }

      id = R.id.schedule_person_tv;
      TextView schedulePersonTv = rootView.findViewById(id);
      if (schedulePersonTv == null) {
        break missingId;
      }

      id = R.id.schedule_start_time;
      LinearLayout scheduleStartTime = rootView.findViewById(id);
      if (scheduleStartTime == null) {
        break missingId;
      }

      id = R.id.schedule_start_time_tv;
      TextView scheduleStartTimeTv = rootView.findViewById(id);
      if (scheduleStartTimeTv == null) {
        break missingId;
      }

      id = R.id.schedule_title;
      EditText scheduleTitle = rootView.findViewById(id);
      if (scheduleTitle == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_year;
      TextView startYear = rootView.findViewById(id);
      if (startYear == null) {
        break missingId;
      }

      id = R.id.vehicle_nature_ly;
      LinearLayout vehicleNatureLy = rootView.findViewById(id);
      if (vehicleNatureLy == null) {
        break missingId;
      }

      id = R.id.vehicle_nature_tv;
      TextView vehicleNatureTv = rootView.findViewById(id);
      if (vehicleNatureTv == null) {
        break missingId;
      }

      id = R.id.vehicle_person_num_tv;
      TextView vehiclePersonNumTv = rootView.findViewById(id);
      if (vehiclePersonNumTv == null) {
        break missingId;
      }

      id = R.id.vehicle_person_tv;
      TextView vehiclePersonTv = rootView.findViewById(id);
      if (vehiclePersonTv == null) {
        break missingId;
      }

      id = R.id.vehicle_route_tv;
      TextView vehicleRouteTv = rootView.findViewById(id);
      if (vehicleRouteTv == null) {
        break missingId;
      }

      id = R.id.view_ly;
      View viewLy = rootView.findViewById(id);
      if (viewLy == null) {
        break missingId;
      }

      id = R.id.visible;
      // This is the last check; passing it means all thirty-one locals are set.
      CheckBox visible = rootView.findViewById(id);
      if (visible == null) {
        break missingId;
      }

      // Placed inside the labeled block because only there are all locals definitely assigned;
      // leaving the block by break skips it.
      return new ScheduleDetailBinding((FrameLayout) rootView, endTime, endYear, gone, layout1,
          mSwitch, me, message1, message2, messageTitle, messageTitle1, nScrollView, others,
          progressBar, remindLy, remindTv, scheduleContent, scheduleEndTime, scheduleEndTimeTv,
          schedulePersonTv, scheduleStartTime, scheduleStartTimeTv, scheduleTitle, startTime,
          startYear, vehicleNatureLy, vehicleNatureTv, vehiclePersonNumTv, vehiclePersonTv,
          vehicleRouteTv, viewLy, visible);
    }
    // Turns the int id back into its full name, e.g. "com.calnoro.app:id/end_time", so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind, so callers never
    // hold a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
