/*
 * Binds the fragment's RecyclerView and no-data image from the inflated view when
 * ButterKnife.bind(this, view) runs, and nulls them again on unbind.
 */
package com.calnoro.app.activity.Process.ProcessDetail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class ProcessDetailStep_ViewBinding implements Unbinder {
    private ProcessDetailStep target;

    public ProcessDetailStep_ViewBinding(ProcessDetailStep target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or belongs to a
        // different view type.
        target.process_detail_step = Utils.findRequiredViewAsType(source, R.id.process_detail_step, "field 'process_detail_step'", RecyclerView.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProcessDetailStep target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.process_detail_step = null;
        target.no_data = null;
    }
}
