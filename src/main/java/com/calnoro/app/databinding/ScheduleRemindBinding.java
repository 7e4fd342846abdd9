/*
 * Holds eight child views of one inflated schedule_remind layout, among them a MyListView, three
 * check boxes and a button. inflate builds the layout, adds it to a parent only when
 * attachToParent is true, and passes the root to bind, which also serves trees built elsewhere.
 * bind requires every id, checks them in a fixed order and throws a NullPointerException naming
 * the first missing one.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.MyListView;

/**
 * The constructor is private, so each instance comes from bind, and every public field has passed
 * a null check.
 */
public final class ScheduleRemindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MyListView, so the view under the list id must be that class or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyListView list;

  @NonNull
  public final CheckBox mailboxMessage;

  @NonNull
  public final CheckBox mobileShortMessage;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button selectOk;

  @NonNull
  public final CheckBox systemMessage;

  @NonNull
  public final TextView vehiclePersonNumTv;

  private ScheduleRemindBinding(@NonNull FrameLayout rootView, @NonNull MyListView list,
      @NonNull CheckBox mailboxMessage, @NonNull CheckBox mobileShortMessage,
      @NonNull NestedScrollView nScrollView, @NonNull ProgressBar progressBar,
      @NonNull Button selectOk, @NonNull CheckBox systemMessage,
      @NonNull TextView vehiclePersonNumTv) {
    this.rootView = rootView;
    this.list = list;
    this.mailboxMessage = mailboxMessage;
    this.mobileShortMessage = mobileShortMessage;
    this.nScrollView = nScrollView;
    this.progressBar = progressBar;
    this.selectOk = selectOk;
    this.systemMessage = systemMessage;
    this.vehiclePersonNumTv = vehiclePersonNumTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; parent, if given, only provides
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.schedule_remind, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleRemindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    // With list present but both progress_bar and system_message absent, the exception names
    // progress_bar, the earlier of the two.
    missingId: {
      id = R.id.list;
      MyListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mailbox_message;
      CheckBox mailboxMessage = rootView.findViewById(id);
      if (mailboxMessage == null) {
        break missingId;
      }

      id = R.id.mobile_short_message;
      CheckBox mobileShortMessage = rootView.findViewById(id);
      if (mobileShortMessage == null) {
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

      id = R.id.select_ok;
      Button selectOk = rootView.findViewById(id);
      if (selectOk == null) {
        break missingId;
      }

      id = R.id.system_message;
      CheckBox systemMessage = rootView.findViewById(id);
      if (systemMessage == null) {
        break missingId;
      }

      id = R.id.vehicle_person_num_tv;
      TextView vehiclePersonNumTv = rootView.findViewById(id);
      if (vehiclePersonNumTv == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout means a tree with all eight ids but another root class
      // still fails, with ClassCastException.
      return new ScheduleRemindBinding((FrameLayout) rootView, list, mailboxMessage,
          mobileShortMessage, nScrollView, progressBar, selectOk, systemMessage, vehiclePersonNumTv);
    }
    // getResourceName maps the int id back to its full name, e.g. com.calnoro.app:id/select_ok, so
    // the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
