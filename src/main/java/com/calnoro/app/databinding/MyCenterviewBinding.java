/*
 * Binds the my_centerview layout, the part that MyBinding nests as centerView: thirteen views
 * under a LinearLayout root, ten of them LinearLayouts and three TextViews. It can be inflated on
 * its own, or bound from a view already found inside a larger tree, as MyBinding.bind does. bind
 * looks up the thirteen ids one after another and builds the instance only when all are present,
 * so no field of a built object is null. The first absent id ends the search with a
 * NullPointerException naming it.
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

public final class MyCenterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeDept;

  @NonNull
  public final LinearLayout changePwd;

  @NonNull
  public final LinearLayout currLayout;

  @NonNull
  public final TextView currLeaveTimesTv;

  @NonNull
  public final TextView currLeavelieuDaysTv;

  @NonNull
  public final TextView currOvertimeTimesTv;

  @NonNull
  public final LinearLayout myBorrow;

  @NonNull
  public final LinearLayout mySalary;

  @NonNull
  public final LinearLayout mySchedule;

  @NonNull
  public final LinearLayout mySetting;

  @NonNull
  public final LinearLayout myWorkPermit;

  @NonNull
  public final LinearLayout toGrant;

  @NonNull
  public final LinearLayout vehicleList;

  private MyCenterviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout changeDept,
      @NonNull LinearLayout changePwd, @NonNull LinearLayout currLayout,
      @NonNull TextView currLeaveTimesTv, @NonNull TextView currLeavelieuDaysTv,
      @NonNull TextView currOvertimeTimesTv, @NonNull LinearLayout myBorrow,
      @NonNull LinearLayout mySalary, @NonNull LinearLayout mySchedule,
      @NonNull LinearLayout mySetting, @NonNull LinearLayout myWorkPermit,
      @NonNull LinearLayout toGrant, @NonNull LinearLayout vehicleList) {
    this.rootView = rootView;
    this.changeDept = changeDept;
    this.changePwd = changePwd;
    this.currLayout = currLayout;
    this.currLeaveTimesTv = currLeaveTimesTv;
    this.currLeavelieuDaysTv = currLeavelieuDaysTv;
    this.currOvertimeTimesTv = currOvertimeTimesTv;
    this.myBorrow = myBorrow;
    this.mySalary = mySalary;
    this.mySchedule = mySchedule;
    this.mySetting = mySetting;
    this.myWorkPermit = myWorkPermit;
    this.toGrant = toGrant;
    this.vehicleList = vehicleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCenterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When the part is reached through MyBinding, this method is skipped and the view found there
   * goes straight to bind, so bind's checks are what both paths share.
   */
  @NonNull
  public static MyCenterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_centerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCenterviewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of id. If both my_salary and to_grant are absent, the
    // exception names my_salary, and to_grant is never tried.
    missingId: {
      id = R.id.change_dept;
      LinearLayout changeDept = rootView.findViewById(id);
      if (changeDept == null) {
        break missingId;
      }

      id = R.id.change_pwd;
      LinearLayout changePwd = rootView.findViewById(id);
      if (changePwd == null) {
        break missingId;
      }

      id = R.id.curr_layout;
      LinearLayout currLayout = rootView.findViewById(id);
      if (currLayout == null) {
        break missingId;
      }

      id = R.id.curr_leave_times_tv;
      // The assignment casts whatever view carries this id to TextView. A view of another type
      // under curr_leave_times_tv throws a ClassCastException here rather than the
      // NullPointerException below.
      TextView currLeaveTimesTv = rootView.findViewById(id);
      if (currLeaveTimesTv == null) {
        break missingId;
      }

      id = R.id.curr_leavelieu_days_tv;
      TextView currLeavelieuDaysTv = rootView.findViewById(id);
      if (currLeavelieuDaysTv == null) {
        break missingId;
      }

      id = R.id.curr_overtime_times_tv;
      TextView currOvertimeTimesTv = rootView.findViewById(id);
      if (currOvertimeTimesTv == null) {
        break missingId;
      }

      id = R.id.my_borrow;
      LinearLayout myBorrow = rootView.findViewById(id);
      if (myBorrow == null) {
        break missingId;
      }

      id = R.id.my_salary;
      LinearLayout mySalary = rootView.findViewById(id);
      if (mySalary == null) {
        break missingId;
      }

      id = R.id.my_schedule;
      LinearLayout mySchedule = rootView.findViewById(id);
      if (mySchedule == null) {
        break missingId;
      }

      id = R.id.my_setting;
      LinearLayout mySetting = rootView.findViewById(id);
      if (mySetting == null) {
        break missingId;
      }

      id = R.id.my_work_permit;
      LinearLayout myWorkPermit = rootView.findViewById(id);
      if (myWorkPermit == null) {
        break missingId;
      }

      id = R.id.to_grant;
      LinearLayout toGrant = rootView.findViewById(id);
      if (toGrant == null) {
        break missingId;
      }

      id = R.id.vehicleList;
      LinearLayout vehicleList = rootView.findViewById(id);
      if (vehicleList == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. The cast runs only after all thirteen lookups
      // pass, so a wrong root type surfaces as a ClassCastException, not a missing-id error.
      return new MyCenterviewBinding((LinearLayout) rootView, changeDept, changePwd, currLayout,
          currLeaveTimesTv, currLeavelieuDaysTv, currOvertimeTimesTv, myBorrow, mySalary,
          mySchedule, mySetting, myWorkPermit, toGrant, vehicleList);
    }
    // getResourceName gives the id in the form package:id/entry, so a missing vehicleList produces
    // a message ending in :id/vehicleList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
