/*
 * Wraps the schedule_create layout so callers can reach its inputs, labels, checkboxes and
 * containers through typed final fields instead of repeated findViewById calls. Both inflate
 * overloads build the tree from the layout resource and finish in bind, which can also take a view
 * inflated elsewhere. bind looks up each field's id in turn under the given root. It either passes
 * all the results to the private constructor or throws a NullPointerException naming the first id
 * it cannot find. Each inflate call makes a new tree, and each bind call makes a new set of
 * references to the tree it is given.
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
import com.calnoro.app.view.EnableLinearLayout;

public final class ScheduleCreateBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, the same object bind received and cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buildYourOwnLayout;

  /**
   * Typed as plain View, so bind accepts any widget class at build_your_own_view; a caller that
   * needs more than View methods has to cast it, as with tpsAssignerView and viewLy.
   */
  @NonNull
  public final View buildYourOwnView;

  @NonNull
  public final LinearLayout choicePerson;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endYear;

  /**
   * Despite its name, gone is a CheckBox found by R.id.gone, like me, others and visible; bind
   * changes no view's visibility or checked state.
   */
  @NonNull
  public final CheckBox gone;

  /**
   * EnableLinearLayout comes from the app's com.calnoro.app.view package; the assignment in bind
   * throws ClassCastException if the view at layout_enable is of another class.
   */
  @NonNull
  public final EnableLinearLayout layoutEnable;

  /**
   * The field keeps the m prefix because the id itself is mSwitch; it holds the framework Switch
   * widget from android.widget, not an androidx one.
   */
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

  /**
   * messageTitle1 has its own id, message_title1, and is a separate TextView, not a second
   * reference to messageTitle.
   */
  @NonNull
  public final TextView messageTitle1;

  /**
   * Only the NestedScrollView itself is bound; bind sets no scroll position and registers no
   * listener.
   */
  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final CheckBox others;

  /**
   * The id progress_bar is also used by the process_wait layout; lookup is limited to this root
   * and its children, so the two never clash here.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout remindLy;

  @NonNull
  public final TextView remindTv;

  /**
   * scheduleContent and scheduleTitle are the only EditText fields; bind reads and writes no text,
   * so their content is whatever the layout declares until a caller changes it.
   */
  @NonNull
  public final EditText scheduleContent;

  /**
   * scheduleEndTime is a LinearLayout and scheduleEndTimeTv a TextView with its own id; text goes
   * through the Tv field, the same split as scheduleStartTime and scheduleStartTimeTv.
   */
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

  /**
   * Three fields share the tps_assigner prefix with three different types, LinearLayout, TextView
   * and View, and each is found under its own id.
   */
  @NonNull
  public final LinearLayout tpsAssignerLayout;

  @NonNull
  public final TextView tpsAssignerTv;

  @NonNull
  public final View tpsAssignerView;

  @NonNull
  public final LinearLayout vehicleNatureLy;

  @NonNull
  public final TextView vehicleNatureTv;

  /**
   * vehiclePersonNumTv and vehiclePersonTv are separate TextViews with their own ids; bind checks
   * only that each exists, not what it shows.
   */
  @NonNull
  public final TextView vehiclePersonNumTv;

  @NonNull
  public final TextView vehiclePersonTv;

  @NonNull
  public final TextView vehicleRouteTv;

  @NonNull
  public final View viewLy;

  @NonNull
  public final CheckBox visible;

  /**
   * Stores references only, with no checks; being private, it is reached only through bind, which
   * has already rejected any absent view.
   */
  private ScheduleCreateBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buildYourOwnLayout, @NonNull View buildYourOwnView,
      @NonNull LinearLayout choicePerson, @NonNull TextView endTime, @NonNull TextView endYear,
      @NonNull CheckBox gone, @NonNull EnableLinearLayout layoutEnable, @NonNull Switch mSwitch,
      @NonNull CheckBox me, @NonNull LinearLayout message1, @NonNull LinearLayout message2,
      @NonNull TextView messageTitle, @NonNull TextView messageTitle1,
      @NonNull NestedScrollView nScrollView, @NonNull CheckBox others,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout remindLy, @NonNull TextView remindTv,
      @NonNull EditText scheduleContent, @NonNull LinearLayout scheduleEndTime,
      @NonNull TextView scheduleEndTimeTv, @NonNull TextView schedulePersonTv,
      @NonNull LinearLayout scheduleStartTime, @NonNull TextView scheduleStartTimeTv,
      @NonNull EditText scheduleTitle, @NonNull TextView startTime, @NonNull TextView startYear,
      @NonNull LinearLayout tpsAssignerLayout, @NonNull TextView tpsAssignerTv,
      @NonNull View tpsAssignerView, @NonNull LinearLayout vehicleNatureLy,
      @NonNull TextView vehicleNatureTv, @NonNull TextView vehiclePersonNumTv,
      @NonNull TextView vehiclePersonTv, @NonNull TextView vehicleRouteTv, @NonNull View viewLy,
      @NonNull CheckBox visible) {
    this.rootView = rootView;
    this.buildYourOwnLayout = buildYourOwnLayout;
    this.buildYourOwnView = buildYourOwnView;
    this.choicePerson = choicePerson;
    this.endTime = endTime;
    this.endYear = endYear;
    this.gone = gone;
    this.layoutEnable = layoutEnable;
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
    this.tpsAssignerLayout = tpsAssignerLayout;
    this.tpsAssignerTv = tpsAssignerTv;
    this.tpsAssignerView = tpsAssignerView;
    this.vehicleNatureLy = vehicleNatureLy;
    this.vehicleNatureTv = vehicleNatureTv;
    this.vehiclePersonNumTv = vehiclePersonNumTv;
    this.vehiclePersonTv = vehiclePersonTv;
    this.vehicleRouteTv = vehicleRouteTv;
    this.viewLy = viewLy;
    this.visible = visible;
  }

  /**
   * Returns the FrameLayout root as given to bind, typed narrower than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot turn the root's layout_ attributes into layout params,
   * so the caller gets a detached root that still needs adding somewhere.
   */
  @NonNull
  public static ScheduleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as the layout's own FrameLayout; letting
    // the inflater attach would return the parent instead, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.schedule_create, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent id; for example, if both remind_tv
   * and visible are absent, the exception names remind_tv and visible is never looked up.
   */
  @NonNull
  public static ScheduleCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.build_your_own_layout;
      LinearLayout buildYourOwnLayout = rootView.findViewById(id);
      if (buildYourOwnLayout == null) {
        break missingId;
      }

      id = R.id.build_your_own_view;
      View buildYourOwnView = rootView.findViewById(id);
      if (buildYourOwnView == null) {
        break missingId;
      }

      id = R.id.choice_person;
      LinearLayout choicePerson = rootView.findViewById(id);
      if (choicePerson == null) {
        break missingId;
      }

      id = R.id.end_time;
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

      id = R.id.layout_enable;
      EnableLinearLayout layoutEnable = rootView.findViewById(id);
      if (layoutEnable == null) {
        break missingId;
      }

      id = R.id.mSwitch;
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
      // A view found under this id but of another class makes the assignment throw
      // ClassCastException rather than taking the missing-id path, and the same holds for every
      // typed lookup here.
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

      id = R.id.tps_assigner_layout;
      LinearLayout tpsAssignerLayout = rootView.findViewById(id);
      if (tpsAssignerLayout == null) {
        break missingId;
      }

      id = R.id.tps_assigner_tv;
      TextView tpsAssignerTv = rootView.findViewById(id);
      if (tpsAssignerTv == null) {
        break missingId;
      }

      id = R.id.tps_assigner_view;
      View tpsAssignerView = rootView.findViewById(id);
      if (tpsAssignerView == null) {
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
      CheckBox visible = rootView.findViewById(id);
      if (visible == null) {
        break missingId;
      }

      // All lookups succeeded. The arguments must follow the constructor's parameter order, and
      // many neighbours share a type such as TextView, so a swapped pair would still compile yet
      // bind the wrong view.
      return new ScheduleCreateBinding((FrameLayout) rootView, buildYourOwnLayout, buildYourOwnView,
          choicePerson, endTime, endYear, gone, layoutEnable, mSwitch, me, message1, message2,
          messageTitle, messageTitle1, nScrollView, others, progressBar, remindLy, remindTv,
          scheduleContent, scheduleEndTime, scheduleEndTimeTv, schedulePersonTv, scheduleStartTime,
          scheduleStartTimeTv, scheduleTitle, startTime, startYear, tpsAssignerLayout, tpsAssignerTv,
          tpsAssignerView, vehicleNatureLy, vehicleNatureTv, vehiclePersonNumTv, vehiclePersonTv,
          vehicleRouteTv, viewLy, visible);
    }
    // Only reached through a break, so id still holds the value of the lookup that failed;
    // getResourceName turns that int into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is signalled by a NullPointerException rather than an inflation error; a
    // caller that catches it can read the id name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
