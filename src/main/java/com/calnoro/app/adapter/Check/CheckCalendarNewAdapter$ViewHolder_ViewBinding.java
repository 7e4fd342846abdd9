/*
 * Binds the five TextViews of CheckCalendarNewAdapter.ViewHolder in the ButterKnife pattern. The
 * constructor fetches each view by id and expected type from the row view, and unbind nulls them
 * so the holder stops referring to the views.
 */
package com.calnoro.app.adapter.Check;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class CheckCalendarNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CheckCalendarNewAdapter.ViewHolder target;

    public CheckCalendarNewAdapter$ViewHolder_ViewBinding(CheckCalendarNewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.typename = Utils.findRequiredViewAsType(source, R.id.typename, "field 'typename'", TextView.class);
        target.tpc_state = Utils.findRequiredViewAsType(source, R.id.tpc_state, "field 'tpc_state'", TextView.class);
        target.tpc_address = Utils.findRequiredViewAsType(source, R.id.tpc_address, "field 'tpc_address'", TextView.class);
        // Field and id names differ here: tpc_time is bound to the view with id tpc_createdate,
        // matching the @BindView in the holder.
        target.tpc_time = Utils.findRequiredViewAsType(source, R.id.tpc_createdate, "field 'tpc_time'", TextView.class);
        target.handle_tv = Utils.findRequiredViewAsType(source, R.id.handle_tv, "field 'handle_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckCalendarNewAdapter.ViewHolder target = this.target;
        // A second unbind throws IllegalStateException because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typename = null;
        target.tpc_state = null;
        target.tpc_address = null;
        target.tpc_time = null;
        target.handle_tv = null;
    }
}
