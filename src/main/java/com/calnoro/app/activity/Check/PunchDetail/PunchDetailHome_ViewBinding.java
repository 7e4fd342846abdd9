/*
 * Binds PunchDetailHome's eight view fields to views found in a given root and clears them on
 * unbind. The one-argument constructor uses the activity window's decor view as the root, so it
 * must run after setContentView. unbind nulls every field once and throws on a repeated call.
 */
package com.calnoro.app.activity.Check.PunchDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calnoro.app.R;

public class PunchDetailHome_ViewBinding implements Unbinder {
  private PunchDetailHome target;

  public PunchDetailHome_ViewBinding(PunchDetailHome target) {
    // Delegates with the decor view, which contains the whole content layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PunchDetailHome_ViewBinding(PunchDetailHome target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // The tab strip is found under the platform id android.R.id.tabs, not an app id.
    target.tabLayout = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PunchDetailHome target = this.target;
    // A repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.right_tv = null;
    target.left_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
  }
}
