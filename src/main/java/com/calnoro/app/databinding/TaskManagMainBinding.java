/*
 * Binds the task_manag_main layout, a FrameLayout root holding twenty-one views. These are a
 * CalendarLayout and CalendarView from the com.haibin.calendarview library, a
 * FloatingActionButton, a ProgressBar, further TextViews and LinearLayouts, and four groups that
 * each pair a RecyclerView, a LinearLayout and a TextView. inflate builds the tree from the layout
 * resource and always passes its root to bind. bind looks up every view by ID in a fixed order and
 * constructs the binding only once all are found. The first null lookup exits the labeled block,
 * and the method throws a NullPointerException naming that ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.calnoro.app.R;

/**
 * 任务管理主界面
 */
public final class TaskManagMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The button2 element must be an ImageView or a subclass of it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView button2;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * A FloatingActionButton from the Material Components library; the create element in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final FloatingActionButton create;

  /**
   * First of four groups of three fields that share an ID stem, each holding a RecyclerView (_lv),
   * a LinearLayout (_ly) and a TextView (_tv); bind looks up each group's members in that order.
   */
  @NonNull
  public final RecyclerView importNotUrgentLv;

  @NonNull
  public final LinearLayout importNotUrgentLy;

  @NonNull
  public final TextView importNotUrgentTv;

  @NonNull
  public final RecyclerView importUrgentLv;

  @NonNull
  public final LinearLayout importUrgentLy;

  @NonNull
  public final TextView importUrgentTv;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RecyclerView notImportNotUrgentLv;

  @NonNull
  public final LinearLayout notImportNotUrgentLy;

  @NonNull
  public final TextView notImportNotUrgentTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final RecyclerView urgentButNotImportLv;

  @NonNull
  public final LinearLayout urgentButNotImportLy;

  @NonNull
  public final TextView urgentButNotImportTv;

  /**
   * Private, so instances come only from bind, which passes the views only after checking each
   * lookup for null; the body only assigns fields and checks nothing itself.
   */
  private TaskManagMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView button2,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FloatingActionButton create, @NonNull RecyclerView importNotUrgentLv,
      @NonNull LinearLayout importNotUrgentLy, @NonNull TextView importNotUrgentTv,
      @NonNull RecyclerView importUrgentLv, @NonNull LinearLayout importUrgentLy,
      @NonNull TextView importUrgentTv, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull RecyclerView notImportNotUrgentLv, @NonNull LinearLayout notImportNotUrgentLy,
      @NonNull TextView notImportNotUrgentTv, @NonNull ProgressBar progressBar,
      @NonNull TextView switchTv, @NonNull TextView tvMonthDay,
      @NonNull RecyclerView urgentButNotImportLv, @NonNull LinearLayout urgentButNotImportLy,
      @NonNull TextView urgentButNotImportTv) {
    this.rootView = rootView;
    this.button2 = button2;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.create = create;
    this.importNotUrgentLv = importNotUrgentLv;
    this.importNotUrgentLy = importNotUrgentLy;
    this.importNotUrgentTv = importNotUrgentTv;
    this.importUrgentLv = importUrgentLv;
    this.importUrgentLy = importUrgentLy;
    this.importUrgentTv = importUrgentTv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.notImportNotUrgentLv = notImportNotUrgentLv;
    this.notImportNotUrgentLy = notImportNotUrgentLy;
    this.notImportNotUrgentTv = notImportNotUrgentTv;
    this.progressBar = progressBar;
    this.switchTv = switchTv;
    this.tvMonthDay = tvMonthDay;
    this.urgentButNotImportLv = urgentButNotImportLv;
    this.urgentButNotImportLy = urgentButNotImportLy;
    this.urgentButNotImportTv = urgentButNotImportTv;
  }

  /**
   * Returns the root typed as FrameLayout, narrowing the View return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskManagMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root, so layout_
    // attributes on the root element are dropped and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskManagMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for the root; attachToRoot
    // stays false so the result is the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.task_manag_main, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskManagMainBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up; each break leaves it at the failed value for the message
    // after the block.
    int id;
    // Lookups run in the order below; when several views are missing, only the first one reached
    // is reported and the rest are never checked.
    missingId: {
      id = R.id.button2;
      ImageView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      // These assignments need the layout elements to be the calendar library's CalendarLayout and
      // CalendarView, or their subclasses. A different class throws a ClassCastException, not the
      // missing-view error.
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

      id = R.id.import_not_urgent_lv;
      RecyclerView importNotUrgentLv = rootView.findViewById(id);
      if (importNotUrgentLv == null) {
        break missingId;
      }

      id = R.id.import_not_urgent_ly;
      LinearLayout importNotUrgentLy = rootView.findViewById(id);
      if (importNotUrgentLy == null) {
        break missingId;
      }

      id = R.id.import_not_urgent_tv;
      TextView importNotUrgentTv = rootView.findViewById(id);
      if (importNotUrgentTv == null) {
        break missingId;
      }

      id = R.id.import_urgent_lv;
      RecyclerView importUrgentLv = rootView.findViewById(id);
      if (importUrgentLv == null) {
        break missingId;
      }

      id = R.id.import_urgent_ly;
      LinearLayout importUrgentLy = rootView.findViewById(id);
      if (importUrgentLy == null) {
        break missingId;
      }

      id = R.id.import_urgent_tv;
      TextView importUrgentTv = rootView.findViewById(id);
      if (importUrgentTv == null) {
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

      id = R.id.not_import_not_urgent_lv;
      RecyclerView notImportNotUrgentLv = rootView.findViewById(id);
      if (notImportNotUrgentLv == null) {
        break missingId;
      }

      id = R.id.not_import_not_urgent_ly;
      LinearLayout notImportNotUrgentLy = rootView.findViewById(id);
      if (notImportNotUrgentLy == null) {
        break missingId;
      }

      id = R.id.not_import_not_urgent_tv;
      TextView notImportNotUrgentTv = rootView.findViewById(id);
      if (notImportNotUrgentTv == null) {
        break missingId;
      }

      // R.id.progress_bar is one int constant shared with other layouts; findViewById searches
      // only rootView's subtree, so only this layout's element can match.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = rootView.findViewById(id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.urgent_but_not_import_lv;
      RecyclerView urgentButNotImportLv = rootView.findViewById(id);
      if (urgentButNotImportLv == null) {
        break missingId;
      }

      id = R.id.urgent_but_not_import_ly;
      LinearLayout urgentButNotImportLy = rootView.findViewById(id);
      if (urgentButNotImportLy == null) {
        break missingId;
      }

      id = R.id.urgent_but_not_import_tv;
      TextView urgentButNotImportTv = rootView.findViewById(id);
      if (urgentButNotImportTv == null) {
        break missingId;
      }

      // The FrameLayout cast requires the layout's root element to be a FrameLayout or a subclass;
      // otherwise a ClassCastException follows even though all twenty-one lookups succeeded.
      return new TaskManagMainBinding((FrameLayout) rootView, button2, calendarLayout, calendarView,
          create, importNotUrgentLv, importNotUrgentLy, importNotUrgentTv, importUrgentLv,
          importUrgentLy, importUrgentTv, layout1, layout2, notImportNotUrgentLv,
          notImportNotUrgentLy, notImportNotUrgentTv, progressBar, switchTv, tvMonthDay,
          urgentButNotImportLv, urgentButNotImportLy, urgentButNotImportTv);
    }
    // getResourceName gives the package:type/name form of the failed ID, for example
    // "com.calnoro.app:id/create".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
