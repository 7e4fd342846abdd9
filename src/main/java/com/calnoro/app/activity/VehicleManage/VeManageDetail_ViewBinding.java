/*
 * Binds sixteen views from a VeManageDetail screen into its fields and releases them again: a
 * RecyclerView, TextViews, ImageViews, LinearLayouts, a ProgressBar and Buttons. Either
 * constructor looks up every id under a root view and assigns the typed view to the matching
 * field. unbind nulls the same fields and clears its own reference, so each binding can be unbound
 * only once.
 */
package com.calnoro.app.activity.VehicleManage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class VeManageDetail_ViewBinding implements Unbinder {
    private VeManageDetail target;

    public VeManageDetail_ViewBinding(VeManageDetail target) {
        // The one-argument form searches the target's window decor view, so the layout must
        // already be set on that window or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public VeManageDetail_ViewBinding(VeManageDetail target, View source) {
        this.target = target;

        // Each lookup is required: Butter Knife throws when the id is absent under source, using
        // the quoted field description in its message, and casts the found view to the given
        // class.
        target.ve_list_view = Utils.findRequiredViewAsType(source, R.id.ve_list_view, "field 've_list_view'", RecyclerView.class);
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.yes_bt = Utils.findRequiredViewAsType(source, R.id.yes_bt, "field 'yes_bt'", Button.class);
        target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
        target.no_bt = Utils.findRequiredViewAsType(source, R.id.no_bt, "field 'no_bt'", Button.class);
        target.return_bt = Utils.findRequiredViewAsType(source, R.id.return_bt, "field 'return_bt'", Button.class);
        target.costs_bt = Utils.findRequiredViewAsType(source, R.id.costs_bt, "field 'costs_bt'", Button.class);
        target.delete_bt = Utils.findRequiredViewAsType(source, R.id.delete_bt, "field 'delete_bt'", Button.class);
    }

    @Override
    public void unbind() {
        VeManageDetail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping this reference before nulling the fields makes any later unbind fail at the
        // check above instead of repeating the work.
        this.target = null;

        // Every field assigned in the constructor is nulled here, so a binding added above needs a
        // matching line in this list.
        target.ve_list_view = null;
        target.right_tv = null;
        target.left_img = null;
        target.right_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.title = null;
        target.no_data = null;
        target.progress_bar = null;
        target.yes_bt = null;
        target.bottom_layout = null;
        target.no_bt = null;
        target.return_bt = null;
        target.costs_bt = null;
        target.delete_bt = null;
    }
}
