/*
 * Holds typed references to the views of the fragment_check layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree from
 * R.layout.fragment_check and passes its root to bind. bind looks up every required id under that
 * root and hands the results to the private constructor. Because bind is the only path to the
 * constructor and it throws when any lookup returns null, each public field of a returned instance
 * refers to a real view. The root must be a FrameLayout, because bind casts it before
 * constructing.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;
import com.calnoro.app.view.TextFloatingActionButton;

/**
 * All fields are final and set once in the constructor. A binding therefore keeps pointing at the
 * views it was bound to and does not follow later changes to the tree, such as a view being
 * removed or replaced.
 */
public final class FragmentCheckBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, which returns it as the
   * concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * In this layout all_layout is a ScrollView, so scrolling methods are available on it without a
   * cast.
   */
  @NonNull
  public final ScrollView allLayout;

  /**
   * Typed as plain View, so only View methods are reachable through this field; anything more
   * specific needs a cast by the caller.
   */
  @NonNull
  public final View button1111;

  @NonNull
  public final TextView buttonOff;

  @NonNull
  public final TextView buttonWork;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final LinearLayout changeHead;

  @NonNull
  public final TextView checkDate;

  /**
   * checkInLayout is a Button while checkInLayoutFab is a TextFloatingActionButton; they are bound
   * from separate ids and are separate views.
   */
  @NonNull
  public final Button checkInLayout;

  @NonNull
  public final TextFloatingActionButton checkInLayoutFab;

  @NonNull
  public final TextView checkName;

  @NonNull
  public final TextView checkPerson;

  @NonNull
  public final CircleImageView checkPersonImg;

  @NonNull
  public final TextView checkStatistics;

  @NonNull
  public final LinearLayout layoutLy;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftTv;

  /**
   * off, offLy and offNo are three distinct LinearLayouts with their own ids; bind does not check
   * how they nest, it only requires each to exist somewhere under the root.
   */
  @NonNull
  public final LinearLayout off;

  @NonNull
  public final TextView offCheckInAddress;

  @NonNull
  public final TextView offCheckInTime;

  @NonNull
  public final LinearLayout offLy;

  @NonNull
  public final LinearLayout offNo;

  @NonNull
  public final TextView offNoButton;

  @NonNull
  public final TextView offNoLocation;

  @NonNull
  public final TextView offNoTips;

  @NonNull
  public final TextView offTimeStateTv;

  @NonNull
  public final TextView offTimeTv;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout workCheckIn;

  @NonNull
  public final TextView workCheckInAddress;

  @NonNull
  public final TextView workCheckInTime;

  @NonNull
  public final TextView workNoButton;

  @NonNull
  public final LinearLayout workNoCheckIn;

  @NonNull
  public final TextView workNoLocation;

  @NonNull
  public final TextView workNoTips;

  @NonNull
  public final TextView workTimeStateTv;

  @NonNull
  public final TextView workTimeTv;

  /**
   * Private so that bind is the only caller. Parameters arrive in the order bind looks them up and
   * each is stored unchanged. Adding a view means a field, a parameter here, an assignment and a
   * lookup in bind, all kept in matching positions.
   */
  private FragmentCheckBinding(@NonNull FrameLayout rootView, @NonNull ScrollView allLayout,
      @NonNull View button1111, @NonNull TextView buttonOff, @NonNull TextView buttonWork,
      @NonNull LinearLayout centerLayout, @NonNull TextView centerTv,
      @NonNull LinearLayout changeHead, @NonNull TextView checkDate, @NonNull Button checkInLayout,
      @NonNull TextFloatingActionButton checkInLayoutFab, @NonNull TextView checkName,
      @NonNull TextView checkPerson, @NonNull CircleImageView checkPersonImg,
      @NonNull TextView checkStatistics, @NonNull LinearLayout layoutLy, @NonNull ImageView leftImg,
      @NonNull LinearLayout leftLayout, @NonNull TextView leftTv, @NonNull LinearLayout off,
      @NonNull TextView offCheckInAddress, @NonNull TextView offCheckInTime,
      @NonNull LinearLayout offLy, @NonNull LinearLayout offNo, @NonNull TextView offNoButton,
      @NonNull TextView offNoLocation, @NonNull TextView offNoTips, @NonNull TextView offTimeStateTv,
      @NonNull TextView offTimeTv, @NonNull ImageView rightImg, @NonNull LinearLayout rightLayout,
      @NonNull TextView rightTv, @NonNull LinearLayout title, @NonNull LinearLayout workCheckIn,
      @NonNull TextView workCheckInAddress, @NonNull TextView workCheckInTime,
      @NonNull TextView workNoButton, @NonNull LinearLayout workNoCheckIn,
      @NonNull TextView workNoLocation, @NonNull TextView workNoTips,
      @NonNull TextView workTimeStateTv, @NonNull TextView workTimeTv) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.button1111 = button1111;
    this.buttonOff = buttonOff;
    this.buttonWork = buttonWork;
    this.centerLayout = centerLayout;
    this.centerTv = centerTv;
    this.changeHead = changeHead;
    this.checkDate = checkDate;
    this.checkInLayout = checkInLayout;
    this.checkInLayoutFab = checkInLayoutFab;
    this.checkName = checkName;
    this.checkPerson = checkPerson;
    this.checkPersonImg = checkPersonImg;
    this.checkStatistics = checkStatistics;
    this.layoutLy = layoutLy;
    this.leftImg = leftImg;
    this.leftLayout = leftLayout;
    this.leftTv = leftTv;
    this.off = off;
    this.offCheckInAddress = offCheckInAddress;
    this.offCheckInTime = offCheckInTime;
    this.offLy = offLy;
    this.offNo = offNo;
    this.offNoButton = offNoButton;
    this.offNoLocation = offNoLocation;
    this.offNoTips = offNoTips;
    this.offTimeStateTv = offTimeStateTv;
    this.offTimeTv = offTimeTv;
    this.rightImg = rightImg;
    this.rightLayout = rightLayout;
    this.rightTv = rightTv;
    this.title = title;
    this.workCheckIn = workCheckIn;
    this.workCheckInAddress = workCheckInAddress;
    this.workCheckInTime = workCheckInTime;
    this.workNoButton = workNoButton;
    this.workNoCheckIn = workNoCheckIn;
    this.workNoLocation = workNoLocation;
    this.workNoTips = workNoTips;
    this.workTimeStateTv = workTimeStateTv;
    this.workTimeTv = workTimeTv;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, so changes made through it affect the
   * displayed tree directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the layout resource are not applied until
   * something adds the view to a container.
   */
  @NonNull
  public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply LayoutParams for the root, while false keeps inflate from
    // attaching; the attach happens explicitly below. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a FrameLayout and which contains all these
   * ids. findViewById searches the root and its descendants, so each view may sit at any depth.
   * Only the first missing id in lookup order is reported even when several are absent; for
   * example, if both center_tv and title are missing, the message names center_tv because it is
   * checked first.
   */
  @NonNull
  public static FragmentCheckBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the current id as soon as a view is missing.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, and
    // id then holds the failing lookup.
    missingId: {
      id = R.id.all_layout;
      // findViewById takes its result type from the variable. If a view with this id exists but
      // has another class, a ClassCastException is thrown here instead of the missing-view error.
      ScrollView allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.button1111;
      View button1111 = rootView.findViewById(id);
      if (button1111 == null) {
        break missingId;
      }

      id = R.id.button_off;
      TextView buttonOff = rootView.findViewById(id);
      if (buttonOff == null) {
        break missingId;
      }

      id = R.id.button_work;
      TextView buttonWork = rootView.findViewById(id);
      if (buttonWork == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.center_tv;
      TextView centerTv = rootView.findViewById(id);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.change_head;
      LinearLayout changeHead = rootView.findViewById(id);
      if (changeHead == null) {
        break missingId;
      }

      id = R.id.check_date;
      TextView checkDate = rootView.findViewById(id);
      if (checkDate == null) {
        break missingId;
      }

      id = R.id.check_in_layout;
      Button checkInLayout = rootView.findViewById(id);
      if (checkInLayout == null) {
        break missingId;
      }

      id = R.id.check_in_layout_fab;
      TextFloatingActionButton checkInLayoutFab = rootView.findViewById(id);
      if (checkInLayoutFab == null) {
        break missingId;
      }

      id = R.id.check_name;
      TextView checkName = rootView.findViewById(id);
      if (checkName == null) {
        break missingId;
      }

      id = R.id.check_person;
      TextView checkPerson = rootView.findViewById(id);
      if (checkPerson == null) {
        break missingId;
      }

      id = R.id.check_person_img;
      CircleImageView checkPersonImg = rootView.findViewById(id);
      if (checkPersonImg == null) {
        break missingId;
      }

      id = R.id.check_statistics;
      TextView checkStatistics = rootView.findViewById(id);
      if (checkStatistics == null) {
        break missingId;
      }

      id = R.id.layout_ly;
      LinearLayout layoutLy = rootView.findViewById(id);
      if (layoutLy == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.off;
      LinearLayout off = rootView.findViewById(id);
      if (off == null) {
        break missingId;
      }

      id = R.id.off_check_in_address;
      TextView offCheckInAddress = rootView.findViewById(id);
      if (offCheckInAddress == null) {
        break missingId;
      }

      id = R.id.off_check_in_time;
      TextView offCheckInTime = rootView.findViewById(id);
      if (offCheckInTime == null) {
        break missingId;
      }

      id = R.id.off_ly;
      LinearLayout offLy = rootView.findViewById(id);
      if (offLy == null) {
        break missingId;
      }

      id = R.id.off_no;
      LinearLayout offNo = rootView.findViewById(id);
      if (offNo == null) {
        break missingId;
      }

      id = R.id.off_no_button;
      TextView offNoButton = rootView.findViewById(id);
      if (offNoButton == null) {
        break missingId;
      }

      id = R.id.off_no_location;
      TextView offNoLocation = rootView.findViewById(id);
      if (offNoLocation == null) {
        break missingId;
      }

      id = R.id.off_no_tips;
      TextView offNoTips = rootView.findViewById(id);
      if (offNoTips == null) {
        break missingId;
      }

      id = R.id.off_time_state_tv;
      TextView offTimeStateTv = rootView.findViewById(id);
      if (offTimeStateTv == null) {
        break missingId;
      }

      id = R.id.off_time_tv;
      TextView offTimeTv = rootView.findViewById(id);
      if (offTimeTv == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.work_check_in;
      LinearLayout workCheckIn = rootView.findViewById(id);
      if (workCheckIn == null) {
        break missingId;
      }

      id = R.id.work_check_in_address;
      TextView workCheckInAddress = rootView.findViewById(id);
      if (workCheckInAddress == null) {
        break missingId;
      }

      id = R.id.work_check_in_time;
      TextView workCheckInTime = rootView.findViewById(id);
      if (workCheckInTime == null) {
        break missingId;
      }

      id = R.id.work_no_button;
      TextView workNoButton = rootView.findViewById(id);
      if (workNoButton == null) {
        break missingId;
      }

      id = R.id.work_no_check_in;
      LinearLayout workNoCheckIn = rootView.findViewById(id);
      if (workNoCheckIn == null) {
        break missingId;
      }

      id = R.id.work_no_location;
      TextView workNoLocation = rootView.findViewById(id);
      if (workNoLocation == null) {
        break missingId;
      }

      id = R.id.work_no_tips;
      TextView workNoTips = rootView.findViewById(id);
      if (workNoTips == null) {
        break missingId;
      }

      id = R.id.work_time_state_tv;
      TextView workTimeStateTv = rootView.findViewById(id);
      if (workTimeStateTv == null) {
        break missingId;
      }

      id = R.id.work_time_tv;
      TextView workTimeTv = rootView.findViewById(id);
      if (workTimeTv == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout; any other root type throws
      // ClassCastException here even after every lookup has succeeded.
      return new FragmentCheckBinding((FrameLayout) rootView, allLayout, button1111, buttonOff,
          buttonWork, centerLayout, centerTv, changeHead, checkDate, checkInLayout,
          checkInLayoutFab, checkName, checkPerson, checkPersonImg, checkStatistics, layoutLy,
          leftImg, leftLayout, leftTv, off, offCheckInAddress, offCheckInTime, offLy, offNo,
          offNoButton, offNoLocation, offNoTips, offTimeStateTv, offTimeTv, rightImg, rightLayout,
          rightTv, title, workCheckIn, workCheckInAddress, workCheckInTime, workNoButton,
          workNoCheckIn, workNoLocation, workNoTips, workTimeStateTv, workTimeTv);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // com.calnoro.app:id/all_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no throws clause; the
    // resource name in the message is the only place the failing id appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
