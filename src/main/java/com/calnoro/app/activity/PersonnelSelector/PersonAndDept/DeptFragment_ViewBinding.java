/*
 * Fills DeptFragment's three view fields from the inflated layout when ButterKnife.bind runs, and
 * clears them again on unbind. Each lookup is required, so a missing id or a view of the wrong
 * type fails at bind time.
 */
package com.calnoro.app.activity.PersonnelSelector.PersonAndDept;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

/***
 * 部门列表视图绑定
 */
public class DeptFragment_ViewBinding implements Unbinder {
    private DeptFragment target;

    public DeptFragment_ViewBinding(DeptFragment target, View source) {
        this.target = target;

        target.mail_box_dept_list = Utils.findRequiredViewAsType(source, R.id.mail_box_dept_list, "field 'mail_box_dept_list'", RecyclerView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    }

    @Override
    public void unbind() {
        DeptFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mail_box_dept_list = null;
        target.progress_bar = null;
        target.no_data = null;
    }
}
