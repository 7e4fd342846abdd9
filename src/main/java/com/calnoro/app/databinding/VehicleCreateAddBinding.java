/*
 * Binds the views of layout vehicle_create_add to typed final fields so callers can reach each one
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up twenty-nine ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise it hands every view to the private constructor,
 * which only stores them, and getRoot later returns the FrameLayout root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * The binding holds no state beyond the view references captured once in bind. All fields are
 * final, so a binding stays tied to the one view tree it was built from, and a fresh tree needs a
 * fresh bind call.
 */
public final class VehicleCreateAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming view to FrameLayout, so
   * a layout whose top element is another type fails with ClassCastException before this field is
   * ever set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endYear;

  /**
   * message1 and message2 are LinearLayout containers, while messageTitle and messageTitle1 are
   * TextViews; their suffixes match the layout ids message1, message2, message_title and
   * message_title1.
   */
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
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startYear;

  @NonNull
  public final LinearLayout vehicleEndTime;

  @NonNull
  public final TextView vehicleEndTimeTv;

  /**
   * vehicleMileage is one of five EditText fields here, with vehiclePersonNum, vehicleReason,
   * vehicleRemarks and vehicleRoute. Each has a separate TextView partner ending in Tv, and the
   * EditText API is only available through these five.
   */
  @NonNull
  public final EditText vehicleMileage;

  @NonNull
  public final TextView vehicleMileageTv;

  @NonNull
  public final TextView vehicleNature;

  @NonNull
  public final LinearLayout vehicleNatureLy;

  @NonNull
  public final TextView vehicleNatureTv;

  @NonNull
  public final TextView vehiclePerson;

  @NonNull
  public final EditText vehiclePersonNum;

  @NonNull
  public final TextView vehiclePersonNumTv;

  @NonNull
  public final TextView vehiclePersonTv;

  @NonNull
  public final EditText vehicleReason;

  @NonNull
  public final TextView vehicleReasonTv;

  @NonNull
  public final EditText vehicleRemarks;

  @NonNull
  public final TextView vehicleRemarksTv;

  @NonNull
  public final EditText vehicleRoute;

  @NonNull
  public final TextView vehicleRouteTv;

  /**
   * vehicleStartTime and vehicleEndTime are LinearLayouts bound to ids that are different from
   * those of the startTime and endTime TextViews, so they are distinct views and not aliases.
   */
  @NonNull
  public final LinearLayout vehicleStartTime;

  @NonNull
  public final TextView vehicleStartTimeTv;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling here; each reference is stored in the field of the same name.
   */
  private VehicleCreateAddBinding(@NonNull FrameLayout rootView, @NonNull TextView endTime,
      @NonNull TextView endYear, @NonNull LinearLayout message1, @NonNull LinearLayout message2,
      @NonNull TextView messageTitle, @NonNull TextView messageTitle1,
      @NonNull NestedScrollView nScrollView, @NonNull ProgressBar progressBar,
      @NonNull TextView startTime, @NonNull TextView startYear, @NonNull LinearLayout vehicleEndTime,
      @NonNull TextView vehicleEndTimeTv, @NonNull EditText vehicleMileage,
      @NonNull TextView vehicleMileageTv, @NonNull TextView vehicleNature,
      @NonNull LinearLayout vehicleNatureLy, @NonNull TextView vehicleNatureTv,
      @NonNull TextView vehiclePerson, @NonNull EditText vehiclePersonNum,
      @NonNull TextView vehiclePersonNumTv, @NonNull TextView vehiclePersonTv,
      @NonNull EditText vehicleReason, @NonNull TextView vehicleReasonTv,
      @NonNull EditText vehicleRemarks, @NonNull TextView vehicleRemarksTv,
      @NonNull EditText vehicleRoute, @NonNull TextView vehicleRouteTv,
      @NonNull LinearLayout vehicleStartTime, @NonNull TextView vehicleStartTimeTv) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endYear = endYear;
    this.message1 = message1;
    this.message2 = message2;
    this.messageTitle = messageTitle;
    this.messageTitle1 = messageTitle1;
    this.nScrollView = nScrollView;
    this.progressBar = progressBar;
    this.startTime = startTime;
    this.startYear = startYear;
    this.vehicleEndTime = vehicleEndTime;
    this.vehicleEndTimeTv = vehicleEndTimeTv;
    this.vehicleMileage = vehicleMileage;
    this.vehicleMileageTv = vehicleMileageTv;
    this.vehicleNature = vehicleNature;
    this.vehicleNatureLy = vehicleNatureLy;
    this.vehicleNatureTv = vehicleNatureTv;
    this.vehiclePerson = vehiclePerson;
    this.vehiclePersonNum = vehiclePersonNum;
    this.vehiclePersonNumTv = vehiclePersonNumTv;
    this.vehiclePersonTv = vehiclePersonTv;
    this.vehicleReason = vehicleReason;
    this.vehicleReasonTv = vehicleReasonTv;
    this.vehicleRemarks = vehicleRemarks;
    this.vehicleRemarksTv = vehicleRemarksTv;
    this.vehicleRoute = vehicleRoute;
    this.vehicleRouteTv = vehicleRouteTv;
    this.vehicleStartTime = vehicleStartTime;
    this.vehicleStartTimeTv = vehicleStartTimeTv;
  }

  /**
   * Satisfies ViewBinding with the same view bind received, typed as FrameLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from any
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static VehicleCreateAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCreateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root itself rather than parent,
    // which is what bind must receive. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.vehicle_create_add, parent, false);
    // Attachment is done by hand with addView, and it assumes parent is non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so any view tree holding these ids can
   * be bound, provided its top view is a FrameLayout.
   */
  @NonNull
  public static VehicleCreateAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, with id still holding the
    // failing id; reaching the return means all twenty-nine lookups succeeded. Lookups run in
    // field order, so only the first absent id is reported: if both message2 and vehicle_route are
    // missing, the message names message2.
    missingId: {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.vehicle_end_time;
      LinearLayout vehicleEndTime = rootView.findViewById(id);
      if (vehicleEndTime == null) {
        break missingId;
      }

      id = R.id.vehicle_end_time_tv;
      TextView vehicleEndTimeTv = rootView.findViewById(id);
      if (vehicleEndTimeTv == null) {
        break missingId;
      }

      id = R.id.vehicle_mileage;
      EditText vehicleMileage = rootView.findViewById(id);
      if (vehicleMileage == null) {
        break missingId;
      }

      id = R.id.vehicle_mileage_tv;
      TextView vehicleMileageTv = rootView.findViewById(id);
      if (vehicleMileageTv == null) {
        break missingId;
      }

      id = R.id.vehicle_nature;
      TextView vehicleNature = rootView.findViewById(id);
      if (vehicleNature == null) {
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

      id = R.id.vehicle_person;
      TextView vehiclePerson = rootView.findViewById(id);
      if (vehiclePerson == null) {
        break missingId;
      }

      id = R.id.vehicle_person_num;
      EditText vehiclePersonNum = rootView.findViewById(id);
      if (vehiclePersonNum == null) {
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

      id = R.id.vehicle_reason;
      EditText vehicleReason = rootView.findViewById(id);
      if (vehicleReason == null) {
        break missingId;
      }

      id = R.id.vehicle_reason_tv;
      TextView vehicleReasonTv = rootView.findViewById(id);
      if (vehicleReasonTv == null) {
        break missingId;
      }

      id = R.id.vehicle_remarks;
      EditText vehicleRemarks = rootView.findViewById(id);
      if (vehicleRemarks == null) {
        break missingId;
      }

      id = R.id.vehicle_remarks_tv;
      TextView vehicleRemarksTv = rootView.findViewById(id);
      if (vehicleRemarksTv == null) {
        break missingId;
      }

      id = R.id.vehicle_route;
      EditText vehicleRoute = rootView.findViewById(id);
      if (vehicleRoute == null) {
        break missingId;
      }

      id = R.id.vehicle_route_tv;
      TextView vehicleRouteTv = rootView.findViewById(id);
      if (vehicleRouteTv == null) {
        break missingId;
      }

      id = R.id.vehicle_start_time;
      LinearLayout vehicleStartTime = rootView.findViewById(id);
      if (vehicleStartTime == null) {
        break missingId;
      }

      id = R.id.vehicle_start_time_tv;
      TextView vehicleStartTimeTv = rootView.findViewById(id);
      if (vehicleStartTimeTv == null) {
        break missingId;
      }

      // The cast is checked only at runtime. A root that is not a FrameLayout raises
      // ClassCastException here, even though every child view was found.
      return new VehicleCreateAddBinding((FrameLayout) rootView, endTime, endYear, message1,
          message2, messageTitle, messageTitle1, nScrollView, progressBar, startTime, startYear,
          vehicleEndTime, vehicleEndTimeTv, vehicleMileage, vehicleMileageTv, vehicleNature,
          vehicleNatureLy, vehicleNatureTv, vehiclePerson, vehiclePersonNum, vehiclePersonNumTv,
          vehiclePersonTv, vehicleReason, vehicleReasonTv, vehicleRemarks, vehicleRemarksTv,
          vehicleRoute, vehicleRouteTv, vehicleStartTime, vehicleStartTimeTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // ends in something like id/vehicle_route instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also leaves both inflate overloads without any throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
