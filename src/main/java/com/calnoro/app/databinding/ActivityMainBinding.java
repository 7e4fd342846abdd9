/*
 * Binds the activity_main layout: a RelativeLayout root with two LinearLayouts and a
 * BottomNavigationBar from the ashokvarma bottom navigation library. bind checks the three child
 * ids in order, exposes the root a second time as layout, and throws naming the first id it cannot
 * find. The inflate overloads just produce the tree and pass it to bind.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.calnoro.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomNavContent;

  @NonNull
  public final BottomNavigationBar bottomNavigationBarContainer;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout layout;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout bottomNavContent,
      @NonNull BottomNavigationBar bottomNavigationBarContainer,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomNavContent = bottomNavContent;
    this.bottomNavigationBarContainer = bottomNavigationBarContainer;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters suited to that
    // parent, while the add itself is left to the next branch.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block exits early on the first null lookup, leaving id on that view for the message
    // below.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_nav_content;
      LinearLayout bottomNavContent = rootView.findViewById(id);
      if (bottomNavContent == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_bar_container;
      BottomNavigationBar bottomNavigationBarContainer = rootView.findViewById(id);
      if (bottomNavigationBarContainer == null) {
        break missingId;
      }

      // Reuses the root instead of searching for a child, so this step fails only through the
      // cast, when the root is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ActivityMainBinding((RelativeLayout) rootView, bottomLayout, bottomNavContent,
          bottomNavigationBarContainer, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
