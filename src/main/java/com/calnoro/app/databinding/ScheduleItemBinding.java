/*
 * Holds the four text views of one inflated schedule_item layout, whose root is a LinearLayout.
 * inflate builds and optionally attaches the layout, then bind looks each id up in order and
 * throws a NullPointerException naming the first absent one.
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

public final class ScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scheduleEnd;

  @NonNull
  public final TextView scheduleOther;

  @NonNull
  public final TextView scheduleStart;

  @NonNull
  public final TextView scheduleTitle;

  private ScheduleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView scheduleEnd,
      @NonNull TextView scheduleOther, @NonNull TextView scheduleStart,
      @NonNull TextView scheduleTitle) {
    this.rootView = rootView;
    this.scheduleEnd = scheduleEnd;
    this.scheduleOther = scheduleOther;
    this.scheduleStart = scheduleStart;
    this.scheduleTitle = scheduleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned; the separate addView
    // below runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    // Order decides the report: with schedule_start and schedule_title both absent, schedule_start
    // is named because it is checked earlier.
    missingId: {
      id = R.id.schedule_end;
      TextView scheduleEnd = rootView.findViewById(id);
      if (scheduleEnd == null) {
        break missingId;
      }

      id = R.id.schedule_other;
      TextView scheduleOther = rootView.findViewById(id);
      if (scheduleOther == null) {
        break missingId;
      }

      id = R.id.schedule_start;
      TextView scheduleStart = rootView.findViewById(id);
      if (scheduleStart == null) {
        break missingId;
      }

      id = R.id.schedule_title;
      TextView scheduleTitle = rootView.findViewById(id);
      if (scheduleTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root class passes the lookups and then
      // throws ClassCastException here.
      return new ScheduleItemBinding((LinearLayout) rootView, scheduleEnd, scheduleOther,
          scheduleStart, scheduleTitle);
    }
    // getResourceName turns the int id into its full package:id/name form, e.g.
    // com.calnoro.app:id/schedule_end, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
