/*
 * Fills the five view fields of a section header holder from the header layout, then clears them
 * on unbind. The constructor's required lookups fail on a missing id or, for the layout, text and
 * image fields, on a wrong view type.
 */
package com.calnoro.app.adapter.Check.MyCheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class CheckMyAdapter$HeaderHolder_ViewBinding implements Unbinder {
    private CheckMyAdapter.HeaderHolder target;

    public CheckMyAdapter$HeaderHolder_ViewBinding(CheckMyAdapter.HeaderHolder target, View source) {
        this.target = target;
        target.all_layout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'all_layout'", LinearLayout.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
        // openView must be an ImageView because the adapter swaps its background between up and
        // down arrows.
        target.openView = Utils.findRequiredViewAsType(source, R.id.openView, "field 'openView'", ImageView.class);
        target.view_ly = Utils.findRequiredView(source, R.id.view_ly, "field 'view_ly'");
    }

    @Override
    public void unbind() {
        CheckMyAdapter.HeaderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of nulling the fields twice.
        this.target = null;

        target.all_layout = null;
        target.name_tv = null;
        target.value_tv = null;
        target.openView = null;
        target.view_ly = null;
    }
}
