/*
 * Connects the views of a VehicleCreateAdd screen to that activity's fields and later clears them.
 * The one-argument constructor uses the window's decor view as the search root and hands off to
 * the two-argument one. That constructor looks up each required id under the given view and casts
 * it to the expected widget class. The binder keeps its target so that unbind can null every field
 * it set. unbind must follow construction and may run only once, because a second call throws.
 */
package com.calnoro.app.activity.Vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

/**
 * Implements Unbinder so the owning activity can release every bound view reference with one call.
 */
public class VehicleCreateAdd_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. A null value here means the bindings have already
     * been released.
     */
    private VehicleCreateAdd target;

    /**
     * Searches the whole window content, so the activity's layout must already be set. Otherwise
     * the required lookups below find nothing and throw.
     */
    public VehicleCreateAdd_ViewBinding(VehicleCreateAdd target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent from source or the view has a different class. A
     * layout change that drops or retypes one of these ids therefore fails here at bind time, not
     * later through a null field.
     */
    public VehicleCreateAdd_ViewBinding(VehicleCreateAdd target, View source) {
        this.target = target;

        // The quoted strings only describe the field in the error message; they do not affect
        // which view is found.
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.vehicle_person_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_person_tv, "field 'vehicle_person_tv'", TextView.class);
        target.vehicle_person = Utils.findRequiredViewAsType(source, R.id.vehicle_person, "field 'vehicle_person'", TextView.class);
        target.vehicle_nature_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_nature_tv, "field 'vehicle_nature_tv'", TextView.class);
        target.vehicle_nature = Utils.findRequiredViewAsType(source, R.id.vehicle_nature, "field 'vehicle_nature'", TextView.class);
        target.vehicle_start_time_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_start_time_tv, "field 'vehicle_start_time_tv'", TextView.class);
        target.vehicle_end_time_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_end_time_tv, "field 'vehicle_end_time_tv'", TextView.class);
        // The start and end rows are bound as LinearLayout, separately from their label TextViews
        // and from the year and time TextViews that follow.
        target.vehicle_start_time = Utils.findRequiredViewAsType(source, R.id.vehicle_start_time, "field 'vehicle_start_time'", LinearLayout.class);
        target.vehicle_end_time = Utils.findRequiredViewAsType(source, R.id.vehicle_end_time, "field 'vehicle_end_time'", LinearLayout.class);
        target.start_year = Utils.findRequiredViewAsType(source, R.id.start_year, "field 'start_year'", TextView.class);
        target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
        target.end_year = Utils.findRequiredViewAsType(source, R.id.end_year, "field 'end_year'", TextView.class);
        target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
        target.vehicle_route_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_route_tv, "field 'vehicle_route_tv'", TextView.class);
        // Route, passenger count, mileage, reason and remarks are EditText so the activity can
        // read typed values; each label beside them is a plain TextView.
        target.vehicle_route = Utils.findRequiredViewAsType(source, R.id.vehicle_route, "field 'vehicle_route'", EditText.class);
        target.vehicle_person_num_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_person_num_tv, "field 'vehicle_person_num_tv'", TextView.class);
        target.vehicle_person_num = Utils.findRequiredViewAsType(source, R.id.vehicle_person_num, "field 'vehicle_person_num'", EditText.class);
        target.vehicle_mileage_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_mileage_tv, "field 'vehicle_mileage_tv'", TextView.class);
        target.vehicle_mileage = Utils.findRequiredViewAsType(source, R.id.vehicle_mileage, "field 'vehicle_mileage'", EditText.class);
        target.vehicle_reason_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_reason_tv, "field 'vehicle_reason_tv'", TextView.class);
        target.vehicle_reason = Utils.findRequiredViewAsType(source, R.id.vehicle_reason, "field 'vehicle_reason'", EditText.class);
        target.vehicle_remarks_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_remarks_tv, "field 'vehicle_remarks_tv'", TextView.class);
        target.vehicle_remarks = Utils.findRequiredViewAsType(source, R.id.vehicle_remarks, "field 'vehicle_remarks'", EditText.class);
        target.vehicle_nature_ly = Utils.findRequiredViewAsType(source, R.id.vehicle_nature_ly, "field 'vehicle_nature_ly'", LinearLayout.class);
        // The view under this id must be an androidx NestedScrollView; any other class fails the
        // cast.
        target.n_scroll_view = Utils.findRequiredViewAsType(source, R.id.n_scroll_view, "field 'n_scroll_view'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // Takes the target and clears the field before nulling the views, so a repeated unbind
        // hits the null check and throws instead of doing nothing.
        VehicleCreateAdd target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fields, in the same order, as the constructor assigned them, so the
        // activity stops referencing the view tree; afterwards any use of these fields from the
        // activity gets null.
        target.right_tv = null;
        target.left_img = null;
        target.right_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.title = null;
        target.progress_bar = null;
        target.vehicle_person_tv = null;
        target.vehicle_person = null;
        target.vehicle_nature_tv = null;
        target.vehicle_nature = null;
        target.vehicle_start_time_tv = null;
        target.vehicle_end_time_tv = null;
        target.vehicle_start_time = null;
        target.vehicle_end_time = null;
        target.start_year = null;
        target.start_time = null;
        target.end_year = null;
        target.end_time = null;
        target.vehicle_route_tv = null;
        target.vehicle_route = null;
        target.vehicle_person_num_tv = null;
        target.vehicle_person_num = null;
        target.vehicle_mileage_tv = null;
        target.vehicle_mileage = null;
        target.vehicle_reason_tv = null;
        target.vehicle_reason = null;
        target.vehicle_remarks_tv = null;
        target.vehicle_remarks = null;
        target.vehicle_nature_ly = null;
        target.n_scroll_view = null;
    }
}
