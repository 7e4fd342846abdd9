/*
 * Holds typed references to the check_calendar layout, whose root is a FrameLayout: a ListView, a
 * LinearLayout, two ImageViews, a ProgressBar, three TextViews and the app's own SignCalendar.
 * inflate creates the tree from the layout resource and hands it to bind. bind finds the nine
 * children by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. Because the constructor is private and only bind calls it, every field of a
 * built instance refers to a found view.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.view.SignCalendar;

public final class CheckCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView canlendarmylistview;

  @NonNull
  public final TextView dateDetail;

  @NonNull
  public final LinearLayout dateOperatorLl;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView notcheckX;

  @NonNull
  public final SignCalendar popupwindowCalendar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reached only from bind, after each of the nine lookups returned a view, so all fields are
   * non-null and fixed for the binding's lifetime.
   */
  private CheckCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull ListView canlendarmylistview, @NonNull TextView dateDetail,
      @NonNull LinearLayout dateOperatorLl, @NonNull TextView dateText, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView notcheckX,
      @NonNull SignCalendar popupwindowCalendar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.canlendarmylistview = canlendarmylistview;
    this.dateDetail = dateDetail;
    this.dateOperatorLl = dateOperatorLl;
    this.dateText = dateText;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.notcheckX = notcheckX;
    this.popupwindowCalendar = popupwindowCalendar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_ attributes have no container
    // to apply to until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens through addView below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.check_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run top to bottom and stop at the first null. If several views are missing, only the
    // earliest in this order is reported; for example, a missing canlendarmylistview hides a
    // missing date_detail.
    missingId: {
      id = R.id.canlendarmylistview;
      ListView canlendarmylistview = rootView.findViewById(id);
      if (canlendarmylistview == null) {
        break missingId;
      }

      id = R.id.date_detail;
      TextView dateDetail = rootView.findViewById(id);
      if (dateDetail == null) {
        break missingId;
      }

      id = R.id.date_operator_ll;
      LinearLayout dateOperatorLl = rootView.findViewById(id);
      if (dateOperatorLl == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.notcheck_x;
      TextView notcheckX = rootView.findViewById(id);
      if (notcheckX == null) {
        break missingId;
      }

      id = R.id.popupwindow_calendar;
      // findViewById matches by id only. If the view with this id is not a SignCalendar, the
      // assignment throws ClassCastException instead of reaching the missing-id error.
      SignCalendar popupwindowCalendar = rootView.findViewById(id);
      if (popupwindowCalendar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException when bind is given a view of
      // another type, such as the ListView child.
      return new CheckCalendarBinding((FrameLayout) rootView, canlendarmylistview, dateDetail,
          dateOperatorLl, dateText, ivLeft, ivRight, notcheckX, popupwindowCalendar, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a half-filled
    // binding. The message ends with the name of the one id that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
