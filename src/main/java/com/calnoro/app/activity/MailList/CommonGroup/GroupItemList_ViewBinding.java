/*
 * Connects GroupItemList's @BindView fields to their views and releases them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches a given root. Each field is filled by id, and the call fails with an exception naming
 * the field if a view is missing or has another type. unbind sets every field and the stored
 * target to null, so a second call throws.
 */
package com.calnoro.app.activity.MailList.CommonGroup;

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

public class GroupItemList_ViewBinding implements Unbinder {
    private GroupItemList target;

    public GroupItemList_ViewBinding(GroupItemList target) {
        // Uses the decor view as root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GroupItemList_ViewBinding(GroupItemList target, View source) {
        this.target = target;

        target.mail_list_group_item = Utils.findRequiredViewAsType(source, R.id.mail_list_group_item, "field 'mail_list_group_item'", RecyclerView.class);
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GroupItemList target = this.target;
        // The target was set to null by the first unbind, which is how a repeated call is
        // detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mail_list_group_item = null;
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
