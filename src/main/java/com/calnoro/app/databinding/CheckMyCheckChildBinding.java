/*
 * Binds the view tree of layout check_my_check_child, whose top element must be a LinearLayout, to
 * five typed final fields. inflate builds the tree and hands it to bind; bind looks up all_layout,
 * my_date_tv, my_setting_tv, view_ly and view_vertical_layout in that order. It constructs the
 * binding only when every lookup succeeds, and otherwise throws naming the first id that was
 * absent.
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

public final class CheckMyCheckChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView myDateTv;

  @NonNull
  public final TextView mySettingTv;

  @NonNull
  public final View viewLy;

  @NonNull
  public final View viewVerticalLayout;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private CheckMyCheckChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLayout,
      @NonNull TextView myDateTv, @NonNull TextView mySettingTv, @NonNull View viewLy,
      @NonNull View viewVerticalLayout) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.myDateTv = myDateTv;
    this.mySettingTv = mySettingTv;
    this.viewLy = viewLy;
    this.viewVerticalLayout = viewVerticalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckMyCheckChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckMyCheckChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root; the view is added below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.check_my_check_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckMyCheckChildBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.all_layout;
      LinearLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.my_date_tv;
      TextView myDateTv = rootView.findViewById(id);
      if (myDateTv == null) {
        break missingId;
      }

      id = R.id.my_setting_tv;
      TextView mySettingTv = rootView.findViewById(id);
      if (mySettingTv == null) {
        break missingId;
      }

      id = R.id.view_ly;
      // viewLy and viewVerticalLayout are declared as plain View, so any view class under these
      // ids is accepted without a cast failure.
      View viewLy = rootView.findViewById(id);
      if (viewLy == null) {
        break missingId;
      }

      id = R.id.view_vertical_layout;
      View viewVerticalLayout = rootView.findViewById(id);
      if (viewVerticalLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new CheckMyCheckChildBinding((LinearLayout) rootView, allLayout, myDateTv,
          mySettingTv, viewLy, viewVerticalLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
