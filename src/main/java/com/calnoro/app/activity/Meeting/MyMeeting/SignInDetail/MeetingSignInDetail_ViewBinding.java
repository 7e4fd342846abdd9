/*
 * Looks up the eight views of MeetingSignInDetail and stores them in its fields, then clears them
 * on unbind. The one-argument constructor searches the activity window's decor view, so
 * setContentView must already have run. The tab bar is found under the platform ID
 * android.R.id.tabs, not an app ID. unbind drops target first, so a second call throws.
 */
package com.calnoro.app.activity.Meeting.MyMeeting.SignInDetail;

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

public class MeetingSignInDetail_ViewBinding implements Unbinder {
  private MeetingSignInDetail target;

  @UiThread
  public MeetingSignInDetail_ViewBinding(MeetingSignInDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingSignInDetail_ViewBinding(MeetingSignInDetail target, View source) {
    this.target = target;

    // A missing ID, or a view of another class, throws immediately and names the field in the
    // message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingSignInDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every listed field on the activity is null, so its code must not touch these
    // views after unbinding.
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
