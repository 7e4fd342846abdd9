/*
 * Connects the ten view fields of CostSList to views found by id, failing if any of them is
 * missing, and sets them all back to null on unbind.
 */
package com.calnoro.app.activity.VehicleManage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class CostSList_ViewBinding implements Unbinder {
    private CostSList target;

    /**
     * The one-argument form searches the activity's window decor view, so every id must be present
     * in the layout the activity has set.
     */
    public CostSList_ViewBinding(CostSList target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup passes a description of its field, so a missing or wrongly typed view raises an
     * error that names the field.
     */
    public CostSList_ViewBinding(CostSList target, View source) {
        this.target = target;

        target.cost_list_view = Utils.findRequiredViewAsType(source, R.id.cost_list_view, "field 'cost_list_view'", RecyclerView.class);
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        // The refreshLayout id fills the field named refreshLayout_ly.
        target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CostSList target = this.target;
        // target is checked and then set to null before the fields are cleared, so a second unbind
        // throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cost_list_view = null;
        target.right_tv = null;
        target.left_img = null;
        target.right_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.no_data = null;
        target.progress_bar = null;
        target.refreshLayout_ly = null;
    }
}
