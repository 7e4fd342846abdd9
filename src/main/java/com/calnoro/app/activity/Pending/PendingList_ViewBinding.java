/*
 * Finds the views a PendingList screen needs inside a view tree and stores each in a field of that
 * screen, then clears those fields again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with an exception if the id is absent or the view has
 * another type, so binding is all-or-nothing. The one-argument constructor searches the activity's
 * decor view, so it only works after the layout has been set. unbind may run once per binding
 * object.
 */
package com.calnoro.app.activity.Pending;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class PendingList_ViewBinding implements Unbinder {
    private PendingList target;

    public PendingList_ViewBinding(PendingList target) {
        // Uses the whole window as the search root; call this after setContentView, or every
        // lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public PendingList_ViewBinding(PendingList target, View source) {
        this.target = target;
        target.pending_list = Utils.findRequiredViewAsType(source, R.id.pending_list, "field 'pending_list'", RecyclerView.class);
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        // The field name and the layout id differ here (refreshLayout_ly from R.id.refreshLayout).
        // A renamed id must be changed in this line, not in the field.
        target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
        target.search_tv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'search_tv'", EditText.class);
        target.best_search = Utils.findRequiredViewAsType(source, R.id.best_search, "field 'best_search'", LinearLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
        target.search_ly = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'search_ly'", LinearLayout.class);
        // Same mismatch: the labelsView field comes from R.id.labels.
        target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled. Nulling it first
        // makes a second unbind call throw instead of clearing twice.
        PendingList target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.pending_list = null;
        target.right_tv = null;
        target.left_img = null;
        target.right_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.no_data = null;
        target.progress_bar = null;
        target.refreshLayout_ly = null;
        target.search_tv = null;
        target.best_search = null;
        target.search = null;
        target.search_ly = null;
        target.labelsView = null;
    }
}
