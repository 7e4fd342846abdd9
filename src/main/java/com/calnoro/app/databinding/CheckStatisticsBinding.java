/*
 * Binds the check_statistics layout to a LinearLayout, a TabLayout and a ViewPager held in typed
 * final fields. inflate builds the tree and delegates to bind, which resolves each child by id and
 * throws NullPointerException naming the first absent one. A returned binding therefore always
 * holds all three views.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnoro.app.R;

public final class CheckStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private CheckStatisticsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLayout,
      @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.check_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckStatisticsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.all_layout;
      LinearLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      // This id comes from the platform's android.R rather than the app's R, so the TabLayout in
      // the layout must use the framework tabs id. If it is missing, the message names it under
      // the android package.
      id = android.R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view under viewPager must be an androidx ViewPager or subclass, or this assignment
      // throws ClassCastException.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the views are passed in the constructor's parameter
      // order.
      return new CheckStatisticsBinding((LinearLayout) rootView, allLayout, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
