/*
 * Binds InboxFragment's annotated view fields to the views with the matching ids in the inflated
 * layout, and sets them back to null on unbind. Each lookup fails with an exception if the id is
 * missing or the view has a different type.
 */
package com.calnoro.app.activity.MailBox;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class InboxFragment_ViewBinding implements Unbinder {
    private InboxFragment target;

    /**
     * Holds on to the fragment so that unbind can clear the same fields later.
     */
    public InboxFragment_ViewBinding(InboxFragment target, View source) {
        this.target = target;

        target.mailbox_inbox_list_tv = Utils.findRequiredViewAsType(source, R.id.mailbox_inbox_list_tv, "field 'mailbox_inbox_list_tv'", RecyclerView.class);
        target.search_linear = Utils.findRequiredViewAsType(source, R.id.search_linear, "field 'search_linear'", LinearLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.search_tv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'search_tv'", EditText.class);
        target.best_search = Utils.findRequiredViewAsType(source, R.id.best_search, "field 'best_search'", LinearLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
        target.search_ly = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'search_ly'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // running twice.
        InboxFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mailbox_inbox_list_tv = null;
        target.search_linear = null;
        target.no_data = null;
        target.progress_bar = null;
        target.search_tv = null;
        target.best_search = null;
        target.search = null;
        target.search_ly = null;
    }
}
