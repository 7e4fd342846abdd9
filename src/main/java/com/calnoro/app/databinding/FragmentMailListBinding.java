/*
 * Gives typed access to the views of the fragment_mail_list layout, which has a FrameLayout root.
 * The inflate overloads create the tree and hand it to bind. bind resolves every required child in
 * order and throws on the first one missing. Its search, tab and pager ids are the same R.id
 * entries that FragmentMailListActivityBinding uses, and its left, center, right and title ids
 * match FragmentImBinding. Since one R class serves all layouts, the shared names resolve to the
 * same integers.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnoro.app.R;
import com.calnoro.app.view.DrawableTextView;

public final class FragmentMailListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final DrawableTextView searchTv;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances exist only through bind, after every view has been checked for null.
   */
  private FragmentMailListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout centerLayout, @NonNull TextView centerTv, @NonNull ImageView leftImg,
      @NonNull LinearLayout leftLayout, @NonNull TextView leftTv, @NonNull ImageView rightImg,
      @NonNull LinearLayout rightLayout, @NonNull TextView rightTv,
      @NonNull LinearLayout searchLinear, @NonNull DrawableTextView searchTv,
      @NonNull TabLayout tabs, @NonNull LinearLayout title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.centerTv = centerTv;
    this.leftImg = leftImg;
    this.leftLayout = leftLayout;
    this.leftTv = leftTv;
    this.rightImg = rightImg;
    this.rightLayout = rightLayout;
    this.rightTv = rightTv;
    this.searchLinear = searchLinear;
    this.searchTv = searchTv;
    this.tabs = tabs;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout params from the XML are
    // not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; parent contributes only layout params, and attaching
    // is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_mail_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it identifies the first view that was not
    // found.
    int id;
    // The order of these lookups decides which id is reported; if center_tv and view_pager were
    // both absent, center_tv would be named because it is checked first.
    missingId: {
      id = R.id.center_layout;
      // The generic findViewById casts to LinearLayout on assignment, so a view of another type
      // under this id throws ClassCastException rather than reaching the null check.
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.center_tv;
      TextView centerTv = rootView.findViewById(id);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayout searchLinear = rootView.findViewById(id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.search_tv;
      // search_tv must be the app's DrawableTextView class, the same type
      // FragmentMailListActivityBinding expects for this id.
      DrawableTextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // tabs uses the framework android.R id, not an app id, so the layout must reference the
      // platform's tabs id for this lookup to succeed.
      id = android.R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all lookups are non-null; the FrameLayout cast requires the layout's root
      // element to be a FrameLayout.
      return new FragmentMailListBinding((FrameLayout) rootView, centerLayout, centerTv, leftImg,
          leftLayout, leftTv, rightImg, rightLayout, rightTv, searchLinear, searchTv, tabs, title,
          viewPager);
    }
    // getResourceName yields the full package:type/entry form, e.g. com.calnoro.app:id/view_pager for
    // a missing pager with that id. The result is then reported as a NullPointerException rather
    // than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
