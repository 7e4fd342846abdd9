/*
 * Wraps a view with no child lookups: inflate adds the schedule_custom_week_bar layout straight
 * into parent and binds parent itself, while bind only rejects null.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class ScheduleCustomWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ScheduleCustomWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleCustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is stopped here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root without an attach flag attaches the inflated views to parent, so getRoot
    // later returns parent.
    inflater.inflate(R.layout.schedule_custom_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ScheduleCustomWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScheduleCustomWeekBarBinding(rootView);
  }
}
