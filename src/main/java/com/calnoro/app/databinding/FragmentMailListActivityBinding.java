/*
 * Binds the views of the fragment_mail_list_activity layout, whose root must be a FrameLayout,
 * into one immutable object. inflate builds the view tree and delegates to bind. bind checks five
 * required children in a fixed order and throws, naming the first one that is absent.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnoro.app.R;
import com.calnoro.app.view.DrawableTextView;
import com.calnoro.app.view.TextFloatingActionButton;

public final class FragmentMailListActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextFloatingActionButton checkInLayoutFab;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final DrawableTextView searchTv;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMailListActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextFloatingActionButton checkInLayoutFab, @NonNull LinearLayout searchLinear,
      @NonNull DrawableTextView searchTv, @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.checkInLayoutFab = checkInLayoutFab;
    this.searchLinear = searchLinear;
    this.searchTv = searchTv;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens next, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mail_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailListActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the code below the block can name
    // the view that failed.
    int id;
    missingId: {
      id = R.id.check_in_layout_fab;
      // The button is looked up as the app's TextFloatingActionButton; a view of another class
      // under this id fails the implicit cast.
      TextFloatingActionButton checkInLayoutFab = rootView.findViewById(id);
      if (checkInLayoutFab == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayout searchLinear = rootView.findViewById(id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.search_tv;
      DrawableTextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // This id comes from the platform's android.R rather than the app's R, so the layout must
      // use the framework tabs id; when it is absent, the reported name is android:id/tabs.
      id = android.R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the layout root is a FrameLayout; any other root fails
      // here even when every child was found.
      return new FragmentMailListActivityBinding((FrameLayout) rootView, checkInLayoutFab,
          searchLinear, searchTv, tabs, viewPager);
    }
    // The message uses the resource name rather than the raw integer, e.g. one ending in
    // id/search_tv when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
