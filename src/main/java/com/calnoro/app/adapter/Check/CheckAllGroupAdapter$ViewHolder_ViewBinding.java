/*
 * Binds the two views of CheckAllGroupAdapter.ViewHolder in the ButterKnife pattern. The
 * constructor looks up location_checkbox and group_name_tv in the row view by id and expected
 * type, and unbind sets both fields back to null.
 */
package com.calnoro.app.adapter.Check;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class CheckAllGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CheckAllGroupAdapter.ViewHolder target;

    public CheckAllGroupAdapter$ViewHolder_ViewBinding(CheckAllGroupAdapter.ViewHolder target, View source) {
        this.target = target;

        target.location_checkbox = Utils.findRequiredViewAsType(source, R.id.location_checkbox, "field 'location_checkbox'", ImageView.class);
        target.group_name_tv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'group_name_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckAllGroupAdapter.ViewHolder target = this.target;
        // unbind may run only once; a second call finds target already null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.location_checkbox = null;
        target.group_name_tv = null;
    }
}
