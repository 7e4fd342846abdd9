/*
 * Fills CheckStatisticsHome's @BindView fields from the view tree and clears them on unbind. Each
 * lookup goes through Utils.findRequiredViewAsType, which throws when a view is missing or has
 * another type. The one-argument constructor binds against the activity's decor view. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.calnoro.app.activity.Check;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calnoro.app.R;

public class CheckStatisticsHome_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind.
   */
  private CheckStatisticsHome target;

  @UiThread
  public CheckStatisticsHome_ViewBinding(CheckStatisticsHome target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckStatisticsHome_ViewBinding(CheckStatisticsHome target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // This field uses the platform's android.R.id.tabs id rather than an app id, so the layout
    // must declare that id.
    target.tabLayout = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.all_layout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'all_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckStatisticsHome target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views.
    target.toolBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.right_tv = null;
    target.left_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.all_layout = null;
  }
}
