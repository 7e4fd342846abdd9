/*
 * Looks up the MailBoxHome toolbar, tab strip, pager and header views in an inflated view tree and
 * stores each in the activity's field of the same name, then clears those fields on unbind. The
 * binder must be built after the activity's layout is set, and unbind works only once per binder.
 */
package com.calnoro.app.activity.MailBox;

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

public class MailBoxHome_ViewBinding implements Unbinder {
  private MailBoxHome target;

  @UiThread
  public MailBoxHome_ViewBinding(MailBoxHome target) {
    // Using the window's decor view as the root means the search covers the content set by
    // setContentView; building the binder before that fails on the first required lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailBoxHome_ViewBinding(MailBoxHome target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // The tab strip is found under the framework id android.R.id.tabs, not an app id, so the
    // layout must give its TabLayout that id.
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
  @CallSuper
  public void unbind() {
    MailBoxHome target = this.target;
    // Because this.target is nulled before the view fields, a second unbind finds null here and
    // throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
