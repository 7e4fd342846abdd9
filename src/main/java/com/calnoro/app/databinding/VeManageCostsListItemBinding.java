/*
 * Wraps one row of the ve_manage_costs_list_item layout, exposing its six text views so the code
 * that fills a row can set text without repeated lookups. The inflate overloads create the view
 * tree and delegate to bind. bind can also wrap a row view that already exists, which suits
 * holders that keep a binding per recycled row. Each lookup runs once at bind time, and the
 * resulting references are final.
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

public final class VeManageCostsListItemBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the given root to that type before calling the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carContentTv;

  @NonNull
  public final TextView carCostsDateTv;

  @NonNull
  public final TextView carDriversTv;

  @NonNull
  public final TextView carNumTv;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView criticalTime;

  private VeManageCostsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carContentTv, @NonNull TextView carCostsDateTv,
      @NonNull TextView carDriversTv, @NonNull TextView carNumTv, @NonNull TextView carTypeTv,
      @NonNull TextView criticalTime) {
    this.rootView = rootView;
    this.carContentTv = carContentTv;
    this.carCostsDateTv = carCostsDateTv;
    this.carDriversTv = carDriversTv;
    this.carNumTv = carNumTv;
    this.carTypeTv = carTypeTv;
    this.criticalTime = criticalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeManageCostsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that has no parent; the row root gets no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeManageCostsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; the row is added only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ve_manage_costs_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeManageCostsListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order, and id is overwritten just before each one. After a break,
    // id therefore holds the first absent ID: if car_content_tv and car_costs_date_tv exist but
    // car_drivers_tv does not, the exception names car_drivers_tv.
    missingId: {
      id = R.id.car_content_tv;
      TextView carContentTv = rootView.findViewById(id);
      if (carContentTv == null) {
        break missingId;
      }

      id = R.id.car_costs_date_tv;
      TextView carCostsDateTv = rootView.findViewById(id);
      if (carCostsDateTv == null) {
        break missingId;
      }

      id = R.id.car_drivers_tv;
      TextView carDriversTv = rootView.findViewById(id);
      if (carDriversTv == null) {
        break missingId;
      }

      id = R.id.car_num_tv;
      TextView carNumTv = rootView.findViewById(id);
      if (carNumTv == null) {
        break missingId;
      }

      id = R.id.car_type_tv;
      TextView carTypeTv = rootView.findViewById(id);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.critical_time;
      TextView criticalTime = rootView.findViewById(id);
      if (criticalTime == null) {
        break missingId;
      }

      // Only reached once all six TextViews were found.
      return new VeManageCostsListItemBinding((LinearLayout) rootView, carContentTv,
          carCostsDateTv, carDriversTv, carNumTv, carTypeTv, criticalTime);
    }
    // Converts the failing ID to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
