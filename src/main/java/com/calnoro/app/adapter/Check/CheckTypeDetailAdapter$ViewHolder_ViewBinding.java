/*
 * Binds key_tv and value_tv of CheckTypeDetailAdapter.ViewHolder in the ButterKnife pattern. The
 * constructor fetches both by id and expected type from the row view, and unbind nulls them again.
 */
package com.calnoro.app.adapter.Check;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class CheckTypeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CheckTypeDetailAdapter.ViewHolder target;

    public CheckTypeDetailAdapter$ViewHolder_ViewBinding(CheckTypeDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.key_tv = Utils.findRequiredViewAsType(source, R.id.key_tv, "field 'key_tv'", TextView.class);
        target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckTypeDetailAdapter.ViewHolder target = this.target;
        // A second unbind throws IllegalStateException because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.key_tv = null;
        target.value_tv = null;
    }
}
