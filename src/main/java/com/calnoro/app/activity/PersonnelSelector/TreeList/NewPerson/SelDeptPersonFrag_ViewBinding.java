/*
 * Looks up the fragment's three views by id in the given root view and stores them in its fields,
 * failing with an exception if a view is missing or has another type. unbind reverses this by
 * setting those fields back to null.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class SelDeptPersonFrag_ViewBinding implements Unbinder {
    private SelDeptPersonFrag target;

    public SelDeptPersonFrag_ViewBinding(SelDeptPersonFrag target, View source) {
        this.target = target;

        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelDeptPersonFrag target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of nulling the
        // fragment's fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.no_data = null;
        target.progress_bar = null;
        target.recyclerview = null;
    }
}
