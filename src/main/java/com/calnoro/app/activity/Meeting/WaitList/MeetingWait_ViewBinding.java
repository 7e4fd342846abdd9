/*
 * Puts eleven views of the MeetingWait activity layout into its fields and nulls them on unbind:
 * the toolbar, tab strip, pager, header texts and layouts, empty-state image and progress bar. The
 * one-argument constructor searches the activity window's decor view, so the activity's content
 * must already be set. The two-argument form takes any root view.
 */
package com.calnoro.app.activity.Meeting.WaitList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calnoro.app.R;

public class MeetingWait_ViewBinding implements Unbinder {
  private MeetingWait target;

  public MeetingWait_ViewBinding(MeetingWait target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingWait_ViewBinding(MeetingWait target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // The tab strip is looked up by the platform id android.R.id.tabs, not an app id, so the
    // layout must declare it with that id.
    target.tabLayout = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.tabs_layout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, "field 'tabs_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    // Any id not found under source, or bound to a view of another class, makes the lookup throw,
    // and the quoted field name appears in the error.
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // unbind can run only once: after the target is cleared, a second call throws
    // IllegalStateException.
    MeetingWait target = this.target;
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
    target.tabs_layout = null;
    target.no_data = null;
    target.progress_bar = null;
  }
}
