/*
 * Butter Knife binding for PersonSelect: the constructor looks up nine views by id in the given
 * root and assigns them to the activity's fields, and unbind clears those fields again.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calnoro.app.R;

public class PersonSelect_ViewBinding implements Unbinder {
  private PersonSelect target;

  @UiThread
  public PersonSelect_ViewBinding(PersonSelect target) {
    // Without an explicit root, the activity's window decor view is searched, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonSelect_ViewBinding(PersonSelect target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the view is missing or has
    // a different type.
    target.tabLayout = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.search_ly = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'search_ly'", LinearLayout.class);
    target.sure_tv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sure_tv'", TextView.class);
    target.person_num = Utils.findRequiredViewAsType(source, R.id.person_num, "field 'person_num'", TextView.class);
    target.sure_ly = Utils.findRequiredViewAsType(source, R.id.sure_ly, "field 'sure_ly'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonSelect target = this.target;
    // A second unbind throws because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.left_img = null;
    target.center_tv = null;
    target.left_layout = null;
    target.search_ly = null;
    target.sure_tv = null;
    target.person_num = null;
    target.sure_ly = null;
  }
}
