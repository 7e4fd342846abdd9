/*
 * Maps the check_calendar_new layout, with a FrameLayout at the root, to twelve typed child views.
 * These include a CalendarLayout and a CalendarView from the com.haibin.calendarview library, a
 * NestedScrollView and a RecyclerView. inflate builds the tree and passes it to bind. bind checks
 * each id in declaration order and builds the binding only if all twelve are present; otherwise it
 * throws for the first id that was absent. The private constructor and final fields mean a binding
 * never changes which views it refers to.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.calnoro.app.R;

public final class CheckCalendarNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView button2;

  /**
   * Declared with the library's class, so the layout must use CalendarLayout at this id; a plain
   * ViewGroup there would not satisfy bind.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scheduleNum;

  @NonNull
  public final TextView scheduleTheme;

  @NonNull
  public final TextView tvMonthDay;

  /**
   * bind is the only caller, and it calls this only after every one of the twelve lookups returned
   * a non-null view.
   */
  private CheckCalendarNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView button2,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout linearView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView scheduleNum,
      @NonNull TextView scheduleTheme, @NonNull TextView tvMonthDay) {
    this.rootView = rootView;
    this.button2 = button2;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.linearView = linearView;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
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

  @NonNull
  public static CheckCalendarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a container before the
    // root's XML layout params can apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches the view itself. A true attachToParent
    // with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.check_calendar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckCalendarNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks straight out of this block with id still set to that view's id.
    // Only a full pass reaches the return, and the code after the block runs only on failure.
    missingId: {
      id = R.id.button2;
      ImageView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      // A view with this id but of another type fails the assignment with ClassCastException, which
      // skips the missing-id message.
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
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

      // The same R.id.progress_bar constant also appears in other bindings, but findViewById
      // searches only rootView and its descendants, so a progress bar from another screen cannot
      // match here.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      // rootView must itself be a FrameLayout; any other root type fails this cast with
      // ClassCastException even after all twelve children were found.
      return new CheckCalendarNewBinding((FrameLayout) rootView, button2, calendarLayout,
          calendarView, layout1, layout2, linearView, nestedScrollView, progressBar, recyclerView,
          scheduleNum, scheduleTheme, tvMonthDay);
    }
    // getResourceName turns the int id into a package:type/name string for the message, e.g.
    // "com.calnoro.app:id/tv_month_day" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
