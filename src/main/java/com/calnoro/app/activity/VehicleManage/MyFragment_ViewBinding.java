/*
 * Fills MyFragment's four bound view fields from the inflated view and clears them again on
 * unbind.
 */
package com.calnoro.app.activity.VehicleManage;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class MyFragment_ViewBinding implements Unbinder {
    private MyFragment target;

    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if no view with that id exists or it has another type; the
        // quoted field name is used in that error.
        target.recyclerView_lv = Utils.findRequiredViewAsType(source, R.id.recyclerView_lv, "field 'recyclerView_lv'", RecyclerView.class);
        target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MyFragment target = this.target;
        // A second unbind throws, since target is nulled after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_lv = null;
        target.refreshLayout_ly = null;
        target.no_data = null;
        target.progress_bar = null;
    }
}
