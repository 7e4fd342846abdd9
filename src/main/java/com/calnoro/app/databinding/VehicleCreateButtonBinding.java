/*
 * Binds the views of layout vehicle_create_button to typed final fields, in the same way
 * VehicleCreateAddBinding does for its own layout. The set of views differs: there are no message
 * containers or titles, and vehicleNumber and vehicleNumberTv are added, for twenty-seven views
 * under a FrameLayout root. Both inflate overloads inflate the layout and then delegate to bind.
 * bind resolves every id in field order, throws a NullPointerException naming the first one
 * absent, and otherwise passes all the views to the private constructor for storage.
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
 * Nothing here changes after construction. Every field is final and is assigned exactly once from
 * bind's results, so re-binding a new tree means creating a new instance.
 */
public final class VehicleCreateButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a FrameLayout only because bind casts it; a layout with another top
   * element fails in bind, not here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endYear;

  /**
   * nScrollView comes from id n_scroll_view, and progressBar from id progress_bar, the same ids
   * used by VehicleCreateAddBinding, so code written against either binding finds views of the
   * same type under these names.
   */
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
   * vehicleMileage, vehiclePersonNum, vehicleReason, vehicleRemarks and vehicleRoute are the five
   * EditText fields. Their Tv partners and the remaining views, apart from the LinearLayouts and
   * the progress bar, are typed as TextView.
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

  /**
   * vehicleNumber is typed as TextView rather than EditText, so the EditText API is not available
   * through this field even if the layout element is editable.
   */
  @NonNull
  public final TextView vehicleNumber;

  /**
   * vehicleNumberTv is a separate TextView from id vehicle_number_tv, paired with vehicleNumber
   * the same way the other Tv fields pair with their inputs.
   */
  @NonNull
  public final TextView vehicleNumberTv;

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

  @NonNull
  public final LinearLayout vehicleStartTime;

  @NonNull
  public final TextView vehicleStartTimeTv;

  /**
   * Private, so bind is the only way to create an instance. It runs after every lookup has
   * returned non-null, and it simply copies each argument into the field of the same name.
   */
  private VehicleCreateButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView endTime,
      @NonNull TextView endYear, @NonNull NestedScrollView nScrollView,
      @NonNull ProgressBar progressBar, @NonNull TextView startTime, @NonNull TextView startYear,
      @NonNull LinearLayout vehicleEndTime, @NonNull TextView vehicleEndTimeTv,
      @NonNull EditText vehicleMileage, @NonNull TextView vehicleMileageTv,
      @NonNull TextView vehicleNature, @NonNull LinearLayout vehicleNatureLy,
      @NonNull TextView vehicleNatureTv, @NonNull TextView vehicleNumber,
      @NonNull TextView vehicleNumberTv, @NonNull TextView vehiclePerson,
      @NonNull EditText vehiclePersonNum, @NonNull TextView vehiclePersonNumTv,
      @NonNull TextView vehiclePersonTv, @NonNull EditText vehicleReason,
      @NonNull TextView vehicleReasonTv, @NonNull EditText vehicleRemarks,
      @NonNull TextView vehicleRemarksTv, @NonNull EditText vehicleRoute,
      @NonNull TextView vehicleRouteTv, @NonNull LinearLayout vehicleStartTime,
      @NonNull TextView vehicleStartTimeTv) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endYear = endYear;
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
    this.vehicleNumber = vehicleNumber;
    this.vehicleNumberTv = vehicleNumberTv;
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
   * Returns the root unchanged, narrowed to FrameLayout so callers can add it to a container or
   * set it as content without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with a null parent, so the root has no layout params from a container until
   * the caller attaches it.
   */
  @NonNull
  public static VehicleCreateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCreateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given: inflate then returns the layout's own root,
    // which bind expects, while parent still provides layout params.
    View root = inflater.inflate(R.layout.vehicle_create_button, parent, false);
    // With attachToParent true, root is added to parent here; this path expects parent to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a failure in bind leaves root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, because findViewById also checks rootView itself
   * and all its descendants. This lets a view inflated elsewhere, for example through an include,
   * be bound after the fact.
   */
  @NonNull
  public static VehicleCreateButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw, with id naming the view that was not
    // found. Order matters for the message: if vehicle_number and vehicle_route are both absent,
    // vehicle_number is reported because it is looked up first.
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

      id = R.id.vehicle_number;
      TextView vehicleNumber = rootView.findViewById(id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.vehicle_number_tv;
      TextView vehicleNumberTv = rootView.findViewById(id);
      if (vehicleNumberTv == null) {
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

      // The constructor arguments follow the field order exactly. The root cast can still throw
      // ClassCastException after all twenty-seven lookups have passed.
      return new VehicleCreateButtonBinding((FrameLayout) rootView, endTime, endYear, nScrollView,
          progressBar, startTime, startYear, vehicleEndTime, vehicleEndTimeTv, vehicleMileage,
          vehicleMileageTv, vehicleNature, vehicleNatureLy, vehicleNatureTv, vehicleNumber,
          vehicleNumberTv, vehiclePerson, vehiclePersonNum, vehiclePersonNumTv, vehiclePersonTv,
          vehicleReason, vehicleReasonTv, vehicleRemarks, vehicleRemarksTv, vehicleRoute,
          vehicleRouteTv, vehicleStartTime, vehicleStartTimeTv);
    }
    // Converts the integer id into its package:type/entry resource name for the message; without
    // it the error would show only a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through both inflate overloads to the caller unless the caller
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
