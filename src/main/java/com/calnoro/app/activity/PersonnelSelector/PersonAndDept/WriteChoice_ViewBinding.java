/*
 * Binds views from a layout into the view fields of a WriteChoice screen through ButterKnife, and
 * clears those fields again on unbind. The constructor looks up each field's view by id under a
 * root view and casts it to the field's type. unbind() nulls every bound field and may be called
 * only once per binding.
 */
package com.calnoro.app.activity.PersonnelSelector.PersonAndDept;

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

public class WriteChoice_ViewBinding implements Unbinder {
    private WriteChoice target;

    public WriteChoice_ViewBinding(WriteChoice target) {
        // Uses the window's decor view as the lookup root, so the screen's content view must
        // already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws if its id is absent under source or the view is not
     * of the given class, naming the field in the message.
     */
    public WriteChoice_ViewBinding(WriteChoice target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        // This field is looked up by the platform id android.R.id.tabs, not an app id, so the
        // layout must use that id.
        target.tabLayout = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.person_num = Utils.findRequiredViewAsType(source, R.id.person_num, "field 'person_num'", TextView.class);
        target.dept_num = Utils.findRequiredViewAsType(source, R.id.dept_num, "field 'dept_num'", TextView.class);
        target.post_num = Utils.findRequiredViewAsType(source, R.id.post_num, "field 'post_num'", TextView.class);
        target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);

    }

    @Override
    public void unbind() {
        WriteChoice target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference leaves the screen holding no bound views after unbind.
        target.toolBar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.right_tv = null;
        target.left_img = null;
        target.right_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.person_num = null;
        target.dept_num = null;
        target.post_num = null;
        target.btn_sure = null;
    }
}
