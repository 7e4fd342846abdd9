/*
 * Attaches seven views from the contacts fragment's inflated layout to its fields, and clears them
 * on unbind. The fragment passes the root view it inflated, so every id below is searched within
 * that tree.
 */
package com.calnoro.app.activity.MainFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calnoro.app.R;

public class MailListFragmentNew_ViewBinding implements Unbinder {
  private MailListFragmentNew target;

  /**
   * There is no one-argument form here, so the caller must always supply the view to search.
   */
  public MailListFragmentNew_ViewBinding(MailListFragmentNew target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.search_linear = Utils.findRequiredViewAsType(source, R.id.search_linear, "field 'search_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MailListFragmentNew target = this.target;
    // The target is cleared first, so a second unbind throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right_layout = null;
    target.right_img = null;
    target.right_tv = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.search_linear = null;
  }
}
