/*
 * Gives typed access to the views of the mailbox_write_choice layout: the LinearLayout root plus
 * twelve looked-up children, among them a TabLayout, a ViewPager and several text views. Either
 * inflate overload inflates the layout and hands the new tree to bind. bind can also be called on
 * a tree inflated elsewhere; it resolves every id in a fixed order and builds the instance through
 * the private constructor. A missing child makes bind throw rather than return a partly filled
 * binding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnoro.app.R;

public final class MailboxWriteChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView deptNum;

  @NonNull
  public final LinearLayout llEditBottomDialog;

  @NonNull
  public final TextView personNum;

  @NonNull
  public final TextView postNum;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final ViewPager viewPager;

  private MailboxWriteChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull TextView deptNum, @NonNull LinearLayout llEditBottomDialog,
      @NonNull TextView personNum, @NonNull TextView postNum, @NonNull TabLayout tabs,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv5,
      @NonNull TextView tv9, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.deptNum = deptNum;
    this.llEditBottomDialog = llEditBottomDialog;
    this.personNum = personNum;
    this.postNum = postNum;
    this.tabs = tabs;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv5 = tv5;
    this.tv9 = tv9;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxWriteChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no layout params from a
    // container and stays detached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxWriteChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when a parent is given. The parent is still used to build the
    // root's layout params, and attaching is done separately below so the inflater returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.mailbox_write_choice, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxWriteChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // findViewById searches the root and all its descendants. Lookups after the first null are
    // skipped, so when several views are absent only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dept_num;
      TextView deptNum = rootView.findViewById(id);
      if (deptNum == null) {
        break missingId;
      }

      id = R.id.ll_edit_bottom_dialog;
      LinearLayout llEditBottomDialog = rootView.findViewById(id);
      if (llEditBottomDialog == null) {
        break missingId;
      }

      id = R.id.person_num;
      TextView personNum = rootView.findViewById(id);
      if (personNum == null) {
        break missingId;
      }

      id = R.id.post_num;
      TextView postNum = rootView.findViewById(id);
      if (postNum == null) {
        break missingId;
      }

      // The tab strip is found by the platform id android.R.id.tabs, not an id from the app's R
      // class, so the layout must declare it as @android:id/tabs.
      id = android.R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast assumes the layout's root element
      // is a LinearLayout and throws ClassCastException for any other view type.
      return new MailboxWriteChoiceBinding((LinearLayout) rootView, btnSure, deptNum,
          llEditBottomDialog, personNum, postNum, tabs, tv, tv1, tv2, tv5, tv9, viewPager);
    }
    // Turns the numeric id into its full resource name, of the form package:id/btn_sure when
    // btn_sure is the missing view, so the exception message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
