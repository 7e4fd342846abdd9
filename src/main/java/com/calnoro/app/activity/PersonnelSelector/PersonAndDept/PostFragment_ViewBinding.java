/*
 * Binds PostFragment's three view fields to the views with matching ids under the given root, and
 * nulls them again on unbind. The constructor fails when a view is missing or has another type.
 * unbind clears its own target reference first, so it works only once.
 */
package com.calnoro.app.activity.PersonnelSelector.PersonAndDept;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class PostFragment_ViewBinding implements Unbinder {
    private PostFragment target;

    public PostFragment_ViewBinding(PostFragment target, View source) {
        this.target = target;

        target.mail_box_post_list = Utils.findRequiredViewAsType(source, R.id.mail_box_post_list, "field 'mail_box_post_list'", RecyclerView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    }

    @Override
    public void unbind() {
        PostFragment target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mail_box_post_list = null;
        target.progress_bar = null;
        target.no_data = null;
    }
}
