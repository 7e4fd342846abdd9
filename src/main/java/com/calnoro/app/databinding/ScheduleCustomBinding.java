/*
 * Gives typed, final access to the child views of one inflated schedule_custom layout. Either
 * inflate overload builds the layout, adds it to a parent only when asked, and hands the root to
 * bind; bind can also wrap a view tree that already exists. bind looks up all twelve required ids
 * in a fixed order and returns a binding only if every one is found; otherwise it throws a
 * NullPointerException naming the first absent id. The object holds nothing else, and its fields
 * never change after construction.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.calnoro.app.R;

/**
 * The constructor is private, so instances come only from bind, and every public field here has
 * passed its null check.
 */
public final class ScheduleCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FloatingActionButton create;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scheduleNum;

  @NonNull
  public final TextView scheduleTheme;

  @NonNull
  public final TextView tvMonthDay;

  private ScheduleCustomBinding(@NonNull FrameLayout rootView, @NonNull ImageView button2,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FloatingActionButton create, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout linearView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull TextView scheduleNum, @NonNull TextView scheduleTheme,
      @NonNull TextView tvMonthDay) {
    this.rootView = rootView;
    this.button2 = button2;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.create = create;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.linearView = linearView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.scheduleNum = scheduleNum;
    this.scheduleTheme = scheduleTheme;
    this.tvMonthDay = tvMonthDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and false, so the root's layout_* attributes are not turned into
   * LayoutParams until a caller adds the root to a container.
   */
  @NonNull
  public static ScheduleCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root; parent, when
    // given, only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.schedule_custom, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches rootView and its descendants, but the final cast also needs rootView
   * itself to be a FrameLayout; another root type passes the lookups and then fails with a
   * ClassCastException.
   */
  @NonNull
  public static ScheduleCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    // Checks run in the order below, so with both button2 and create absent the message names
    // button2.
    missingId: {
      id = R.id.button2;
      ImageView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.create;
      FloatingActionButton create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.linearView;
      LinearLayout linearView = rootView.findViewById(id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.schedule_num;
      TextView scheduleNum = rootView.findViewById(id);
      if (scheduleNum == null) {
        break missingId;
      }

      id = R.id.schedule_theme;
      TextView scheduleTheme = rootView.findViewById(id);
      if (scheduleTheme == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, which is why the constructor call sits
      // inside the labeled block, where every local is assigned.
      return new ScheduleCustomBinding((FrameLayout) rootView, button2, calendarLayout,
          calendarView, create, layout1, layout2, linearView, nestedScrollView, recyclerView,
          scheduleNum, scheduleTheme, tvMonthDay);
    }
    // Turns the int id back into its full name, e.g. "com.calnoro.app:id/button2", so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
