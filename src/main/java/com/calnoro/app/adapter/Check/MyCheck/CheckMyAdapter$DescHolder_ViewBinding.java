/*
 * Binds the four views of a date row holder from its inflated layout and releases them on unbind.
 * The constructor looks up each id under source and fails if one is missing or, for the two text
 * fields, of the wrong type. unbind may run only once.
 */
package com.calnoro.app.adapter.Check.MyCheck;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class CheckMyAdapter$DescHolder_ViewBinding implements Unbinder {
    private CheckMyAdapter.DescHolder target;

    public CheckMyAdapter$DescHolder_ViewBinding(CheckMyAdapter.DescHolder target, View source) {
        this.target = target;
        target.my_date_tv = Utils.findRequiredViewAsType(source, R.id.my_date_tv, "field 'my_date_tv'", TextView.class);
        target.my_setting_tv = Utils.findRequiredViewAsType(source, R.id.my_setting_tv, "field 'my_setting_tv'", TextView.class);
        target.view_vertical_layout = Utils.findRequiredView(source, R.id.view_vertical_layout, "field 'view_vertical_layout'");
        target.view_ly = Utils.findRequiredView(source, R.id.view_ly, "field 'view_ly'");
    }

    @Override
    public void unbind() {
        CheckMyAdapter.DescHolder target = this.target;
        // A second unbind call finds target already null and throws, so the fields are released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.my_date_tv = null;
        target.my_setting_tv = null;
        target.view_vertical_layout = null;
        target.view_ly = null;
    }
}
