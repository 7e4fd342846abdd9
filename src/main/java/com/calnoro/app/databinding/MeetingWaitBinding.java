/*
 * Binds a FrameLayout-rooted layout to final fields for five views: an ImageView, a ProgressBar, a
 * TabLayout, a LinearLayout and a ViewPager. The inflate overloads build the tree and defer to
 * bind. bind resolves each id in turn and throws with the missing view's resource name before any
 * instance is made.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnoro.app.R;

public final class MeetingWaitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final ViewPager viewPager;

  private MeetingWaitBinding(@NonNull FrameLayout rootView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabs,
      @NonNull LinearLayout tabsLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.tabsLayout = tabsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching is left to the next check, so root stays
    // the inflated FrameLayout rather than parent.
    View root = inflater.inflate(R.layout.meeting_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingWaitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // This id comes from the platform's resource set, not the app's, so the layout must declare
      // the TabLayout with that framework id.
      id = android.R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      LinearLayout tabsLayout = rootView.findViewById(id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; the cast fails with ClassCastException if the
      // layout root is not a FrameLayout.
      return new MeetingWaitBinding((FrameLayout) rootView, noData, progressBar, tabs, tabsLayout,
          viewPager);
    }
    // Runs only after a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
