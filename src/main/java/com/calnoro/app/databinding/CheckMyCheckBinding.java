/*
 * Gives typed access to the view tree inflated from layout check_my_check through seventeen final
 * fields, so callers do not call findViewById themselves. A caller either uses inflate, which
 * builds the tree and then passes it to bind, or calls bind directly on a tree that already
 * exists. bind resolves every id before the constructor runs, so an instance exists only when all
 * seventeen views were found, and each field is then non-null for the life of the object. getRoot
 * returns the top of the tree, which must be a FrameLayout.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public final class CheckMyCheckBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reached through getRoot; it is typed FrameLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout arrLeftLayout;

  @NonNull
  public final LinearLayout arrRightLayout;

  @NonNull
  public final LinearLayout cacendarImgLayout;

  @NonNull
  public final LinearLayout changeHead;

  @NonNull
  public final TextView checkDate;

  @NonNull
  public final TextView checkPerson;

  @NonNull
  public final CircleImageView checkPersonImg;

  @NonNull
  public final TextView checkStatistics;

  @NonNull
  public final RadioGroup dateGroup;

  @NonNull
  public final LinearLayout message2;

  @NonNull
  public final RadioButton monthRadiobutton;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RadioButton weekRadiobutton;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private CheckMyCheckBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout arrLeftLayout,
      @NonNull LinearLayout arrRightLayout, @NonNull LinearLayout cacendarImgLayout,
      @NonNull LinearLayout changeHead, @NonNull TextView checkDate, @NonNull TextView checkPerson,
      @NonNull CircleImageView checkPersonImg, @NonNull TextView checkStatistics,
      @NonNull RadioGroup dateGroup, @NonNull LinearLayout message2,
      @NonNull RadioButton monthRadiobutton, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView timeTv,
      @NonNull RadioButton weekRadiobutton) {
    this.rootView = rootView;
    this.arrLeftLayout = arrLeftLayout;
    this.arrRightLayout = arrRightLayout;
    this.cacendarImgLayout = cacendarImgLayout;
    this.changeHead = changeHead;
    this.checkDate = checkDate;
    this.checkPerson = checkPerson;
    this.checkPersonImg = checkPersonImg;
    this.checkStatistics = checkStatistics;
    this.dateGroup = dateGroup;
    this.message2 = message2;
    this.monthRadiobutton = monthRadiobutton;
    this.noData = noData;
    this.progressBar = progressBar;
    this.recyclerViewLayout = recyclerViewLayout;
    this.refreshLayout = refreshLayout;
    this.timeTv = timeTv;
    this.weekRadiobutton = weekRadiobutton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to build LayoutParams for the root, so
   * the root's layout_ attributes are not applied and the caller must supply params when adding
   * the view.
   */
  @NonNull
  public static CheckMyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckMyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only shapes
    // the root's LayoutParams; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.check_my_check, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static CheckMyCheckBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // Ids are checked in this fixed order, so when several are missing the exception names the
    // first of them here, for example arr_left_layout before check_date.
    missingId: {
      id = R.id.arr_left_layout;
      // findViewById searches rootView and its descendants; a match whose class is not the
      // declared local type fails with ClassCastException at this assignment instead of reaching
      // the null check.
      LinearLayout arrLeftLayout = rootView.findViewById(id);
      if (arrLeftLayout == null) {
        break missingId;
      }

      id = R.id.arr_right_layout;
      LinearLayout arrRightLayout = rootView.findViewById(id);
      if (arrRightLayout == null) {
        break missingId;
      }

      id = R.id.cacendar_img_layout;
      LinearLayout cacendarImgLayout = rootView.findViewById(id);
      if (cacendarImgLayout == null) {
        break missingId;
      }

      id = R.id.change_head;
      LinearLayout changeHead = rootView.findViewById(id);
      if (changeHead == null) {
        break missingId;
      }

      id = R.id.check_date;
      TextView checkDate = rootView.findViewById(id);
      if (checkDate == null) {
        break missingId;
      }

      id = R.id.check_person;
      TextView checkPerson = rootView.findViewById(id);
      if (checkPerson == null) {
        break missingId;
      }

      id = R.id.check_person_img;
      CircleImageView checkPersonImg = rootView.findViewById(id);
      if (checkPersonImg == null) {
        break missingId;
      }

      id = R.id.check_statistics;
      TextView checkStatistics = rootView.findViewById(id);
      if (checkStatistics == null) {
        break missingId;
      }

      id = R.id.date_group;
      RadioGroup dateGroup = rootView.findViewById(id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.message2;
      LinearLayout message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.month_radiobutton;
      RadioButton monthRadiobutton = rootView.findViewById(id);
      if (monthRadiobutton == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_layout;
      RecyclerView recyclerViewLayout = rootView.findViewById(id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout comes from the com.scwang library, so the layout must declare that
      // class or a subclass under this id.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.week_radiobutton;
      RadioButton weekRadiobutton = rootView.findViewById(id);
      if (weekRadiobutton == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout's top element is not a FrameLayout.
      return new CheckMyCheckBinding((FrameLayout) rootView, arrLeftLayout, arrRightLayout,
          cacendarImgLayout, changeHead, checkDate, checkPerson, checkPersonImg, checkStatistics,
          dateGroup, message2, monthRadiobutton, noData, progressBar, recyclerViewLayout,
          refreshLayout, timeTv, weekRadiobutton);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into a full name of the form package:id/entry, such as one ending in id/check_date when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so code that wants to
    // handle a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
