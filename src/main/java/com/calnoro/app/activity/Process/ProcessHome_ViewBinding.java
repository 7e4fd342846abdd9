/*
 * Sets ProcessHome's nine view fields to views found by id, either in its window or under a given
 * root, and clears them again in unbind. The one-argument constructor searches the window's decor
 * view, so setContentView must run before it. The tab strip is found by the platform id
 * android.R.id.tabs rather than an app id. unbind may be called only once.
 */
package com.calnoro.app.activity.Process;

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

public class ProcessHome_ViewBinding implements Unbinder {
  private ProcessHome target;

  public ProcessHome_ViewBinding(ProcessHome target) {
    // The decor view contains the content set by setContentView, so every id is searched across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ProcessHome_ViewBinding(ProcessHome target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type, so the layout must
    // contain all nine views.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProcessHome target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the released views be collected even while the activity object is
    // still reachable.
    target.toolBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
  }
}
