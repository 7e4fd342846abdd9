/*
 * Attaches eight views of the contacts activity's layout to its fields, and clears them again on
 * unbind. Each lookup throws if its id is missing or the view has the wrong type, so after
 * construction every field is set. The one-argument constructor searches the activity's own
 * window; the two-argument one searches any given view.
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
import com.calnoro.app.view.TextFloatingActionButton;

public class MailListActivity_ViewBinding implements Unbinder {
  private MailListActivity target;

  public MailListActivity_ViewBinding(MailListActivity target) {
    // Searching the window's decor view finds the views only after the activity's content has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MailListActivity_ViewBinding(MailListActivity target, View source) {
    this.target = target;

    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    // The tab strip is looked up under the platform id android.R.id.tabs, not an app id, so the
    // layout must declare it with that id.
    target.tabLayout = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.search_linear = Utils.findRequiredViewAsType(source, R.id.search_linear, "field 'search_linear'", LinearLayout.class);
    target.check_in_layout_fab = Utils.findRequiredViewAsType(source, R.id.check_in_layout_fab, "field 'check_in_layout_fab'", TextFloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MailListActivity target = this.target;
    // The target is cleared before the fields, so a repeat call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.center_tv = null;
    target.right_layout = null;
    target.right_img = null;
    target.right_tv = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.search_linear = null;
    target.check_in_layout_fab = null;
  }
}
