/*
 * Binds the views of the MeetingUse screen to its fields by id and clears them again. The
 * constructor resolves each required view and casts it to its declared type. unbind then nulls
 * every field and the target reference, so the binding can be released only once.
 */
package com.calnoro.app.activity.Meeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public class MeetingUse_ViewBinding implements Unbinder {
    private MeetingUse target;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * activity layout.
     */
    @UiThread
    public MeetingUse_ViewBinding(MeetingUse target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetingUse_ViewBinding(MeetingUse target, View source) {
        this.target = target;

        // findRequiredViewAsType fails immediately if an id is absent or has the wrong type, using
        // the quoted field name in its message. refreshLayout_ly is bound from R.id.refreshLayout,
        // so its field name and id differ.
        target.meeting_use_list = Utils.findRequiredViewAsType(source, R.id.meeting_use_list, "field 'meeting_use_list'", RecyclerView.class);
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.meeting_use_time = Utils.findRequiredViewAsType(source, R.id.meeting_use_time, "field 'meeting_use_time'", TextView.class);
        target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
    }

    /**
     * target is cleared before the fields, so a second call throws instead of silently repeating.
     * Nulling the fields drops this binding's references to the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        MeetingUse target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meeting_use_list = null;
        target.right_tv = null;
        target.left_img = null;
        target.right_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.title = null;
        target.no_data = null;
        target.progress_bar = null;
        target.meeting_use_time = null;
        target.refreshLayout_ly = null;
    }
}
