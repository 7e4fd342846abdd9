/*
 * Connects the nine annotated view fields of MeetingCirculate to views found by id, and later
 * clears them. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any given root. unbind nulls every field once the activity no longer
 * needs them.
 */
package com.calnoro.app.activity.Meeting.Circulate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class MeetingCirculate_ViewBinding implements Unbinder {
    private MeetingCirculate target;

    public MeetingCirculate_ViewBinding(MeetingCirculate target) {
        this(target, target.getWindow().getDecorView());
    }

    public MeetingCirculate_ViewBinding(MeetingCirculate target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the expected type; the string names the
        // field in the error raised when it does not.
        target.meeting_circulate_lv = Utils.findRequiredViewAsType(source, R.id.meeting_circulate_lv, "field 'meeting_circulate_lv'", RecyclerView.class);
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MeetingCirculate target = this.target;
        // A second unbind call finds target already null and throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding stops holding the activity even
        // though the fields are reset afterwards.
        this.target = null;

        target.meeting_circulate_lv = null;
        target.right_tv = null;
        target.left_img = null;
        target.right_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.no_data = null;
        target.progress_bar = null;
    }
}
