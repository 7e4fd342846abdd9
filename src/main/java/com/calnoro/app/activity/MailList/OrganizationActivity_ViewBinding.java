package com.calnoro.app.activity.MailList;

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

/**
 * Fills OrganizationActivity's annotated view fields by finding each id in a view tree and casting
 * it to the field's type, and clears them again on unbind. The one-argument constructor searches
 * the activity window's decor view, so it must run after setContentView. findRequiredViewAsType
 * throws if an id is missing or has the wrong type. unbind may run only once; a second call
 * throws.
 */
public class OrganizationActivity_ViewBinding implements Unbinder {
    private OrganizationActivity target;

    public OrganizationActivity_ViewBinding(OrganizationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrganizationActivity_ViewBinding(OrganizationActivity target, View source) {
        this.target = target;

        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        // The list field must be a RecyclerView in the layout, or the typed lookup throws at bind
        // time.
        target.mail_list_organization_lv = Utils.findRequiredViewAsType(source, R.id.mail_list_organization_lv, "field 'mail_list_organization_lv'", RecyclerView.class);
        target.search_linear = Utils.findRequiredViewAsType(source, R.id.search_linear, "field 'search_linear'", LinearLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        // The view with id refreshLayout is stored in the field named refreshLayout_ly, so the id
        // and the field name differ here.
        target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied and then nulled before the fields are cleared, so a second unbind finds
        // null and throws.
        OrganizationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every bound field drops the activity's references to its views once it no
        // longer uses them.
        target.right_tv = null;
        target.left_img = null;
        target.right_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.mail_list_organization_lv = null;
        target.search_linear = null;
        target.no_data = null;
        target.progress_bar = null;
        target.refreshLayout_ly = null;
    }
}
